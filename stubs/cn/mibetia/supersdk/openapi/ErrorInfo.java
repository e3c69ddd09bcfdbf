/*
 * toString prints the message, then the code: "empty ad unit id (-3)".
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's error answer (the SDK is not rebuilt here).
 */
public class ErrorInfo {

    private final int errorCode;
    private final String errorMsg;

    public ErrorInfo(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return errorMsg + " (" + errorCode + ")";
    }
}
