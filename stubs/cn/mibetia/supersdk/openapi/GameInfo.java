/*
 * toString is the only read, giving for example "eventType=2, roleInfo=...".
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's game report (the SDK is not rebuilt here); it carries what the
 * game sets and prints it.
 */
public class GameInfo {

    private int eventType;
    private RoleInfo roleInfo;
    private String extend;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    @Override
    public String toString() {
        return "GameInfo{" + "eventType=" + eventType + ", "
                + "roleInfo=" + roleInfo + ", "
                + "extend=" + extend + "}";
    }
}
