/*
 * Walks the game's launcher activity through a session by calling its bridge as Unity would,
 * printing each call followed by the messages logged under UnityPlayer.TAG. Each print drains the
 * log, so every block shows only what that call sent. The CommonApi calls come after InitContext
 * hands it the game activity, and the headset broadcast only reaches Unity once the main looper
 * idles.
 */
package com.ew.unity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.common.api.CommonApi;
import com.ew.unity.open.EwUnityHelper;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's start, with this example doing Unity's part: it opens the launcher activity from the
 * manifest, calls the bridge as Unity does and prints what reached Unity and what came back.
 * Run: mvn -B -ntp test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    private static void printSentToUnity() {
        for (String msg : Host.logs(UnityPlayer.TAG)) {
            System.out.println("  -> Unity: " + msg);
        }
        // Clearing after printing keeps the next call's output separate.
        ShadowLog.clear();
    }

    private static void call(UnityProxyActivity game, String func, String json) {
        System.out.println("unity2Android(" + func + ", " + json + ")");
        game.unity2Android(func, json);
        printSentToUnity();
    }

    @Test
    public void play() throws Exception {
        UnityProxyActivity game = null;
        // The launcher is found from the manifest, not named, so any UnityProxyActivity subclass
        // is picked up; with more than one, the last is used.
        for (String name : Host.launchers()) {
            Class<?> launcher = Class.forName(name);
            if (UnityProxyActivity.class.isAssignableFrom(launcher)) {
                System.out.println("game launcher: " + name);
                game = Robolectric.buildActivity(launcher.asSubclass(UnityProxyActivity.class), Host.main()).setup().get();
            }
        }

        game.setUnityGameObjectName("GameBridge");
        call(game, "init", "{\"appId\":\"10000\",\"appSecretKey\":\"YOUR_SIGN_KEY\"}");
        call(game, "login", "");
        call(game, "pay", "{\"amount\":\"6\",\"orderNo\":\"order-1\",\"productId\":\"1\",\"productName\":\"gems\"}");
        call(game, "exit", "");
        System.out.println("getStringValue(getOAID) = " + game.getStringValue("getOAID", ""));

        // The registered helper stands in for the game's side. It prints each function and answers
        // Unity under CallbackOn plus the name, so the Share call below comes back as
        // CallbackOnShare.
        EwUnityHelper.getInstance().registerUnityCpHelper((func, params) -> {
            System.out.println("game's IUnityCpFunc: " + func + " " + params);
            EwUnityHelper.getInstance().callbackToUnity("CallbackOn" + func, params);
        });
        System.out.println("onHandlerCpFunc(Share, {\"text\":\"hi\"})");
        game.onHandlerCpFunc("Share", "{\"text\":\"hi\"}");
        printSentToUnity();

        // CommonApi needs the activity from InitContext before its device calls.
        CommonApi.instance.InitContext(game);
        System.out.println("GetDeviceLanguage = " + CommonApi.instance.GetDeviceLanguage());
        System.out.println("GetBuildModel = " + CommonApi.instance.GetBuildModel());
        System.out.println("GetScreenValue = " + CommonApi.instance.GetScreenValue());
        System.out.println("GetSafeAreaHeight = " + CommonApi.instance.GetSafeAreaHeight());
        System.out.println("IsUnNormalScreen = " + CommonApi.instance.IsUnNormalScreen());
        System.out.println("headset plugged in");
        // State 1 means plugged in; the looper must idle before the receiver sends
        // OnHeadSetConnected.
        game.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        printSentToUnity();
    }
}
