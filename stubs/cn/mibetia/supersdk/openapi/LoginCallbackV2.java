/*
 * The second SDKManager.login overload takes this.
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's second login callback (the SDK is not rebuilt here).
 */
public interface LoginCallbackV2 {

    void onLoginSuccess(UserData userData);

    void onLoginFailed(ErrorInfo errorInfo);

    void onLoginCancel();

    void onSwitchAccountSuccess(UserData userData);

    void onLogout();
}
