/*
 * Holds one transaction record as a set of String fields. Gson fills the fields from JSON, using
 * the keys given by the @SerializedName annotations. TransactionHistoryDaoImpl writes the record
 * to the database through the getters and the two public fields. Amounts, dates and status are all
 * kept as text, so this class does no parsing or validation on the way in or out.
 */
package app.transactionhistory.data;

import com.google.gson.annotations.SerializedName;
public class TransactionHistoryItem {

    /**
     * Not annotated, so Gson maps it by its field name under the naming policy of the Gson
     * instance in use. It is stored as 0 or 1 in column headerEnabled.
     */
    public boolean headerEnabled;
    /**
     * JSON key Sn. TransactionJsonParser skips this same key, case-insensitively, when it builds
     * its display list.
     */
    @SerializedName("Sn")
    private String sequenceNo;
    @SerializedName("TranId")
    private String transactionId;
    @SerializedName("Operation")
    private String operationName;
    @SerializedName("ProductName")
    private String productName;
    @SerializedName("Product")
    private String productCode;
    @SerializedName("TxnType")
    private String transactionType;
    /**
     * Kept as a String like the other money fields, so a caller that needs arithmetic must parse
     * it first. TransactionJsonParser drops a value that parses to zero or below.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Charge")
    private String charge;
    @SerializedName("Cashback")
    private String cashback;
    @SerializedName("Reward")
    private String reward;
    @SerializedName("Date")
    private String date;
    @SerializedName("Status")
    private String status;
    @SerializedName("Service")
    private String serviceName;
    @SerializedName("ImageUrl")
    private String logoImage;
    @SerializedName("Desc")
    private String description;
    @SerializedName("extra1")
    private String extra1;
    @SerializedName("extra2")
    private String extra2;
    /**
     * Raw JSON text for the transaction. Like headerEnabled, it is public and unannotated, and the
     * DAO reads it directly into column tranJsonObj.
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
