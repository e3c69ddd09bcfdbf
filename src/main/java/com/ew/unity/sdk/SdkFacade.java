/*
 * Singleton that picks one SDK implementation on first use and forwards every call to it. The
 * constructor tries to build the domestic factory by reflection. Only if that yields null does it
 * try the oversea one, and if both fail it throws, so getInstance never hands out a facade without
 * an SDK. The SDK made by the chosen factory's createSdk is kept for the life of the process. Each
 * Unity bridge method, value query and Activity lifecycle method passes its arguments to that SDK
 * unchanged; sendToUnity is the only one that maps to a differently named call.
 */
package com.ew.unity.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.ew.unity.open.BaseSdk;
import com.ew.unity.open.ISdk;
import com.ew.unity.open.ISdkFactory;
import com.ew.unity.utils.ReflectUtils;

/**
 * Sdk 代理门面类
 */
public class SdkFacade implements ISdk {

    /**
     * volatile so that a thread seeing a non-null instance in the unlocked check also sees the
     * object fully built by the constructor.
     */
    private volatile static SdkFacade instance;

    private final static String DOMESTIC_FACTORY_CLASS
            = "com.ew.unity.open.SdkDomesticFactory";
    private final static String OVERSEA_FACTORY_CLASS
            = "com.ew.unity.open.SdkOverseaFactory";

    private final static String TAG = "Core";

    private final BaseSdk sdk;

    private SdkFacade() {
        // The domestic factory is tried first; ReflectUtils returns null when that class is absent
        // or can't be instantiated, and that null is what triggers the fallback.
        ISdkFactory factory = ReflectUtils.newInstance(DOMESTIC_FACTORY_CLASS, ISdkFactory.class);
        if (null == factory) {
            Log.i(TAG, "use oversea sdk impl");
            factory = ReflectUtils.newInstance(OVERSEA_FACTORY_CLASS, ISdkFactory.class);
        } else {
            Log.i(TAG, "use domestic sdk impl");
        }
        if (null == factory) {
            // This exception leaves getInstance with instance still null, so a later call repeats
            // the whole lookup.
            throw new RuntimeException("Sdk impl is null");
        } else {
            // Assigned once here; every method below reads it without locking.
            sdk = factory.createSdk();
        }
    }

    public static SdkFacade getInstance() {
        // Double-checked locking: the unlocked test keeps later calls lock-free, and the second
        // test inside the lock stops two threads that both saw null from each building a facade.
        if (null == instance) {
            synchronized (SdkFacade.class) {
                if (null == instance) {
                    instance = new SdkFacade();
                }
            }
        }
        return instance;
    }

    public String getUnityGameObject() {
        return sdk.getUnityGameObject();
    }

    @Override
    public void dispatchFunc(String func, String msg) {
        sdk.dispatchFunc(func, msg);
    }

    @Override
    public boolean getBooleanValue(String funcName, String msg) {
        return sdk.getBooleanValue(funcName, msg);
    }

    @Override
    public int getIntValue(String funcName, String msg) {
        return sdk.getIntValue(funcName, msg);
    }

    @Override
    public String getStringValue(String funcName, String msg) {
        return sdk.getStringValue(funcName, msg);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        sdk.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed(Activity activity) {
        sdk.onBackPressed(activity);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        sdk.onConfigurationChanged(activity, newConfig);
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        sdk.onCreate(context, savedInstanceState);
    }

    @Override
    public void onDestroy(Context context) {
        sdk.onDestroy(context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        sdk.onNewIntent(context, intent);
    }

    @Override
    public void onPause(Context context) {
        sdk.onPause(context);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        sdk.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart(Context context) {
        sdk.onRestart(context);
    }

    @Override
    public void onResume(Context context) {
        sdk.onResume(context);
    }

    @Override
    public void onSaveInstanceState(Context context, Bundle outState) {
        sdk.onSaveInstanceState(context, outState);
    }

    @Override
    public void onStart(Context context) {
        sdk.onStart(context);
    }

    @Override
    public void onStop(Context context) {
        sdk.onStop(context);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        sdk.onWindowFocusChanged(activity, hasFocus);
    }

    @Override
    public void setUnityBridgeName(String unityBridgeName) {
        sdk.setUnityBridgeName(unityBridgeName);
    }

    public void sendToUnity(String func, String data) {
        // Routes to android2Unity, the Android-to-Unity direction, whereas dispatchFunc carries
        // calls the other way into the SDK.
        sdk.android2Unity(func, data);
    }

}
