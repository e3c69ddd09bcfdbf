/*
 * There is no getter for appSecretKey; init reads only appId and packetId.
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's init settings (the SDK is not rebuilt here).
 */
public class InitConfig {

    private String appId;
    private String appSecretKey;
    private String packetId;

    public InitConfig() {
    }

    public InitConfig(String appId, String appSecretKey, String packetId) {
        this.appId = appId;
        this.appSecretKey = appSecretKey;
        this.packetId = packetId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecretKey(String appSecretKey) {
        this.appSecretKey = appSecretKey;
    }

    public String getPacketId() {
        return packetId;
    }
}
