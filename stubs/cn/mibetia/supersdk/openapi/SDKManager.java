/*
 * Singleton stub. Its lifecycle hooks only log their own name under the SDKManager tag, which
 * UnityBridgeTest reads. init keeps the config only when the app id is non-empty. login needs that
 * config and stores the callback's onLogout, which logout runs until releaseSDK clears it. pay,
 * reportGameInfo and the other reports log their argument's toString.
 */
package cn.mibetia.supersdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.mibetia.supersdk.ad.open.RewardVideoCallback;
import cn.mibetia.supersdk.ad.open.RewardVideoData;
import cn.mibetia.supersdk.ad.open.RewardVideoInfo;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the channel SDK (sign-in, billing, ads), which is not rebuilt here. Each answer is
 * computed from what it is given. Sign-in is this device's own account; billing always answers
 * unpaid; it has no exit dialog of its own.
 */
public class SDKManager {

    private static final String TAG = "SDKManager";
    private static final SDKManager instance = new SDKManager();

    /**
     * Both UUIDs are drawn once when the singleton is built, so openId and did always match
     * getSdkUniqueId.
     */
    private final String uniqueId = UUID.randomUUID().toString();
    private final String oaid = UUID.randomUUID().toString();
    /**
     * The config of the last successful init; null before one, or after a failed one.
     */
    private InitConfig config;
    /**
     * onLogout of the callback that the last login was given; null after releaseSDK.
     */
    private Runnable logoutCallback;

    public static SDKManager getInstance() {
        return instance;
    }

    public void onCreate(Context context) { log("onCreate"); }

    public void onStart(Context context) { log("onStart"); }

    public void onRestart(Context context) { log("onRestart"); }

    public void onResume(Context context) { log("onResume"); }

    public void onPause(Context context) { log("onPause"); }

    public void onStop(Context context) { log("onStop"); }

    public void onDestroy(Context context) { log("onDestroy"); }

    public void onNewIntent(Context context, Intent intent) { log("onNewIntent"); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult"); }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) { log("onRequestPermissionsResult"); }

    public void onBackPressed(Activity activity) { log("onBackPressed"); }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) { log("onConfigurationChanged"); }

    public void onSaveInstanceState(Activity activity, Bundle outState) { log("onSaveInstanceState"); }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) { log("onWindowFocusChanged"); }

    public void init(Activity activity, InitConfig initConfig, InitCallback callback) {
        if (initConfig == null || TextUtils.isEmpty(initConfig.getAppId())) {
            config = null;
            callback.onInitFailed(new ErrorInfo(-1, "init failed: empty app id"));
            return;
        }
        config = initConfig;
        callback.onInitSuccess(new InitData(initConfig.getAppId(), initConfig.getPacketId()));
    }

    public String getAppId() {
        return config == null ? "" : config.getAppId();
    }

    public String getChannelId() {
        return config == null ? "" : config.getPacketId();
    }

    public String getSdkUniqueId() {
        return uniqueId;
    }

    public String getOAID() {
        return oaid;
    }

    public void login(Activity activity, LoginCallback callback) {
        if (config == null) {
            callback.onLoinFailed(notInited());
            return;
        }
        logoutCallback = callback::onLogout;
        callback.onLoginSuccess(newUserData());
    }

    public void login(Activity activity, LoginCallbackV2 callback) {
        if (config == null) {
            callback.onLoginFailed(notInited());
            return;
        }
        logoutCallback = callback::onLogout;
        callback.onLoginSuccess(newUserData());
    }

    public void logout(Activity activity) {
        log("logout");
        if (logoutCallback != null) {
            logoutCallback.run();
        }
    }

    public void pay(Activity activity, OrderInfo orderInfo, PaymentCallback callback) {
        log("pay: " + orderInfo);
        callback.onPaymentFailed(new ErrorInfo(-2, "unpaid: billing is not available"));
    }

    public void exit(Activity activity, ExitCallback callback) {
        callback.onShowExitDialog();
    }

    public void releaseSDK(Activity activity) {
        log("releaseSDK");
        logoutCallback = null;
    }

    public void reportGameInfo(Activity activity, GameInfo gameInfo) {
        log("reportGameInfo: " + gameInfo);
    }

    public void enterUserCenter(Activity activity, RoleInfo roleInfo) {
        log("enterUserCenter: " + roleInfo);
    }

    public void reportBDCustomEvent(Activity activity, String eventName, Map<String, Object> params) {
        log("reportBDCustomEvent: " + eventName + " " + params);
    }

    public boolean isUserCenterSupported(Activity activity) {
        return true;
    }

    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    public DataInfo getDataInfo() {
        return new DataInfo(getAppId(), getChannelId(), uniqueId);
    }

    public void loadRewardedAd(Activity activity, RewardVideoInfo info, RewardVideoCallback callback) {
        if (TextUtils.isEmpty(info.getAdUnitId())) {
            callback.onRewardedAdLoadFailed(new ErrorInfo(-3, "empty ad unit id"));
            return;
        }
        log("loadRewardedAd: " + info.getAdUnitId() + ", type " + info.getAdType());
        callback.onRewardedAdLoaded();
    }

    public void showRewardedAd(Activity activity, RewardVideoInfo info, RewardVideoCallback callback) {
        if (TextUtils.isEmpty(info.getAdUnitId())) {
            callback.onRewardedAdPlayFailed(new ErrorInfo(-3, "empty ad unit id"));
            return;
        }
        callback.onRewardedAdPlayFinished(new RewardVideoData(info.getAdUnitId(), info.getAdSceneTag()));
    }

    private UserData newUserData() {
        return new UserData(uniqueId, UUID.randomUUID().toString(), System.currentTimeMillis());
    }

    private ErrorInfo notInited() {
        return new ErrorInfo(-1, "login failed: the SDK is not initialised");
    }

    private void log(String msg) {
        Log.i(TAG, msg);
    }
}
