/*
 * Maps an entry with Name, Code and WalletCode keys; name and code have getters, but walletCode
 * has none.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;

public class WalletInfo {
    @SerializedName("Name")
    private  String name;

    @SerializedName("Code")
    private  String code;

    @SerializedName("WalletCode")
    private  String walletCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
