/*
 * Gson-mapped entry of the linked bank list: bank name and code, account number and name, logo
 * URL, and five boolean capability flags. Only bankCode has a getter.
 */
package app.mobile.core.features.banklink.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkedBank {
    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("BankCode")
    private String bankCode;
    @Expose
    @SerializedName("BankAccountNo")
    private String bankAccountNo;
    @Expose
    @SerializedName("BankAccountName")
    private String bankAccountName;
    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;

    public String getBankCode() {
        return bankCode;
    }

    /**
     * A primitive boolean, so a flag missing from the JSON reads as false, never null; the four
     * flags below behave the same.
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
}
