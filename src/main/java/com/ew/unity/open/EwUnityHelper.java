/*
 * Lazily created singleton (holder-class idiom) that routes callbacks and the game object name to
 * SdkFacade and passes CP function calls to one registered IUnityCpFunc. Calls made before
 * registerUnityCpHelper, or after registering null, are dropped; a new registration replaces the
 * old one.
 */
package com.ew.unity.open;

import com.ew.unity.sdk.SdkFacade;

public class EwUnityHelper {
    private IUnityCpFunc mFuncHandler;

    public static EwUnityHelper getInstance() {
        return InstanceHolder.instance;
    }

    private EwUnityHelper() {
    }

    public void callbackToUnity(String callback, String msg) {
        SdkFacade.getInstance().sendToUnity(callback, msg);
    }

    public String getUnityGameObjectName() {
        return SdkFacade.getInstance().getUnityGameObject();
    }

    public void onHandleUnityCpFunc(String funcName, String params) {
        if (mFuncHandler != null) {
            mFuncHandler.onHandleUnityCpFunc(funcName, params);
        }
    }

    public void registerUnityCpHelper(IUnityCpFunc handler) {
        mFuncHandler = handler;
    }

    private static class InstanceHolder {
        private static final EwUnityHelper instance = new EwUnityHelper();
    }
}
