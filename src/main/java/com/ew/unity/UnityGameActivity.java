package com.ew.unity;

/**
 * The game's launcher activity: Unity's player activity with the SDK bridge of UnityProxyActivity.
 */
public class UnityGameActivity extends UnityProxyActivity {
}
