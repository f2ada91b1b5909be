/*
 * Holds one bank entry as Gson reads it from JSON: string fields for identity, account and logo,
 * plus boolean flags for the operations the bank offers. The getters and setters only read and
 * write these fields, with no checks or conversion.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bank {
    
    @Expose
    @SerializedName("BankName")
    private String bankName;
    
    @Expose
    @SerializedName("BankId")
    private String bankId;
    
    @Expose
    @SerializedName("BankAccountName")
    private String bankAccountName;
    
    @Expose
    @SerializedName("BankAccountNo")
    private String bankAccountNo;
    
    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;
    
    /**
     * Primitive flags start as false, so a JSON object lacking "Otp", "Link", "FundTransfer",
     * "BalanceEnquiry" or "MiniStatement" reads as false rather than null.
     */
    @Expose
    @SerializedName("Otp")
    private boolean otp;
    
    @Expose
    @SerializedName("Link")
    private boolean link;
    
    @Expose
    @SerializedName("FundTransfer")
    private boolean fundTransfer;
    
    @Expose
    @SerializedName("BalanceEnquiry")
    private boolean balanceEnquiry;
    
    @Expose
    @SerializedName("MiniStatement")
    private boolean miniStatement;

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isBalanceEnquiry() {
        return balanceEnquiry;
    }

    public boolean isLink() {
        return link;
    }

    public boolean isFundTransfer() {
        return fundTransfer;
    }

    public boolean isOtp() {
        return otp;
    }

    /**
     * Setters let the app fill or overwrite an entry after parsing, for example the account name
     * and number. Gson itself writes the fields directly by reflection and does not call these
     * methods.
     */
    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBalanceEnquiry(boolean balanceEnquiry) {
        this.balanceEnquiry = balanceEnquiry;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setFundTransfer(boolean fundTransfer) {
        this.fundTransfer = fundTransfer;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMiniStatement(boolean miniStatement) {
        this.miniStatement = miniStatement;
    }
}
