/*
 * Abstract ISdk base that keeps the activity received in onCreate, runs work on a cached
 * background thread pool or on the main thread, and sends messages to a Unity GameObject through
 * UnitySendMessage. The stored GameObject name starts empty and is set through setUnityBridgeName;
 * until then, calls that use the stored name only log a warning. The remaining helpers convert
 * between Map, Bundle, JSON strings and EventParams, logging and skipping entries they cannot
 * convert instead of throwing. Subclasses supply getTag, which is used for every log line.
 */
package com.ew.unity.open;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Sdk基础类
 * <p>
 * 处理异步线程、UI线程
 * unity交互
 * bundle、json格式数据交互
 * </p>
 */
public abstract class BaseSdk implements ISdk{
    /**
     * Set by casting the onCreate context, so a context that is not an Activity throws
     * ClassCastException there; the field is null before onCreate.
     */
    protected Activity mAct;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final ExecutorService executorService = Executors.newCachedThreadPool();

    protected String unityBridgeName = "";

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        mAct = (Activity) context;
    }

    /**
     * 在异步线程中执行runnable
     */
    public void runInBackground(Runnable runnable){
        // A null runnable is silently ignored, here and in runOnUiThread.
        if(runnable == null){
            return;
        }
        executorService.execute(runnable);
    }

    /**
     * 在UI线程中执行runnable
     */
    public void runOnUiThread(Runnable runnable){
        if(runnable == null){
            return;
        }
        // On the main thread the runnable runs synchronously before this returns; from any other
        // thread it is queued and runs later.
        if(isMainThread()){
            runnable.run();
        }else{
            mainHandler.post(runnable);
        }

    }

    @Override
    public void setUnityBridgeName(String unityGameObjectName) {
        // A null name is stored as an empty string, which keeps sending disabled until a real name
        // is set.
        unityBridgeName = Objects.requireNonNullElse(unityGameObjectName, "");
    }

    /**
     * 发送消息给Unity
     */
    protected void android2Unity(String functionName){
        android2Unity(functionName, "");
    }

    /**
     * 发送消息给Unity
     */
    public void android2Unity(String functionName, String jsonParams){
        android2Unity(unityBridgeName, functionName, jsonParams);
    }

    /**
     * 发送消息给Unity
     */
    protected void android2Unity(String unityGameObjectName, String functionName, String jsonParams){

        Log.d(getTag(),"android2Unity: unityBridgeName: "+unityGameObjectName+", func: "+functionName+", jsonParams: "+jsonParams);
        // Both names must be non-empty or the message is dropped with a warning; null params are
        // sent as an empty string.
        if(!TextUtils.isEmpty(unityGameObjectName) && !TextUtils.isEmpty(functionName)){
            UnityPlayer.UnitySendMessage(unityGameObjectName, functionName, jsonParams!=null?jsonParams:"");
        }else{
            Log.w(getTag(), "android2Unity: unityBridgeName or func invalid");
        }

    }

    /**
     * map数据转json
     */
    protected String mapToJsonString(Map<String, ?> map){
        JSONObject jsonObject = new JSONObject();
        // A null map throws NullPointerException; a single value that JSONObject rejects, such as
        // a NaN double, is logged and skipped while the other keys are kept.
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                Log.w(getTag(), "mapToJsonString: put key: "+entry.getKey()+" failed");
            }
        }
        return jsonObject.toString();
    }

    /**
     * bundle数据转json
     */
    protected String bundleToJsonString(Bundle b){
        JSONObject jsonObject = new JSONObject();
        // Values come from Bundle.get and go through the same per-key put, so a rejected value
        // drops only its own key.
        for (String key : b.keySet()) {
            try {
                jsonObject.put(key, b.get(key));
            } catch (Exception e) {
                Log.w(getTag(), "bundleToJsonString: put key: "+key+" failed");
            }
        }
        return jsonObject.toString();
    }

    /**
     * json数据转map
     */
    protected Map<String, Object> jsonToMap(String jsonString){
        Map<String, Object> map;
        try {
            // Any exception, such as malformed text or null input, yields an empty map instead of
            // propagating.
            JSONObject jsonObject = new JSONObject(jsonString);
            map = jsonToMap(jsonObject);
        }catch (Exception e){
            Log.w(getTag(), "jsonToMap: json parse failed");
            map = new LinkedHashMap<>();
        }
        return map;
    }

    /**
     * json数据转map
     */
    protected Map<String, Object> jsonToMap(JSONObject jsonObject){
        // The conversion is shallow: nested objects and arrays stay as JSONObject and JSONArray
        // values. Keys keep the order of jsonObject.keys(), and if reading fails partway through,
        // the entries read so far are returned.
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                map.put(key, value); // 将JSON值直接存入Map
            }
        }catch (Exception e){
            Log.w(getTag(), "jsonToMap: json parse failed");
        }
        return map;
    }

    /**
     * map数据转bundle
     */
    protected Bundle mapToBundle(Map<String, Object> map){
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> item : map.entrySet()) {
            // Only these six boxed types are copied; null, nested JSON and all other types are
            // logged and skipped. For example, {"a":1,"b":"x","c":{}} passed through jsonToMap
            // gives a Bundle with int a and String b only.
            if (item.getValue() instanceof String) {
                bundle.putString(item.getKey(), (String) item.getValue());
            } else if (item.getValue() instanceof Integer) {
                bundle.putInt(item.getKey(), (Integer) item.getValue());
            } else if (item.getValue() instanceof Boolean) {
                bundle.putBoolean(item.getKey(), (Boolean) item.getValue());
            } else if (item.getValue() instanceof Float) {
                bundle.putFloat(item.getKey(), (Float) item.getValue());
            } else if (item.getValue() instanceof Double) {
                bundle.putDouble(item.getKey(), (Double) item.getValue());
            } else if (item.getValue() instanceof Long) {
                bundle.putLong(item.getKey(), (Long) item.getValue());
            } else {
                Log.w(getTag(), "mapToBundle: unsupported type: "+(item.getValue() == null ? null : item.getValue().getClass().getName()));
            }
        }
        return bundle;
    }

    /**
     * json转化为EventParams对象
     */
    protected EventParams createEventParams(String jsonString){
        // Expects text like {"eventName":"x","params":{...}}. A missing eventName gives an empty
        // string and a missing params object gives an empty map. On a parse failure, only the
        // setters reached before the exception have been applied.
        EventParams eventParams = new EventParams();
        Map<String, Object> params = new LinkedHashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String eventName = jsonObject.optString("eventName");
            eventParams.setEventName(eventName);
            JSONObject extraObject = jsonObject.optJSONObject("params");
            if(extraObject != null){
                Iterator<String> iterator = extraObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = extraObject.get(key);
                    params.put(key, value); // 将JSON值直接存入Map
                }
            }
            eventParams.setParams(params);
        }catch (Exception e){
            Log.w(getTag(), "createEventParams: jsonParams parse failed");
        }

        return eventParams;
    }

    protected abstract String getTag();

    public String getUnityGameObject(){
        return unityBridgeName;
    }

    private static boolean isMainThread(){
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
