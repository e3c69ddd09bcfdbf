/*
 * The stub's pay always calls onPaymentFailed.
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's payment callback (the SDK is not rebuilt here).
 */
public interface PaymentCallback {

    void onPaymentCompleted();

    void onPaymentCanceled();

    void onPaymentFailed(ErrorInfo errorInfo);
}
