/*
 * getDataInfo fills did with the SDK's unique id, and the ids are empty before init.
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's data info (the SDK is not rebuilt here). It knows the app id,
 * the channel and the device id; the server's other values are empty.
 */
public class DataInfo {

    private final String appId;
    private final String channelId;
    private final String did;

    public DataInfo(String appId, String channelId, String did) {
        this.appId = appId;
        this.channelId = channelId;
        this.did = did;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDid() {
        return did;
    }

    public String getSc() { return ""; }

    public String getExtc() { return ""; }

    public String getBiz() { return ""; }

    public String getUaPlatType() { return ""; }
}
