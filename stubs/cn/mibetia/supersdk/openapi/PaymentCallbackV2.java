package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's second payment callback (the SDK is not rebuilt here); it has
 * the same answers as PaymentCallback.
 */
public interface PaymentCallbackV2 extends PaymentCallback {
}
