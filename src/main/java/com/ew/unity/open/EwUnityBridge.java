/*
 * Calls made of a function name plus a params string, with void, boolean, String and int results,
 * and a setter for the Unity game object name.
 */
package com.ew.unity.open;

public interface EwUnityBridge {

    void unity2Android(String funcName, String params);

    boolean getBooleanValue(String funcName, String params);

    String getStringValue(String funcName, String params);

    int getIntValue(String funcName, String params);

    void onHandlerCpFunc(String funcName, String params);

    void setUnityGameObjectName(String name);
}
