/*
 * Abstract Unity player activity that hands each lifecycle callback it overrides to the SdkFacade
 * singleton, along with activity results, permission results, configuration changes and focus
 * changes, passing itself as the activity. Calls arriving from Unity through the EwUnityBridge
 * methods are routed the same way: value lookups, the GameObject name and function dispatch go to
 * SdkFacade, while CP feature calls go to EwUnityHelper. Most overrides call super first and then
 * the facade; the exceptions are noted where they occur.
 */
package com.ew.unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ew.unity.open.EwUnityBridge;
import com.ew.unity.open.EwUnityHelper;
import com.ew.unity.sdk.SdkFacade;
import com.unity3d.player.UnityPlayerActivity;

/**
 * 基础Activity代理
 */
public abstract class UnityProxyActivity extends UnityPlayerActivity implements EwUnityBridge {
    private static final String LOG_TAG = "Super_UnityProxyAct";

    private void initSdk(Bundle savedInstanceState){
        SdkFacade.getInstance().onCreate(this, savedInstanceState);
    }

    /**
     * The default value is passed as a String even for boolean and int lookups, and SdkFacade does
     * the conversion.
     */
    @Override
    public boolean getBooleanValue(String key, String defaultValue) {
        return SdkFacade.getInstance().getBooleanValue(key, defaultValue);
    }

    @Override
    public int getIntValue(String key, String defaultValue) {
        return SdkFacade.getInstance().getIntValue(key, defaultValue);
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        return SdkFacade.getInstance().getStringValue(key, defaultValue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SdkFacade.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity's default back behaviour is replaced by whatever
        // SdkFacade does.
        SdkFacade.getInstance().onBackPressed(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SdkFacade.getInstance().onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: super runs first so the Unity player is set up, then the onPreCreate
        // hook, then SDK initialization, so code in the hook runs before the SDK sees this
        // activity.
        super.onCreate(savedInstanceState);
        onPreCreate(savedInstanceState);
        initSdk(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkFacade.getInstance().onDestroy(this);
    }

    @Override
    public void onHandlerCpFunc(String feature, String jsonValue) {
        EwUnityHelper.getInstance().onHandleUnityCpFunc(feature, jsonValue);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SdkFacade.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkFacade.getInstance().onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SdkFacade.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkFacade.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkFacade.getInstance().onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The facade runs before super so anything it writes into outState is included when the
        // state is saved.
        SdkFacade.getInstance().onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SdkFacade.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkFacade.getInstance().onStop(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SdkFacade.getInstance().onWindowFocusChanged(this, hasFocus);
    }

    @Override
    public void setUnityGameObjectName(String unityGameObjectName) {
        SdkFacade.getInstance().setUnityBridgeName(unityGameObjectName);
    }

    @Override
    public void unity2Android(String functionName, String params) {
        // functionName selects the handler inside SdkFacade, and params is passed through
        // unchanged as a string.
        SdkFacade.getInstance().dispatchFunc(functionName, params);
    }

    /**
     * 在onCreate中、SDK初始化之前执行
     */
    private void onPreCreate(Bundle savedInstanceState){

    }
}
