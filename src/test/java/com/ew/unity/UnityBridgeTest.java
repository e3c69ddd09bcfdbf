/*
 * Drives UnityGameActivity through the entry points Unity uses: unity2Android with a function name
 * and a JSON string, the typed getters, and onHandlerCpFunc. Each test reads two logs. Entries
 * under UnityPlayer.TAG, shaped "Bridge.<callback>(<json>)", are what reached Unity. Entries under
 * the SDKManager tag are what reached the SDK. setUp names the Unity object "Bridge", and call()
 * clears the log first so its list holds one dispatch's output. SDKManager is one shared instance,
 * so order matters within a test: init stores the config that login needs, and login stores the
 * logout answer.
 */
package com.ew.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ew.unity.open.EwUnityHelper;
import com.unity3d.player.UnityPlayer;

import cn.mibetia.supersdk.openapi.SDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Unity bridge, called as Unity calls it on the game's launcher activity. What reaches Unity
 * is read from the UnityPlayer stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {

    /**
     * A non-empty appId is all SDKManager.init checks, so this payload succeeds and callbacks echo
     * "appId":"1001".
     */
    private static final String INIT = "{\"appId\":\"1001\",\"appSecretKey\":\"key\"}";

    private ActivityController<UnityGameActivity> controller;
    private UnityGameActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the onCreate, onStart and onResume entries
        // that lifecycleReachesTheSdk expects come from here.
        controller = Robolectric.buildActivity(UnityGameActivity.class).setup();
        activity = controller.get();
        // Without this name nothing is sent to Unity (see withoutBridgeNameNothingIsSent); it is
        // also the "Bridge." prefix that assertSent checks.
        activity.setUnityGameObjectName("Bridge");
    }

    /** What one call from Unity sent back to Unity. */
    private List<String> call(String func, String json) {
        // Dropping earlier entries makes the returned list this one call's output, for example
        // exactly one element for init.
        ShadowLog.clear();
        activity.unity2Android(func, json);
        return Host.logs(UnityPlayer.TAG);
    }

    /** The first thing that the SDK logged since the last call. */
    private static String sdkSaid() {
        // Throws IndexOutOfBoundsException when the SDK logged nothing since the last clear; for
        // pay the first entry is the "pay: OrderInfo{...}" line.
        return Host.logs("SDKManager").get(0);
    }

    /**
     * Requires exactly one message that starts with "Bridge.", the callback name and "(", and that
     * contains every fragment; the message itself is the failure text.
     */
    private static void assertSent(List<String> sent, String method, String... jsonParts) {
        assertEquals(sent.toString(), 1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("Bridge." + method + "("));
        for (String part : jsonParts) {
            assertTrue(sent.get(0), sent.get(0).contains(part));
        }
    }

    @Test
    public void launcherFromManifestSendsInitToUnity() {
        // The manifest must list UnityGameActivity among its launchers before the setUp instance
        // is replaced by one built from Host.main().
        assertTrue(Host.launchers().toString(), Host.launchers().contains(UnityGameActivity.class.getName()));
        activity = Robolectric.buildActivity(UnityGameActivity.class, Host.main()).setup().get();
        activity.setUnityGameObjectName("Bridge");
        assertSent(call("init", INIT), "CallbackOnInitSuccess", "\"appId\":\"1001\"");
    }

    @Test
    public void lifecycleReachesTheSdk() {
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.windowFocusChanged(true).configurationChange(landscape);
        controller.newIntent(new Intent()).saveInstanceState(new Bundle());
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        activity.onBackPressed();
        controller.pause().stop().restart().stop().destroy();

        // These are checked with contains, so order and repeats (onStop occurs twice) do not
        // matter.
        List<String> expected = Arrays.asList("onCreate", "onStart", "onResume", "onWindowFocusChanged",
                "onConfigurationChanged", "onNewIntent", "onSaveInstanceState", "onActivityResult",
                "onRequestPermissionsResult", "onBackPressed", "onPause", "onStop", "onRestart", "onDestroy");
        List<String> seen = Host.logs("SDKManager");
        for (String name : expected) {
            assertTrue(name + " in " + seen, seen.contains(name));
        }
        // the configuration change was handled in place, as the manifest's configChanges ask
        assertEquals(1, Collections.frequency(seen, "onCreate"));
    }

    @Test
    public void withoutBridgeNameNothingIsSent() {
        activity.setUnityGameObjectName(null);
        assertEquals(Collections.emptyList(), call("init", INIT));
    }

    @Test
    public void initLoginLogoutPayExit() {
        // Init comes first, because without a stored config SDKManager.login answers with failure.
        call("init", INIT);
        List<String> login = call("login", "");
        // openId is the SDK's fixed unique id; the token is a fresh UUID on every login, so only
        // its key is checked.
        assertSent(login, "CallbackOnLoginSuccess",
                "\"openId\":\"" + SDKManager.getInstance().getSdkUniqueId() + "\"", "\"token\":");
        // Login stored the callback's onLogout, and logout runs it, which gives CallbackOnLogout.
        assertSent(call("logout", ""), "CallbackOnLogout");
        // SDKManager.pay always answers failure with an "unpaid" message and code -2.
        assertSent(call("pay", "{\"amount\":\"6\",\"orderNo\":\"o-1\",\"productId\":\"p\"}"),
                "CallbackOnPaymentFailed", "unpaid");
        assertTrue(sdkSaid(), sdkSaid().contains("amount=6, orderNo=o-1"));
        assertEquals(Collections.emptyList(), call("reportGameInfo", "{\"eventType\":2,\"roleInfo\":{\"roleId\":\"r1\"}}"));
        assertTrue(sdkSaid().contains("eventType=2, roleInfo=RoleInfo{roleId=r1"));
        assertSent(call("exit", ""), "CallbackOnShowExitDialog");
        // releaseSDK clears the stored logout answer, so the logout that follows sends nothing.
        assertEquals(Collections.emptyList(), call("releaseSDK", ""));
        assertEquals(Collections.emptyList(), call("logout", ""));
    }

    @Test
    public void dataInfoAndRewardedAds() {
        call("init", INIT);
        assertSent(call("getDataInfo", ""), "CallbackOnGetDataInfoSuccess", "\"appId\":\"1001\"",
                "\"did\":\"" + SDKManager.getInstance().getSdkUniqueId() + "\"", "\"tdUrl\":\"\"");
        String ad = "{\"adUnitId\":\"unit-7\",\"adSceneTag\":\"chest\",\"adType\":1}";
        // A non-empty adUnitId is what the SDK needs to load or play; with "{}" it answers error
        // -3 on both.
        assertSent(call("loadRewardedAd", ad), "CallbackOnRewardedAdLoaded");
        assertSent(call("showRewardedAd", ad), "CallbackOnRewardedAdPlayFinished",
                "\"adUnitId\":\"unit-7\"", "\"adSceneTag\":\"chest\"");
        assertSent(call("loadRewardedAd", "{}"), "CallbackOnRewardedAdLoadFailed", "\"errorCode\"");
        assertSent(call("showRewardedAd", "{}"), "CallbackOnRewardedAdPlayFailed", "\"errorCode\"");
    }

    @Test
    public void supportFlagsStoreReviewAndUnsupportedCalls() {
        // Support flags go to Unity as 1 or 0, not as true or false.
        assertEquals(Collections.singletonList("Bridge.CallbackOnIsUserCenterSupportedSuccess(1)"),
                call("isUserCenterSupported", ""));
        assertEquals(Collections.singletonList("Bridge.CallbackOnIsSwitchAccountSupportedSuccess(0)"),
                call("isSwitchAccountSupported", ""));
        assertEquals(Collections.singletonList("Bridge.CallbackOnClickRefused()"), call("enterStoreReview", "{}"));
        // Functions with no SDK counterpart answer their failure callback with errorCode -1.
        String unsupported = "({\"errorCode\":-1,\"errorMsg\":\"unsupported function\"})";
        assertEquals(Collections.singletonList("Bridge.CallbackOnQueryFailed" + unsupported), call("getProductList", "{}"));
        assertEquals(Collections.singletonList("Bridge.CallbackOnShareFailed" + unsupported), call("share", "{}"));
        // the rest log only
        assertEquals(Collections.emptyList(), call("logEvent", "{}"));
        assertEquals(Collections.emptyList(), call("enterUserCenter", "{\"roleId\":\"r2\"}"));
        assertTrue(sdkSaid(), sdkSaid().startsWith("enterUserCenter: RoleInfo{roleId=r2"));
        assertEquals(Collections.emptyList(), call("reportBDCustomEvent", "{\"eventName\":\"lv\",\"params\":{\"n\":3}}"));
        // The params object arrives as a Map whose toString prints {n=3}.
        assertEquals("reportBDCustomEvent: lv {n=3}", sdkSaid());
    }

    @Test
    public void valueGetters() {
        // An unknown or empty name gives "", false or 0, depending on the getter's type.
        assertEquals(SDKManager.getInstance().getOAID(), activity.getStringValue("getOAID", ""));
        assertEquals("", activity.getStringValue("getADID", ""));
        assertEquals("", activity.getStringValue("", ""));
        assertEquals(false, activity.getBooleanValue("getBindAccountStatus", ""));
        assertEquals(0, activity.getIntValue("anything", ""));
    }

    @Test
    public void cpFuncReachesTheGameAndCallbacksReachUnity() {
        List<String> handled = new ArrayList<>();
        EwUnityHelper.getInstance().registerUnityCpHelper((func, params) -> handled.add(func + " " + params));
        activity.onHandlerCpFunc("share", "{\"x\":1}");
        assertEquals(Collections.singletonList("share {\"x\":1}"), handled);

        ShadowLog.clear();
        EwUnityHelper.getInstance().callbackToUnity("CallbackOnCustom", "{}");
        assertEquals(Collections.singletonList("Bridge.CallbackOnCustom({})"), Host.logs(UnityPlayer.TAG));
        assertEquals("Bridge", EwUnityHelper.getInstance().getUnityGameObjectName());
        // Unregistering keeps the shared helper from holding this test's list.
        EwUnityHelper.getInstance().registerUnityCpHelper(null);
    }

    @Test
    public void malformedJsonEmptyAndUnknownNames() {
        assertSent(call("init", "not json"), "CallbackOnInitFailed", "\"errorCode\"");
        assertSent(call("init", null), "CallbackOnInitFailed");
        // The message comes from SDKManager finding no config, so neither failed init stored one.
        assertSent(call("login", ""), "CallbackOnLoginFailed", "not initialised");
        assertSent(call("pay", "{broken"), "CallbackOnPaymentFailed");
        assertTrue(sdkSaid().contains("amount=null"));
        // A JSON array where an object is expected still reports, with eventType at its default 0
        // and no role.
        assertEquals(Collections.emptyList(), call("reportGameInfo", "[1]"));
        assertTrue(sdkSaid(), sdkSaid().contains("eventType=0, roleInfo=null"));
        assertEquals(Collections.emptyList(), call("enterUserCenter", "oops"));
        assertEquals("enterUserCenter: null", sdkSaid());
        // Empty, null and differently cased names match nothing, so matching is case-sensitive and
        // nothing is sent.
        assertEquals(Collections.emptyList(), call("", INIT));
        assertEquals(Collections.emptyList(), call(null, INIT));
        assertEquals(Collections.emptyList(), call("Init", INIT));
    }
}
