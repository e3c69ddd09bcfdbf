/*
 * Used by the first SDKManager.login overload.
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's login callback (the SDK is not rebuilt here). The failure is
 * spelled onLoinFailed, as the demo calls it.
 */
public interface LoginCallback {

    void onLoginSuccess(UserData userData);

    void onLoinFailed(ErrorInfo errorInfo);

    void onLoginCancel();

    void onLogout();

    void onSwitchAccountSuccess(UserData userData);
}
