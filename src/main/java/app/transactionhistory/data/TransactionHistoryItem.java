package app.transactionhistory.data;

import f.j.c.w.c_2;

/**
 * One transaction row. The DAO maps it to the TransactionHistory table, reading every column
 * through the getters except tranJsonObj and headerEnabled.
 */
public class TransactionHistoryItem {

    /**
     * Has no annotation, like tranJsonObj. It is stored as column headerEnabled as 1 or 0.
     */
    public boolean headerEnabled;
    /**
     * The annotation strings differ from the field names, e.g. sequenceNo carries "Sn".
     * TransactionJsonParser drops a key named "Sn".
     */
    @c_2("Sn")
    private String sequenceNo;
    @c_2("TranId")
    private String transactionId;
    @c_2("Operation")
    private String operationName;
    @c_2("ProductName")
    private String productName;
    @c_2("Product")
    private String productCode;
    @c_2("TxnType")
    private String transactionType;
    @c_2("Amount")
    private String amount;
    @c_2("Charge")
    private String charge;
    @c_2("Cashback")
    private String cashback;
    @c_2("Reward")
    private String reward;
    @c_2("Date")
    private String date;
    @c_2("Status")
    private String status;
    @c_2("Service")
    private String serviceName;
    @c_2("ImageUrl")
    private String logoImage;
    @c_2("Desc")
    private String description;
    @c_2("extra1")
    private String extra1;
    @c_2("extra2")
    private String extra2;
    /**
     * Public and written to column tranJsonObj as text. It is never reformatted here.
     */
    public String tranJsonObj;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }


    public String getAmount() {
        return amount;
    }

    public String getCashback() {
        return cashback;
    }

    public String getCharge() {
        return charge;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getReward() {
        return reward;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getLogoImage() {
        return this.logoImage;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
}
