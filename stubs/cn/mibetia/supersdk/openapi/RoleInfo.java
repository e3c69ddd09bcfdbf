/*
 * Setter-only holder; its toString starts with roleId, and the tests match it, for example
 * "RoleInfo{roleId=r2".
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's role info (the SDK is not rebuilt here); it carries what the game
 * sets and prints it.
 */
public class RoleInfo {

    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;
    private String roleLevel;
    private String roleVipLevel;
    private String roleCreateTime;
    private String properties;
    private String combatValue;
    private String gameResVersion;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleVipLevel(String roleVipLevel) {
        this.roleVipLevel = roleVipLevel;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setCombatValue(String combatValue) {
        this.combatValue = combatValue;
    }

    public void setGameResVersion(String gameResVersion) {
        this.gameResVersion = gameResVersion;
    }

    @Override
    public String toString() {
        return "RoleInfo{" + "roleId=" + roleId + ", "
                + "roleName=" + roleName + ", "
                + "serverId=" + serverId + ", "
                + "serverName=" + serverName + ", "
                + "roleLevel=" + roleLevel + ", "
                + "roleVipLevel=" + roleVipLevel + ", "
                + "roleCreateTime=" + roleCreateTime + ", "
                + "properties=" + properties + ", "
                + "combatValue=" + combatValue + ", "
                + "gameResVersion=" + gameResVersion + "}";
    }
}
