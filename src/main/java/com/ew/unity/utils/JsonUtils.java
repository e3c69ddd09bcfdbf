/*
 * Reads typed values from org.json objects and converts between maps and JSON. The getters that
 * take a JSONObject return a default instead of throwing when the key is missing, the value won't
 * convert or the object is null. Map-to-JSON goes through toJsonObject, which toJsonString wraps.
 * JSON-to-map has jsonToMap and jsonArrayToList calling each other for nested objects and arrays,
 * and putJsonValue storing each leaf after stripping whitespace.
 */
package com.ew.unity.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 工具类
 */
public class JsonUtils {


    public static Integer getInteger(JSONObject json, String key, Integer defaultValue) {
        Integer value;
        try {
            // The value is read as text and then parsed, so text that isn't a whole number, such
            // as "7.5", falls back to defaultValue, as does a missing key.
            value = Integer.parseInt(json.getString(key));
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }

    public static float getFloat(JSONObject json, String key) {
        float value = 0f;
        try {
            // Any failure leaves the 0f set above, so a stored 0 and a missing key look the same.
            value = Float.parseFloat(json.getString(key));
        } catch (Exception e) { }
        return value;
    }

    public static int getInt(JSONObject json, String key) {
        return getInteger(json, key, 0);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        JSONArray jsonArray = null;
        try {
            // Returns null, not an empty array, when the key is missing or holds something else.
            jsonArray = json.getJSONArray(key);
        } catch (Exception e) {
        }
        return jsonArray;
    }

    public static Long getLong(JSONObject json, String key) {
        // Boxed result, but never null, because the default 0 is used on any failure.
        return getLong(json, key, 0);
    }

    public static String getString(JSONObject json, String key) { return getString(json, key, null); }

    /**
     * 将 json map 转换为 json 字符串
     */
    public static String toJsonString(Map<String, Object> map) {
        JSONObject jsonObject = toJsonObject(map);
        // A null or empty map, or a failed conversion, gives "" rather than "{}" or null.
        return null == jsonObject ? "" : jsonObject.toString();
    }

    public static Long getLong(JSONObject json, String key, long defaultVal) {
        long value = defaultVal;
        try {
            // Same text-then-parse path as getInteger, so "12.0" falls back to defaultVal.
            value = Long.parseLong(json.getString(key));
        } catch (Exception e) {
        }
        return value;
    }

    public static String getString(JSONObject json, String key, String defaultVal) {
        String value = defaultVal;
        try {
            value = json.getString(key);
        } catch (Exception e) { }
        return value;
    }

    public static String getString(String jsonStr, String key) { return getStringFromJson(jsonStr, key, null); }

    public static String getStringFromJson(String jsonStr, String key, String defaultVal) {
        try {
            // Only unparsable JSON is caught here; a missing key is handled inside getString.
            JSONObject json = new JSONObject(jsonStr);
            return getString(json, key, defaultVal);
        } catch (JSONException e) {
            return defaultVal;
        }
    }

    public static boolean getBoolean(JSONObject json, String key) {
        return getBoolean(json, key, false);
    }

    public static boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
        boolean value = defaultValue;
        try {
            // A missing key or a value that isn't a boolean leaves defaultValue.
            value = json.getBoolean(key);
        } catch (Exception e) { }
        return value;
    }

    /**
     * 将 Map 转换为 json 对象
     */
    public static JSONObject toJsonObject(Map<String, Object> map) {
        // null, not an empty JSONObject, for a null or empty map; toJsonString relies on this to
        // return "".
        if (null == map || map.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            // A conversion failure is printed and null is returned, the same result as for an
            // empty map.
            jsonObject = new JSONObject(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Parse input as JSONObject to HashMap.
     *
     * @param inputJson inputJson
     * @return HashMap
     */
    public static HashMap<String, String> parseToMap(String inputJson) {
        // Numbers, booleans and nested values are kept as their JSON text. Input that fails to
        // parse returns an empty map.
        HashMap<String, String> attrs = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(inputJson);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                attrs.put(key, jsonObject.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attrs;
    }

    public static void jsonToMap(JSONObject jsonObject, Map<String, Object> map) {
        try {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Nested objects become HashMaps built by recursion.
                if (jsonObject.get(key) instanceof JSONObject) {
                    HashMap<String, Object> itemMap = new HashMap<>();
                    jsonToMap(((JSONObject) jsonObject.get(key)), itemMap);
                    // Keys of nested objects and arrays are only trimmed at the ends, while leaf
                    // keys lose all whitespace in putJsonValue: " a b " stays "a b" here but would
                    // become "ab" as a leaf.
                    map.put(key.trim(), itemMap);
                } else if (jsonObject.get(key) instanceof JSONArray) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    // Arrays become lists of maps built by jsonArrayToList.
                    jsonArrayToList(((JSONArray) jsonObject.get(key)), list);
                    map.put(key.trim(), list);
                } else {
                    // 处理 json Value 值
                    Object value = jsonObject.get(key);
                    putJsonValue(key, value, map);
                }
            }
        } catch (JSONException e) {
            // A failure part-way leaves the entries already copied into map.
            e.printStackTrace();
        }
    }

    public static void jsonArrayToList(JSONArray array, List<Map<String, Object>> list ,String... listKeys) {
        //TODO 其他值类型未处理，按需求情况进行处理
        try {
            for (int i = 0; i < array.length(); i++) {
                // Only object elements are kept, so [1, {"k":"v"}] yields a list with one map;
                // strings, numbers and nested arrays are dropped.
                if (array.get(i) instanceof JSONObject){
                    HashMap<String, Object> itemMap = new HashMap<>();
                    jsonToMap(((JSONObject) array.get(i)), itemMap);
                    list.add(itemMap);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理 json Value 值
     */
    public static void putJsonValue(String jsonKey, Object value, Map<String, Object> map) {
        // Whitespace anywhere in the key is removed, e.g. "user name" becomes "username".
        String key = StringUtils.removeWhitespace(jsonKey);
        if (value instanceof String) {
            // 对字符串值进行空格去除
            map.put(key, StringUtils.removeWhitespace(((String) value)));
        } else {
            // TODO 其他值类型未处理，按需求情况进行处理
            map.put(key, value);
        }
    }

}
