/*
 * Each init call gets exactly one answer.
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's init callback (the SDK is not rebuilt here).
 */
public interface InitCallback {

    void onInitSuccess(InitData initData);

    void onInitFailed(ErrorInfo errorInfo);
}
