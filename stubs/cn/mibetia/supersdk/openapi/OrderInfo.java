/*
 * Setters only fill fields that reach the SDK log through toString, which the bridge tests match,
 * for example "amount=6, orderNo=o-1".
 */
package cn.mibetia.supersdk.openapi;

/**
 * Stand-in for the channel SDK's order (the SDK is not rebuilt here); it carries what the game sets
 * and prints it.
 */
public class OrderInfo {

    private String amount;
    private String orderNo;
    private String productId;
    private String productName;
    private String sign;
    private String extend;
    private long productCount;
    private RoleInfo roleInfo;
    private String currency;
    private int taskNum;
    private String extstr;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setProductCount(long productCount) {
        this.productCount = productCount;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setExtstr(String extstr) {
        this.extstr = extstr;
    }

    @Override
    public String toString() {
        return "OrderInfo{" + "amount=" + amount + ", "
                + "orderNo=" + orderNo + ", "
                + "productId=" + productId + ", "
                + "productName=" + productName + ", "
                + "sign=" + sign + ", "
                + "extend=" + extend + ", "
                + "productCount=" + productCount + ", "
                + "roleInfo=" + roleInfo + ", "
                + "currency=" + currency + ", "
                + "taskNum=" + taskNum + ", "
                + "extstr=" + extstr + "}";
    }
}
