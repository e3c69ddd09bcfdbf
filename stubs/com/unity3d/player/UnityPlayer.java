package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player, which is not rebuilt here. It logs every message sent
 * to Unity under the tag "UnityPlayer", so that a person or a test can read what reached Unity.
 */
public class UnityPlayer {

    public static final String TAG = "UnityPlayer";

    /**
     * Only logs the call, whereas Unity's own UnitySendMessage calls the named method on the named
     * GameObject.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + "(" + message + ")");
    }
}
