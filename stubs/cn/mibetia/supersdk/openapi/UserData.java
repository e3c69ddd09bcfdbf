package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's signed-in user (the SDK is not rebuilt here). It knows the open
 * id, the token and the time; the account's other values are empty.
 */
public class UserData {

    private final String openId;
    private final String token;
    private final long timestamp;

    public UserData(String openId, String token, long timestamp) {
        this.openId = openId;
        this.token = token;
        this.timestamp = timestamp;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() { return ""; }

    public String getAreaId() { return ""; }

    public boolean isAuth() { return false; }

    public String getBirthday() { return ""; }

    public String getGender() { return ""; }
}
