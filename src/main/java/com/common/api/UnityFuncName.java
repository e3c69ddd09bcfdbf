/*
 * Holds string constants naming Unity-side callbacks for Bluetooth state, Bluetooth and headset
 * connection changes, and one common callback; each value is the literal method name.
 */
package com.common.api;

public class UnityFuncName {

    public static final String Unity_callBluetoothConnected="OnBlueToothConnected";

    public static final String Unity_callBluetoothDisconnected="OnBlueToothDisconnected";

    public static final String Unity_callHeadSetConnected="OnHeadSetConnected";

    public static final String Unity_callHeadSetDisconnected="OnHeadSetDisconnected";

    public static final String Unity_callBluetoothStateChanged="OnBluetoothStateChanged";

    public static final String Unity_callCommonCallBack = "ToolsCallUntiy";
}
