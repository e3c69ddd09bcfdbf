/*
 * SDKManager.init fills channelId from InitConfig's packetId.
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's init answer (the SDK is not rebuilt here). It knows the app id
 * and the channel; the server's other values are empty.
 */
public class InitData {

    private final String appId;
    private final String channelId;

    public InitData(String appId, String channelId) {
        this.appId = appId;
        this.channelId = channelId;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAreaId() { return ""; }

    public String getGameUrl() { return ""; }

    public String getAuditType() { return ""; }

    public String getUserIPArea() { return ""; }

    public String getPrivacyUrl() { return ""; }

    public String getUserAgreementUrl() { return ""; }
}
