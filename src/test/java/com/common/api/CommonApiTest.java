/*
 * Tests CommonApi and the screen checks on UnityGameActivity, reading the messages to Unity back
 * from the log under UnityPlayer.TAG. Each test builds and resumes a fresh activity and hands it
 * to the shared CommonApi.instance through InitContext before any call. broadcast sends one
 * intent, runs the main looper so the receiver gets it, and returns what reached Unity.
 */
package com.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.ew.unity.Host;
import com.ew.unity.UnityGameActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Unity's common calls on the game's launcher activity, as Unity makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonApiTest {

    /**
     * This is the system feature name the notch check looks up; setting it on the package manager
     * is what makes a notch appear in makerNotchChecks.
     */
    private static final String OPPO_NOTCH = "com.oppo.feature.screen.heteromorphism";

    private ActivityController<UnityGameActivity> controller;
    private UnityGameActivity activity;

    @Before
    public void setUp() {
        // setup runs the activity up to resumed; the headset receiver is live after it, as the
        // broadcast tests show.
        controller = Robolectric.buildActivity(UnityGameActivity.class).setup();
        activity = controller.get();
        CommonApi.instance.InitContext(activity);
    }

    @After
    public void tearDown() {
        // destroying the activity unregisters the headset receiver for the next test
        controller.pause().stop().destroy();
    }

    /** What one broadcast sent to Unity. */
    private List<String> broadcast(Intent intent) {
        // Clearing first limits the result to this one broadcast's messages.
        ShadowLog.clear();
        activity.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so it must idle before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        return Host.logs(UnityPlayer.TAG);
    }

    private static List<String> toTools(String func) {
        // Each event reaches Unity as a single call to ToolsObj.ToolsCallUntiy with a JSON object
        // that names the func.
        return Collections.singletonList("ToolsObj.ToolsCallUntiy({\"func\":\"" + func + "\"})");
    }

    private static Intent plug(Integer state) {
        Intent intent = new Intent(Intent.ACTION_HEADSET_PLUG);
        // A null state leaves out the state extra, to test an intent without it.
        return state == null ? intent : intent.putExtra("state", state);
    }

    private static Intent bluetooth(String action, int state) {
        return new Intent(action).putExtra(BluetoothProfile.EXTRA_STATE, state);
    }

    @Test
    public void headsetPlugReachesUnity() {
        assertEquals(toTools("OnHeadSetConnected"), broadcast(plug(1)));
    }

    @Test
    public void eachHeadsetState() {
        assertEquals(toTools("OnHeadSetDisconnected"), broadcast(plug(0)));
        // A plug intent without a state sends nothing.
        assertEquals(Collections.emptyList(), broadcast(plug(null)));
        String connection = BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED;
        // For connection changes, 2 gives connected, 0 gives disconnected, and 1 sends nothing.
        assertEquals(toTools("OnBlueToothConnected"), broadcast(bluetooth(connection, 2)));
        assertEquals(toTools("OnBlueToothDisconnected"), broadcast(bluetooth(connection, 0)));
        assertEquals(Collections.emptyList(), broadcast(bluetooth(connection, 1)));
        String audio = BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED;
        // For audio changes, 10 and 12 send the same state-changed call, while 11 sends nothing.
        assertEquals(toTools("OnBluetoothStateChanged"), broadcast(bluetooth(audio, 10)));
        assertEquals(toTools("OnBluetoothStateChanged"), broadcast(bluetooth(audio, 12)));
        assertEquals(Collections.emptyList(), broadcast(bluetooth(audio, 11)));
    }

    @Test
    public void destroyingTheActivityUnregistersTheReceiver() {
        // another activity of the app closing leaves the headset messages on
        Robolectric.buildActivity(UnityGameActivity.class).setup().pause().stop().destroy();
        assertEquals(toTools("OnHeadSetConnected"), broadcast(plug(1)));
        // Destroying this test's own activity is what stops the messages.
        controller.pause().stop().destroy();
        assertEquals(Collections.emptyList(), broadcast(plug(1)));
        // a new activity starts it again
        controller = Robolectric.buildActivity(UnityGameActivity.class).setup();
        // Reassigning the fields lets tearDown destroy this new activity rather than the one
        // already destroyed.
        activity = controller.get();
        // InitContext is called again, as in setUp, before the next check.
        CommonApi.instance.InitContext(activity);
        assertEquals(toTools("OnHeadSetConnected"), broadcast(plug(1)));
    }

    @Test
    public void jsonDataReadsBackWhatWasSet() {
        // StructureJsonData puts the name under "func", and values given to setData read back with
        // their type.
        JsonData data = CommonApi.instance.StructureJsonData("f");
        data.setData("float", 1.5f);
        assertEquals(1.5f, data.getDataFloat("float"), 0f);
        assertEquals("f", data.getDataString("func"));
    }

    @Test
    public void deviceValues() {
        // Robolectric's default locale gives en-US.
        assertEquals("en-US", CommonApi.instance.GetDeviceLanguage());
        ShadowBuild.setModel("Model X");
        assertEquals("Model X", CommonApi.instance.GetBuildModel());
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The expected value comes from the same system display metrics as the screen value.
        assertEquals(metrics.widthPixels + "*" + metrics.heightPixels, CommonApi.instance.GetScreenValue());
        assertTrue(metrics.widthPixels > 0 && metrics.heightPixels > 0);
        // With no notch feature, both the safe area and the unusual-screen flag are "0".
        assertEquals("0", CommonApi.instance.GetSafeAreaHeight());
        assertEquals("0", CommonApi.instance.IsUnNormalScreen());
    }

    private String languageFor(String tag) {
        // The copy keeps the rest of the configuration, so configurationChange gives the activity
        // only the new locale.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(Locale.forLanguageTag(tag));
        controller.configurationChange(config);
        return CommonApi.instance.GetDeviceLanguage();
    }

    @Test
    public void chineseIsReducedToSimplifiedOrTraditional() {
        // The script wins over the region: Hans gives zh-CN and Hant gives zh-TW whatever the
        // region. Without a script, HK counts as traditional, and other languages pass through as
        // language-region.
        assertEquals("zh-CN", languageFor("zh-Hans-HK"));
        assertEquals("zh-CN", languageFor("zh-CN"));
        assertEquals("zh-TW", languageFor("zh-HK"));
        assertEquals("zh-TW", languageFor("zh-Hant-CN"));
        assertEquals("fr-FR", languageFor("fr-FR"));
    }

    @Test
    public void makerNotchChecks() {
        ShadowBuild.setManufacturer("OPPO");
        // The maker matches but no notch feature is set, so the check fails and the safe area is
        // 0.
        assertFalse(CommonScreenAdaptation.IsPhoneTypeAndHasNotch(activity, CommonScreenAdaptation.AndroidPhoneType.OPPO));
        assertEquals(0, ScreenAdaptation.getSafeArea(activity));

        shadowOf(activity.getPackageManager()).setSystemFeature(OPPO_NOTCH, true);
        // With the feature on, the OPPO type finds a notch and the safe area reads 80, while VIVO
        // fails on the maker alone.
        assertTrue(CommonScreenAdaptation.IsPhoneTypeAndHasNotch(activity, CommonScreenAdaptation.AndroidPhoneType.OPPO));
        assertFalse(CommonScreenAdaptation.IsPhoneTypeAndHasNotch(activity, CommonScreenAdaptation.AndroidPhoneType.VIVO));
        assertEquals("80", CommonApi.instance.GetSafeAreaHeight());

        ShadowBuild.setManufacturer("realme");
        // A lower-case maker still matches the OPPO type's second substring once it is
        // upper-cased.
        assertTrue(CommonScreenAdaptation.IsPhoneTypeAndHasNotch(activity, CommonScreenAdaptation.AndroidPhoneType.OPPO));

        // no maker's notch API is on this device
        for (String maker : new String[]{"Xiaomi", "vivo", "HUAWEI"}) {
            ShadowBuild.setManufacturer(maker);
            // The notch feature set above is still on, yet these makers get 0, so getSafeArea also
            // depends on the maker, and every type then fails.
            assertEquals(maker, 0, ScreenAdaptation.getSafeArea(activity));
            for (CommonScreenAdaptation.AndroidPhoneType type : CommonScreenAdaptation.AndroidPhoneType.values()) {
                assertFalse(maker + " " + type, CommonScreenAdaptation.IsPhoneTypeAndHasNotch(activity, type));
            }
        }
    }
}
