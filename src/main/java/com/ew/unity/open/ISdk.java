/*
 * Contract an SDK implementation fulfils. Its lifecycle hooks take a Context or Activity plus the
 * same arguments Android passes to the matching Activity callback, so a host Activity can forward
 * each callback unchanged. It also offers a string-keyed dispatch with typed getters.
 */
package com.ew.unity.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface ISdk {

    void onCreate(Context context, Bundle savedInstanceState);

    void onNewIntent(Context context, Intent intent);

    void onStart(Context context);

    void onResume(Context context);

    void onPause(Context context);

    void onStop(Context context);

    void onDestroy(Context context);

    void onRestart(Context context);

    void onBackPressed(Activity activity);

    void onSaveInstanceState(Context context, Bundle outState);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onWindowFocusChanged(Activity activity, boolean hasFocus);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    /**
     * Takes the same String pair as EwUnityBridge.unity2Android, so a bridge call can be passed
     * through without conversion.
     */
    void dispatchFunc(String funcName, String params);

    boolean getBooleanValue(String key, String param);

    String getStringValue(String key, String param);

    int getIntValue(String key, String param);

    void setUnityBridgeName(String gameObjectName);
}
