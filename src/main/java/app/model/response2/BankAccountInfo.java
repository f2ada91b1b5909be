/*
 * Adds bank account number, bank code, merchant name and email to the code, reference and
 * description inherited from BaseResponse. Gson fills the four added fields from the named JSON
 * keys. This class adds getters only, so those values come solely from deserialization.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountInfo  extends BaseResponse {

    @Expose
    @SerializedName("BankAccountNo")
    private String bankAccountNo;

    @Expose
    @SerializedName("BankCode")
    private String bankCode;

    @Expose
    @SerializedName("MerchantName")
    private String merchantName;

    @Expose
    @SerializedName("Email")
    private String email;

    // Getters
    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getEmail() {
        return email;
    }

}
