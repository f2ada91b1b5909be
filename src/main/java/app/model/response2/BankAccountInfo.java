package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Adds account fields to BaseResponse's code, reference id and description; its own fields have
 * getters but no setters.
 */
public class BankAccountInfo  extends BaseResponse {

    @a
    @c_2("BankAccountNo")
    private String bankAccountNo;

    @a
    @c_2("BankCode")
    private String bankCode;

    @a
    @c_2("MerchantName")
    private String merchantName;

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

}
