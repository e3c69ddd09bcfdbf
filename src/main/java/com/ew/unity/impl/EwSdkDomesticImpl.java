/*
 * Connects a command interface keyed by name to the SDKManager singleton. A caller passes a
 * function name and a JSON string, and dispatchFunc or one of the get*Value methods picks a
 * handler. That handler parses the JSON into an SDK request object with the create* helpers and
 * calls the SDK. Results come back as a callback name plus an optional JSON string through
 * android2Unity. Activity lifecycle events are forwarded one to one to SDKManager, and calls that
 * take an activity get mAct, inherited from BaseSdk. Functions this SDK does not offer either only
 * log a warning or also answer with a failure callback built by createUnSupportedErrorResult.
 */
package com.ew.unity.impl;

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
import cn.mibetia.supersdk.openapi.DataInfo;
import cn.mibetia.supersdk.openapi.ErrorInfo;
import cn.mibetia.supersdk.openapi.ExitCallback;
import cn.mibetia.supersdk.openapi.GameInfo;
import cn.mibetia.supersdk.openapi.InitCallback;
import cn.mibetia.supersdk.openapi.InitConfig;
import cn.mibetia.supersdk.openapi.InitData;
import cn.mibetia.supersdk.openapi.LoginCallbackV2;
import cn.mibetia.supersdk.openapi.OrderInfo;
import cn.mibetia.supersdk.openapi.PaymentCallbackV2;
import cn.mibetia.supersdk.openapi.RoleInfo;
import cn.mibetia.supersdk.openapi.SDKManager;
import cn.mibetia.supersdk.openapi.UserData;

import com.ew.unity.open.BaseSdk;
import com.ew.unity.open.EventParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance exists per process, reached through getInstance. The private constructor means
 * no other code can create a second one.
 */
public class EwSdkDomesticImpl extends BaseSdk {

    /**
     * getTag also returns this value, so logging that goes through the base class shares this tag.
     */
    private static final String TAG = "Super_EwSdkDomesticImpl";

    /**
     * The field is volatile so that a thread reading it outside the lock in getInstance sees a
     * fully constructed object, not just a published reference.
     */
    private static volatile EwSdkDomesticImpl instance;

    private EwSdkDomesticImpl() {

    }

    /**
     * Uses double-checked locking. The unsynchronized first check keeps later calls lock-free. The
     * second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static EwSdkDomesticImpl getInstance() {
        if (instance == null) {
            synchronized (EwSdkDomesticImpl.class) {
                if (instance == null) {
                    instance = new EwSdkDomesticImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Routes a one-way command to its do* handler. Results, if any, arrive later as android2Unity
     * callbacks and are never returned from here. An empty or null funcName is logged and dropped
     * before the switch, which also keeps the string switch from being given null.
     */
    @Override
    public void dispatchFunc(String funcName, String jsonParams) {
        if (TextUtils.isEmpty(funcName)) {
            Log.w(TAG, "dispatchFunc: funcName is empty");
            return;
        }

        // Matching is exact and case-sensitive. For example, "Login" reaches no case and falls
        // through to the default branch.
        switch (funcName) {
            case "init":
                doInit(jsonParams);
                break;
            case "isUserCenterSupported":
                doIsUserCenterSupported();
                break;
            case "isSwitchAccountSupported":
                doIsSwitchAccountSupported();
                break;
            case "loadRewardedAd":
                doLoadRewardedAd(jsonParams);
                break;
            case "showRewardedAd":
                doShowRewardedAd(jsonParams);
                break;
            case "getDataInfo":
                doGetDataInfo();
                break;
            case "login":
                doLogin();
                break;
            case "logout":
                doLogout();
                break;
            case "enterUserCenter":
                doEnterUserCenter(jsonParams);
                break;
            case "getProductList":
                doGetProductList(jsonParams);
                break;
            case "pay":
                doPay(jsonParams);
                break;
            case "reportGameInfo":
                doReportGameInfo(jsonParams);
                break;
            case "exit":
                doExit();
                break;
            case "releaseSDK":
                doReleaseSDK();
                break;
            case "logEvent":
                doLogEvent(jsonParams);
                break;
            case "bindAccount":
                doBindAccount(jsonParams);
                break;
            case "getBindInfo":
                doGetBindInfo(jsonParams);
                break;
            case "changeLanguage":
                doChangeLanguage(jsonParams);
                break;
            case "showPrivacyContent":
                doShowPrivacyContent(jsonParams);
                break;
            case "showUserAgreementContent":
                doShowUserAgreementContent(jsonParams);
                break;
            case "loadSurveyPage":
                doLoadSurveyPage(jsonParams);
                break;
            case "showSurveyPage":
                doShowSurveyPage(jsonParams);
                break;
            case "submitCustomerServiceOrder":
                doSubmitCustomerServiceOrder(jsonParams);
                break;
            case "enterCustomerServices":
                doEnterCustomerServices(jsonParams);
                break;
            case "selectImage":
                doSelectImage(jsonParams);
                break;
            case "share":
                doShare(jsonParams);
                break;
            case "enterStoreReview":
                doEnterStoreReview(jsonParams);
                break;
            case "logAppsFlyerEvent":
                doLogAppsFlyerEvent(jsonParams);
                break;
            case "logFacebookEvent":
                doLogFacebookEvent(jsonParams);
                break;
            case "logFireBaseEvent":
                doLogFireBaseEvent(jsonParams);
                break;
            case "logTikTokEvent":
                doLogTikTokEvent(jsonParams);
                break;
            case "reportBDCustomEvent":
                doReportBDCustomEvent(jsonParams);
                break;
            case "enterCommunity":
                doEnterCommunity(jsonParams);
                break;
            case "requestPreRegistrationReward":
                doRequestPreRegistrationReward(jsonParams);
                break;
            case "logMessage":
                doLogMessage(jsonParams);
                break;
            case "startCustomerServiceMsgHeartbeat":
                doStartCustomerServiceMsgHeartbeat(jsonParams);
                break;
            case "stopCustomerServiceMsgHeartbeat":
                doStopCustomerServiceMsgHeartbeat(jsonParams);
                break;
            case "logParams":
                doLogParams(jsonParams);
                break;
            // Unknown names are dropped here without any log. This differs from getBooleanValue
            // and getStringValue, which warn about the name they could not handle.
            default:
                break;
        }
    }

    /**
     * Answers synchronously through its return value rather than a callback. getBindAccountStatus
     * is the only name handled, and it always yields false, so every path through this method
     * returns false.
     */
    @Override
    public boolean getBooleanValue(String funcName, String jsonParams) {
        if (TextUtils.isEmpty(funcName)) {
            Log.w(TAG, "getStringValue: funcName is empty");
            return false;
        }

        switch (funcName) {
            case "getBindAccountStatus":
                return getBindAccountStatus(jsonParams);
            default:
                Log.w(TAG, "getBooleanValue: unsupported: funcName: " + funcName
                        + ", jsonParams: " + jsonParams);
                break;
        }

        return false;
    }

    /**
     * No integer query is supported. Every call logs its arguments and returns 0, whatever
     * funcName is, including null or empty.
     */
    @Override
    public int getIntValue(String funcName, String jsonParams) {
        Log.w(TAG, "getIntValue: unsupported: funcName: " + funcName
                + ", jsonParams: " + jsonParams);
        return 0;
    }

    /**
     * Returns the value directly. Unknown or empty names give "" instead of null, so callers can
     * always treat the result as a string. Of the handled names, only getOAID asks the SDK. The
     * rest return "" from their own stubs.
     */
    @Override
    public String getStringValue(String funcName, String jsonParams) {
        if (TextUtils.isEmpty(funcName)) {
            Log.w(TAG, "getStringValue: funcName is empty");
            return "";
        }

        switch (funcName) {
            case "getADID":
                return getADID();
            case "getFirebaseToken":
                return getFirebaseToken();
            case "getOAID":
                return getOAID();
            case "getPrivacyUrl":
                return getPrivacyUrl(jsonParams);
            case "getUserAgreementUrl":
                return getUserAgreementUrl(jsonParams);
            case "getDeepLinkParams":
                return getDeepLinkParams();
            default:
                Log.w(TAG, "getStringValue: unsupported: funcName: " + funcName
                        + ", jsonParams: " + jsonParams);
                break;
        }

        return "";
    }

    /**
     * These lifecycle overrides pass their arguments unchanged to SDKManager, each to the method
     * of the same name. The SDK sees the host activity's events only through them.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        SDKManager.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed(Activity activity) {
        SDKManager.getInstance().onBackPressed(activity);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        SDKManager.getInstance().onConfigurationChanged(activity, newConfig);
    }

    /**
     * Runs the base class onCreate before forwarding the event to the SDK. No other lifecycle
     * override here calls its super method.
     */
    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        SDKManager.getInstance().onCreate(context);
    }

    @Override
    public void onDestroy(Context context) {
        SDKManager.getInstance().onDestroy(context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        SDKManager.getInstance().onNewIntent(context, intent);
    }

    @Override
    public void onPause(Context context) {
        SDKManager.getInstance().onPause(context);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        SDKManager.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart(Context context) {
        SDKManager.getInstance().onRestart(context);
    }

    @Override
    public void onResume(Context context) {
        SDKManager.getInstance().onResume(context);
    }

    @Override
    public void onSaveInstanceState(Context context, Bundle outState) {
        // The SDK method takes an Activity, so the Context passed in must be an Activity instance,
        // or the cast throws ClassCastException.
        SDKManager.getInstance().onSaveInstanceState((Activity) context, outState);
    }

    @Override
    public void onStart(Context context) {
        SDKManager.getInstance().onStart(context);
    }

    @Override
    public void onStop(Context context) {
        SDKManager.getInstance().onStop(context);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        SDKManager.getInstance().onWindowFocusChanged(activity, hasFocus);
    }

    /**
     * Gives the base class this file's log tag.
     */
    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Builds the init config from jsonParams, then starts SDK initialisation. The outcome arrives
     * asynchronously as CallbackOnInitSuccess, carrying the fields from createInitResult, or as
     * CallbackOnInitFailed, carrying an errorCode/errorMsg object.
     */
    private void doInit(String jsonParams) {
        InitConfig initConfig = createInitConfig(jsonParams);
        SDKManager.getInstance().init(mAct, initConfig, new InitCallback() {
            @Override
            public void onInitSuccess(InitData initData) {
                String jsonResult = createInitResult(initData);
                android2Unity("CallbackOnInitSuccess", jsonResult);
            }

            @Override
            public void onInitFailed(ErrorInfo errorInfo) {
                String jsonResult = createErrorResult(errorInfo);
                android2Unity("CallbackOnInitFailed", jsonResult);
            }
        });
    }

    /**
     * The engine side receives the boolean as a string, "1" for true and "0" for false. The same
     * encoding is used in doIsSwitchAccountSupported.
     */
    private void doIsUserCenterSupported() {
        boolean isSupported = SDKManager.getInstance().isUserCenterSupported(mAct);
        android2Unity("CallbackOnIsUserCenterSupportedSuccess", isSupported ? "1" : "0");
    }

    private void doIsSwitchAccountSupported() {
        boolean isSupported = SDKManager.getInstance().isSwitchAccountSupported(mAct);
        android2Unity("CallbackOnIsSwitchAccountSupportedSuccess", isSupported ? "1" : "0");
    }

    /**
     * Each call registers a fresh listener. The five SDK events map to five callback names, and
     * only play-finished and the two failure events carry JSON. Playback events can arrive through
     * this listener, so the engine side may see play results for a load request.
     */
    private void doLoadRewardedAd(String jsonParams) {
        RewardVideoInfo rewardVideoInfo = createRewardVideoInfo(jsonParams);
        SDKManager.getInstance().loadRewardedAd(mAct, rewardVideoInfo, new RewardVideoCallback() {
            @Override
            public void onRewardedAdLoaded() {
                android2Unity("CallbackOnRewardedAdLoaded");
            }

            @Override
            public void onRewardedAdLoadFailed(ErrorInfo errorInfo) {
                String jsonResult = createErrorResult(errorInfo);
                android2Unity("CallbackOnRewardedAdLoadFailed", jsonResult);
            }

            @Override
            public void onRewardedAdPlayFinished(RewardVideoData rewardVideoData) {
                String jsonResult = createRewardVideoDataResult(rewardVideoData);
                android2Unity("CallbackOnRewardedAdPlayFinished", jsonResult);
            }

            @Override
            public void onRewardedAdPlayFailed(ErrorInfo errorInfo) {
                String jsonResult = createErrorResult(errorInfo);
                android2Unity("CallbackOnRewardedAdPlayFailed", jsonResult);
            }

            @Override
            public void onRewardedAdSkipped() {
                android2Unity("CallbackOnRewardedAdSkipped");
            }
        });
    }

    /**
     * Uses the same mapping as doLoadRewardedAd, with a listener of its own. The engine side gets
     * identical callback names whether an event came from a load or a show, and cannot tell the
     * two apart by name.
     */
    private void doShowRewardedAd(String jsonParams) {
        RewardVideoInfo rewardVideoInfo = createRewardVideoInfo(jsonParams);
        SDKManager.getInstance().showRewardedAd(mAct, rewardVideoInfo, new RewardVideoCallback() {
            @Override
            public void onRewardedAdLoaded() {
                android2Unity("CallbackOnRewardedAdLoaded");
            }

            @Override
            public void onRewardedAdLoadFailed(ErrorInfo errorInfo) {
                String jsonResult = createErrorResult(errorInfo);
                android2Unity("CallbackOnRewardedAdLoadFailed", jsonResult);
            }

            @Override
            public void onRewardedAdPlayFinished(RewardVideoData rewardVideoData) {
                String jsonResult = createRewardVideoDataResult(rewardVideoData);
                android2Unity("CallbackOnRewardedAdPlayFinished", jsonResult);
            }

            @Override
            public void onRewardedAdPlayFailed(ErrorInfo errorInfo) {
                String jsonResult = createErrorResult(errorInfo);
                android2Unity("CallbackOnRewardedAdPlayFailed", jsonResult);
            }

            @Override
            public void onRewardedAdSkipped() {
                android2Unity("CallbackOnRewardedAdSkipped");
            }
        });
    }

    /**
     * Queries the SDK synchronously and returns the result through a callback. No failure callback
     * exists on this path.
     */
    private void doGetDataInfo() {
        DataInfo dataInfo = SDKManager.getInstance().getDataInfo();
        String jsonResult = createDataInfo(dataInfo);
        android2Unity("CallbackOnGetDataInfoSuccess", jsonResult);
    }

    /**
     * One listener serves login and also later account events. Switching account sends
     * CallbackOnSwitchAccountSuccess with the same user JSON as a login, and onLogout sends
     * CallbackOnLogout. A cancelled login sends a callback with no payload.
     */
    private void doLogin() {
        SDKManager.getInstance().login(mAct, new LoginCallbackV2() {
            @Override
            public void onLoginSuccess(UserData userData) {
                String jsonResult = createUserData(userData);
                android2Unity("CallbackOnLoginSuccess", jsonResult);
            }

            @Override
            public void onLoginFailed(ErrorInfo errorInfo) {
                String jsonResult = createErrorResult(errorInfo);
                android2Unity("CallbackOnLoginFailed", jsonResult);
            }

            @Override
            public void onLoginCancel() {
                android2Unity("CallbackOnLoginCanceled");
            }

            @Override
            public void onSwitchAccountSuccess(UserData userData) {
                String jsonResult = createUserData(userData);
                android2Unity("CallbackOnSwitchAccountSuccess", jsonResult);
            }

            @Override
            public void onLogout() {
                android2Unity("CallbackOnLogout");
            }
        });
    }

    /**
     * Sends no callback itself. The only place in this file that sends CallbackOnLogout is the
     * listener registered in doLogin.
     */
    private void doLogout() {
        SDKManager.getInstance().logout(mAct);
    }

    /**
     * createRoleInfo returns null when jsonParams cannot be parsed, so in that case the SDK is
     * called with a null role.
     */
    private void doEnterUserCenter(String jsonParams) {
        RoleInfo roleInfo = createRoleInfo(jsonParams);
        SDKManager.getInstance().enterUserCenter(mAct, roleInfo);
    }

    /**
     * Listing products is not offered here. The request is always answered with
     * CallbackOnQueryFailed and the unsupported error, errorCode -1.
     */
    private void doGetProductList(String jsonParams) {
        Log.w(TAG, "doGetProductList: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnQueryFailed", createUnSupportedErrorResult());
    }

    /**
     * The order is built from jsonParams, and the outcome comes back as one of three callbacks.
     * Only failure carries JSON. Completion and cancellation send their name alone.
     */
    private void doPay(String jsonParams) {
        OrderInfo orderInfo = createOrderInfo(jsonParams);
        SDKManager.getInstance().pay(mAct, orderInfo, new PaymentCallbackV2() {
            @Override
            public void onPaymentFailed(ErrorInfo errorInfo) {
                String jsonResult = createErrorResult(errorInfo);
                android2Unity("CallbackOnPaymentFailed", jsonResult);
            }

            @Override
            public void onPaymentCanceled() {
                android2Unity("CallbackOnPaymentCanceled");
            }

            @Override
            public void onPaymentCompleted() {
                android2Unity("CallbackOnPaymentCompleted");
            }
        });
    }

    /**
     * Fire-and-forget. The report has no callback, and a parse failure still sends a GameInfo
     * whose fields were not all set.
     */
    private void doReportGameInfo(String jsonParams) {
        GameInfo gameInfo = createGameInfo(jsonParams);
        SDKManager.getInstance().reportGameInfo(mAct, gameInfo);
    }

    /**
     * The SDK decides which of two outcomes happens. The engine side gets CallbackOnShowExitDialog
     * or CallbackOnExitGame, neither with a payload.
     */
    private void doExit() {
        SDKManager.getInstance().exit(mAct, new ExitCallback() {
            @Override
            public void onShowExitDialog() {
                android2Unity("CallbackOnShowExitDialog");
            }

            @Override
            public void onExitGame() {
                android2Unity("CallbackOnExitGame");
            }
        });
    }

    /**
     * No callback follows the release.
     */
    private void doReleaseSDK() {
        SDKManager.getInstance().releaseSDK(mAct);
    }

    /**
     * Logs only. The caller never gets a reply for this command. The same holds for the other
     * handlers below that only log a warning.
     */
    private void doLogEvent(String jsonParams) {
        Log.w(TAG, "doLogEvent: unsupported: jsonParams: " + jsonParams);
    }

    /**
     * Unlike the handlers that only log, this one and the others calling
     * createUnSupportedErrorResult send a matching failure callback. That way a caller waiting for
     * a result always gets one.
     */
    private void doBindAccount(String jsonParams) {
        Log.w(TAG, "doBindAccount: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnBindAccountFailed", createUnSupportedErrorResult());
    }

    private void doGetBindInfo(String jsonParams) {
        Log.w(TAG, "doGetBindInfo: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnGetBindInfoFailed", createUnSupportedErrorResult());
    }

    private void doChangeLanguage(String jsonParams) {
        Log.w(TAG, "doChangeLanguage: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnChangeLanguageFailed", createUnSupportedErrorResult());
    }

    private void doShowPrivacyContent(String jsonParams) {
        Log.w(TAG, "doShowPrivacyContent: unsupported: jsonParams: " + jsonParams);
    }

    private void doShowUserAgreementContent(String jsonParams) {
        Log.w(TAG, "doShowUserAgreementContent: unsupported: jsonParams: " + jsonParams);
    }

    private void doLoadSurveyPage(String jsonParams) {
        Log.w(TAG, "doLoadSurveyPage: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnSurveyLoadFailed", createUnSupportedErrorResult());
    }

    private void doShowSurveyPage(String jsonParams) {
        Log.w(TAG, "doShowSurveyPage: unsupported: jsonParams: " + jsonParams);
    }

    private void doSubmitCustomerServiceOrder(String jsonParams) {
        Log.w(TAG, "doSubmitCustomerServiceOrder: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnSubmitCustomerServiceOrderFailed", createUnSupportedErrorResult());
    }

    private void doEnterCustomerServices(String jsonParams) {
        Log.w(TAG, "doEnterCustomerServices: unsupported: jsonParams: " + jsonParams);
    }

    private void doSelectImage(String jsonParams) {
        Log.w(TAG, "doSelectImage: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnSelectImageFailed", createUnSupportedErrorResult());
    }

    private void doShare(String jsonParams) {
        Log.w(TAG, "doShare: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnShareFailed", createUnSupportedErrorResult());
    }

    /**
     * Answers with CallbackOnClickRefused and no payload, not with an error object, so the engine
     * side sees the request as declined.
     */
    private void doEnterStoreReview(String jsonParams) {
        Log.w(TAG, "doEnterStoreReview: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnClickRefused");
    }

    private void doLogAppsFlyerEvent(String jsonParams) {
        Log.w(TAG, "doLogAppsFlyerEvent: unsupported: jsonParams: " + jsonParams);
    }

    private void doLogFacebookEvent(String jsonParams) {
        Log.w(TAG, "doLogFacebookEvent: unsupported: jsonParams: " + jsonParams);
    }

    private void doLogFireBaseEvent(String jsonParams) {
        Log.w(TAG, "doLogFireBaseEvent: unsupported: jsonParams: " + jsonParams);
    }

    private void doLogTikTokEvent(String jsonParams) {
        Log.w(TAG, "doLogTikTokEvent: unsupported: jsonParams: " + jsonParams);
    }

    /**
     * Passes the event name and parameters from the parsed EventParams straight to the SDK.
     * Nothing is sent back.
     */
    private void doReportBDCustomEvent(String jsonParams) {
        EventParams eventParams = createEventParams(jsonParams);
        SDKManager.getInstance().reportBDCustomEvent(mAct,
                eventParams.getEventName(), eventParams.getParams());
    }

    private void doEnterCommunity(String jsonParams) {
        Log.w(TAG, "doEnterCommunity: unsupported: jsonParams: " + jsonParams);
    }

    private void doRequestPreRegistrationReward(String jsonParams) {
        Log.w(TAG, "doRequestPreRegistrationReward: unsupported: jsonParams: " + jsonParams);
        android2Unity("CallbackOnRequestPreRegistrationRewardFailed", createUnSupportedErrorResult());
    }

    private void doLogMessage(String jsonParams) {
        Log.w(TAG, "doLogMessage: unsupported: jsonParams: " + jsonParams);
    }

    private void doStartCustomerServiceMsgHeartbeat(String jsonParams) {
        Log.w(TAG, "doStartCustomerServiceMsgHeartbeat: unsupported: jsonParams: " + jsonParams);
    }

    private void doStopCustomerServiceMsgHeartbeat(String jsonParams) {
        Log.w(TAG, "doStopCustomerServiceMsgHeartbeat: unsupported: jsonParams: " + jsonParams);
    }

    private void doLogParams(String jsonParams) {
        Log.w(TAG, "doLogParams: unsupported: jsonParams: " + jsonParams);
    }

    /**
     * Always false, after logging the unused parameters.
     */
    private boolean getBindAccountStatus(String jsonParams) {
        Log.w(TAG, "getBindAccountStatus: unsupported: jsonParams: " + jsonParams);
        return false;
    }

    /**
     * This and the other URL and token getters below, except getOAID, log and return "". Callers
     * cannot tell an unsupported value from an empty one.
     */
    private String getADID() {
        Log.w(TAG, "getADID: unsupported");
        return "";
    }

    private String getFirebaseToken() {
        Log.w(TAG, "getFirebaseToken: unsupported");
        return "";
    }

    /**
     * The SDK's value is returned as it is, so unlike the stubs this can be null if the SDK
     * returns null.
     */
    private String getOAID() {
        return SDKManager.getInstance().getOAID();
    }

    private String getPrivacyUrl(String jsonParams) {
        Log.w(TAG, "getPrivacyUrl: unsupported: jsonParams: " + jsonParams);
        return "";
    }

    private String getUserAgreementUrl(String jsonParams) {
        Log.w(TAG, "getUserAgreementUrl: unsupported: jsonParams: " + jsonParams);
        return "";
    }

    private String getDeepLinkParams() {
        Log.w(TAG, "getDeepLinkParams: unsupported");
        return "";
    }

    /**
     * Turns the SDK data object into the JSON for CallbackOnGetDataInfoSuccess. Only JSONException
     * is caught, so if dataInfo were null the NullPointerException would propagate through
     * doGetDataInfo and dispatchFunc.
     */
    private String createDataInfo(DataInfo dataInfo) {
        JSONObject jsonResult = new JSONObject();
        try {
            jsonResult.put("appId", dataInfo.getAppId());
            jsonResult.put("channelId", dataInfo.getChannelId());
            jsonResult.put("sc", dataInfo.getSc());
            jsonResult.put("extc", dataInfo.getExtc());
            jsonResult.put("biz", dataInfo.getBiz());
            jsonResult.put("did", dataInfo.getDid());
            jsonResult.put("uaPlatType", dataInfo.getUaPlatType());
            // This key is always present with an empty string value, whatever the SDK reports.
            jsonResult.put("tdUrl", "");
        } catch (JSONException e) {
            Log.w(TAG, "createDataInfo: jsonParams create failed");
        }
        return jsonResult.toString();
    }

    /**
     * Any exception during building is logged and swallowed, and the JSON holds whatever keys were
     * put before it. org.json's put with a null value removes the key, so fields the SDK leaves
     * null are absent, not null.
     */
    private String createInitResult(InitData initData) {
        JSONObject jsonResult = new JSONObject();
        try {
            jsonResult.put("appId", initData.getAppId());
            jsonResult.put("areaId", initData.getAreaId());
            jsonResult.put("channelId", initData.getChannelId());
            jsonResult.put("gameUrl", initData.getGameUrl());
            jsonResult.put("auditType", initData.getAuditType());
            jsonResult.put("userIPArea", initData.getUserIPArea());
            jsonResult.put("privacyUrl", initData.getPrivacyUrl());
            jsonResult.put("userAgreementUrl", initData.getUserAgreementUrl());
        } catch (Exception e) {
            Log.w(TAG, "createInitResult: jsonParams create failed");
        }
        return jsonResult.toString();
    }

    /**
     * Builds the payload for both login success and switch-account success. If a getter throws
     * partway, earlier keys such as openId and token are still sent.
     */
    private String createUserData(UserData userData) {
        JSONObject jsonResult = new JSONObject();
        try {
            jsonResult.put("openId", userData.getOpenId());
            jsonResult.put("token", userData.getToken());
            jsonResult.put("timestamp", userData.getTimestamp());
            jsonResult.put("sign", userData.getSign());
            jsonResult.put("areaId", userData.getAreaId());
            // isAuth is put as a JSON boolean, so the payload carries true/false here and not the
            // "1"/"0" strings used by the support queries.
            jsonResult.put("isAuth", userData.isAuth());
            jsonResult.put("birthday", userData.getBirthday());
            jsonResult.put("gender", userData.getGender());
            jsonResult.put("regCountryCode", "");
            // Both country-code keys are always sent empty.
            jsonResult.put("loginCountryCode", "");
        } catch (Exception e) {
            Log.w(TAG, "createUserData: jsonParams create failed");
        }
        return jsonResult.toString();
    }

    /**
     * Only the ad unit id and scene tag are returned. A null data object makes the first put
     * throw, which is caught, and "{}" is sent.
     */
    private String createRewardVideoDataResult(RewardVideoData data) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("adUnitId", data.getAdUnitId());
            jsonParams.put("adSceneTag", data.getAdSceneTag());
        } catch (Exception e) {
            Log.w(TAG, "createRewardVideoDataResult: jsonParams create failed");
        }

        return jsonParams.toString();
    }

    /**
     * Missing keys give "" through optString. If parsing jsonParams throws, the exception is
     * logged and an InitConfig with nothing set is still passed to the SDK.
     */
    private InitConfig createInitConfig(String jsonParams) {
        InitConfig initConfig = new InitConfig();
        try {
            JSONObject jsonObject = new JSONObject(jsonParams);
            initConfig.setAppId(jsonObject.optString("appId"));
            initConfig.setAppSecretKey(jsonObject.optString("appSecretKey"));
        } catch (Exception e) {
            Log.w(TAG, "createInitConfig: jsonParams parse failed");
        }
        return initConfig;
    }

    /**
     * Missing keys give adType 0 and empty strings for the two ids. A string like "2" for adType
     * is coerced to 2 by optInt, while a value that cannot be read as a number also gives 0.
     */
    private RewardVideoInfo createRewardVideoInfo(String jsonParams) {
        RewardVideoInfo rewardVideoInfo = new RewardVideoInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonParams);
            rewardVideoInfo.setAdType(jsonObject.optInt("adType"));
            rewardVideoInfo.setAdSceneTag(jsonObject.optString("adSceneTag"));
            rewardVideoInfo.setAdUnitId(jsonObject.optString("adUnitId"));
        } catch (Exception e) {
            Log.w(TAG, "createRewardVideoInfo: jsonParams parse failed");
        }
        return rewardVideoInfo;
    }

    // Returns null when the object is missing or cannot be read.
    private RoleInfo createRoleInfo(JSONObject jsonObject) {
        // Passing null, as optJSONObject does for an absent or non-object "roleInfo", makes the
        // first optString throw NullPointerException. The reset in the catch matters because
        // roleInfo already points at the new, partly filled object by then.
        RoleInfo roleInfo = null;
        try {
            roleInfo = new RoleInfo();
            roleInfo.setRoleId(jsonObject.optString("roleId"));
            roleInfo.setRoleName(jsonObject.optString("roleName"));
            roleInfo.setServerId(jsonObject.optString("serverId"));
            roleInfo.setServerName(jsonObject.optString("serverName"));
            roleInfo.setRoleLevel(jsonObject.optString("roleLevel"));
            roleInfo.setRoleVipLevel(jsonObject.optString("roleVipLevel"));
            roleInfo.setRoleCreateTime(jsonObject.optString("roleCreateTime"));
            roleInfo.setProperties(jsonObject.optString("properties"));
            roleInfo.setCombatValue(jsonObject.optString("combatValue"));
            roleInfo.setGameResVersion(jsonObject.optString("gameResVersion"));
        } catch (Exception e) {
            Log.w(TAG, "createRoleInfo err: jsonObject parse failed");
            roleInfo = null;
        }
        return roleInfo;
    }

    /**
     * If parsing jsonParams throws, the exception is caught here and null is returned. Otherwise
     * the result is whatever the JSONObject overload returns.
     */
    private RoleInfo createRoleInfo(String jsonParams) {
        RoleInfo roleInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonParams);
            roleInfo = createRoleInfo(jsonObject);
        } catch (Exception e) {
            Log.w(TAG, "createRoleInfo err: jsonParams parse failed");
        }
        return roleInfo;
    }

    /**
     * Missing keys fall back to "", 0 or null. For example, {"amount":6,"productCount":2} gives
     * amount "6", since optString stringifies numbers, productCount 2, orderNo "", taskNum 0 and a
     * null role. If parsing jsonParams throws, an empty OrderInfo is still returned.
     */
    private OrderInfo createOrderInfo(String jsonParams) {
        OrderInfo orderInfo = new OrderInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonParams);
            orderInfo.setAmount(jsonObject.optString("amount"));
            orderInfo.setOrderNo(jsonObject.optString("orderNo"));
            orderInfo.setProductId(jsonObject.optString("productId"));
            orderInfo.setProductName(jsonObject.optString("productName"));
            orderInfo.setSign(jsonObject.optString("sign"));
            orderInfo.setExtend(jsonObject.optString("extend"));
            orderInfo.setProductCount(jsonObject.optLong("productCount"));
            // When "roleInfo" is absent or not an object, the order carries a null role, not an
            // empty RoleInfo.
            orderInfo.setRoleInfo(createRoleInfo(jsonObject.optJSONObject("roleInfo")));
            orderInfo.setCurrency(jsonObject.optString("currency"));
            orderInfo.setTaskNum(jsonObject.optInt("taskNum"));
            orderInfo.setExtstr(jsonObject.optString("extstr"));
        } catch (Exception e) {
            Log.w(TAG, "createOrderInfo: jsonParams parse failed");
        }
        return orderInfo;
    }

    /**
     * eventType defaults to 0 when absent, and the role is null when "roleInfo" is missing or not
     * an object. This mirrors createOrderInfo.
     */
    private GameInfo createGameInfo(String jsonParams) {
        GameInfo gameInfo = new GameInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonParams);
            gameInfo.setEventType(jsonObject.optInt("eventType"));
            gameInfo.setRoleInfo(createRoleInfo(jsonObject.optJSONObject("roleInfo")));
            gameInfo.setExtend(jsonObject.optString("extend"));
        } catch (Exception e) {
            Log.w(TAG, "createGameInfo err: jsonParams parse failed");
        }
        return gameInfo;
    }

    /**
     * Produces the {"errorCode", "errorMsg"} object shared by every failure callback in this file.
     * A null message drops the errorMsg key, and a null errorInfo leaves "{}".
     */
    private String createErrorResult(ErrorInfo errorInfo) {
        JSONObject jsonResult = new JSONObject();
        try {
            jsonResult.put("errorCode", errorInfo.getErrorCode());
            jsonResult.put("errorMsg", errorInfo.getErrorMsg());
        } catch (Exception e) {
            Log.w(TAG, "createErrorResult: jsonParams create failed");
        }
        return jsonResult.toString();
    }

    /**
     * Builds an ErrorInfo with code -1 and message "unsupported function" and passes it to
     * createErrorResult. Every unsupported-but-answered command therefore sends the same payload.
     */
    private String createUnSupportedErrorResult() {
        return createErrorResult(new ErrorInfo(-1, "unsupported function"));
    }

}
