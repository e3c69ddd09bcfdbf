/*
 * Handler that EwUnityHelper forwards CP function calls to, by name and params string.
 */
package com.ew.unity.open;

public interface IUnityCpFunc {

    void onHandleUnityCpFunc(String funcName, String params);
}
