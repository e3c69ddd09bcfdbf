/*
 * SDKManager.exit calls only onShowExitDialog.
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's exit callback (the SDK is not rebuilt here).
 */
public interface ExitCallback {

    void onShowExitDialog();

    void onExitGame();
}
