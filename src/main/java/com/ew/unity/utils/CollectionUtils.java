/*
 * Null-tolerant emptiness checks for collections and maps, singly or as variadic groups, plus
 * helpers that copy entries into a caller-supplied map. A null collection or map counts as empty.
 * For the variadic checks, a null array makes allNotEmpty false and anyEmpty and allEmpty true. An
 * empty argument list makes allNotEmpty and allEmpty true and anyEmpty false.
 */
package com.ew.unity.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

/**
 * 集合/容器 工具类
 */
public class CollectionUtils {

    private CollectionUtils() {
    }


    // ===========================
    //  List
    // ===========================

    /**
     * 集合为空
     */
    public static boolean isEmpty(Collection<?> list) { return list == null || list.isEmpty(); }

    /**
     * 集合不为空
     */
    public static boolean isNotEmpty(Collection<?> list) { return !isEmpty(list); }

    /**
     * 校验集合-全部不为空
     */
    public static boolean allNotEmpty(final Collection<?>... list) {
        // A null varargs array, e.g. an explicit (Collection<?>[]) null, fails the check rather
        // than passing vacuously.
        if (list == null) return false;
        for (Collection<?> element : list) {
            if (isEmpty(element)) return false;
        }
        return true;
    }

    /**
     * 校验集合-任意为空
     */
    public static boolean anyEmpty(final Collection<?>... list) {
        if (list == null) return true;
        for (Collection<?> element : list) {
            if (isEmpty(element)) return true;
        }
        return false;
    }

    /**
     * 校验集合（多个)-全部为空
     */
    public static boolean allEmpty(final Collection<?>... list) {
        // A null array counts as all empty; the loop stops at the first non-empty element.
        if (list == null) return true;
        for (Collection<?> element : list) {
            if (isNotEmpty(element)) return false;
        }
        return true;
    }


    // ===========================
    //  Map
    // ===========================

    /**
     * 校验集合-全部不为空
     */
    public static boolean allNotEmpty(final Map<?, ?>... map) {
        // Same rules as the collection overload: a null array gives false, and an empty argument
        // list gives true.
        if (map == null) return false;
        for (Map<?, ?> element : map) {
            if (isEmpty(element)) return false;
        }
        return true;
    }

    /**
     * 校验集合-Empty check
     */
    public static boolean isEmpty(Map<?, ?> map) { return map == null || map.isEmpty(); }

    /**
     * 校验集合-Not empty check
     */
    public static boolean isNotEmpty(Map<?, ?> map) { return !isEmpty(map); }

    /**
     * 校验集合-任意为空
     */
    public static boolean anyEmpty(final Map<?, ?>... map) {
        if (map == null) return true;
        for (Map<?, ?> element : map) {
            if (isEmpty(element)) return true;
        }
        return false;
    }

    /**
     * 校验集合（多个)-全部为空
     */
    public static boolean allEmpty(final Map<?, ?>... map) {
        if (map == null) return true;
        for (Map<?, ?> element : map) {
            if (isNotEmpty(element)) return false;
        }
        return true;
    }

    /**
     * 写入Map参数（不跳过空值）
     *
     * @param params 参数
     * @param key    参数key
     * @param value  参数值
     */
    public static Map<String, Object> putValue(Map<String, Object> params, String key, Object value) {
        // Defaults to keeping null and empty-string values, so putValue(m, "k", null) stores k →
        // null.
        return putValue(params, key, value, false);
    }

    /**
     * 添加Map参数
     *
     * @param params    参数
     * @param key       键
     * @param value     值
     * @param skipEmpty 是否跳过空值
     */
    public static Map<String, Object> putValue(Map<String, Object> params, String key, Object value,
                                               boolean skipEmpty) {
        // An empty or null key is never stored, whatever skipEmpty says; the map comes back
        // unchanged.
        if (TextUtils.isEmpty(key)) { return params; }
        // 若不允许空值的话，校验值非空
        if (skipEmpty && null == value) { return params; }
        // Only Strings are checked for emptiness; an empty list or map value is still stored when
        // skipEmpty is true.
        if (skipEmpty && value instanceof String && TextUtils.isEmpty(((String) value))) {
            return params;
        }
        // params must be non-null; the same map is returned so calls can be chained.
        params.put(key, value);
        return params;
    }

    public static Map<String, Object> putAll(Map<String, Object> sourceMap, Map<String, Object> resultMap) {
        // Copies every entry, null values included.
        return putAllFiltered(sourceMap, resultMap, false);
    }

    public static Map<String, Object> putAllFiltered(Map<String, Object> sourceMap, Map<String, Object> resultMap, boolean preventValueNull) {
        if (sourceMap != null && !sourceMap.isEmpty()) {
            for (Map.Entry<String, Object> entry : sourceMap.entrySet()) {
                // Filtering goes through isEmptyObject, so null values, empty text and empty
                // JSONArray/JSONObject values are skipped.
                if (preventValueNull && StringUtils.isEmptyObject(entry.getValue())) {
                    continue;
                }
                // Existing keys in resultMap are overwritten by sourceMap; resultMap must be
                // non-null even when there is nothing to copy.
                resultMap.put(entry.getKey(), entry.getValue());
            }
        }
        return resultMap;
    }


}
