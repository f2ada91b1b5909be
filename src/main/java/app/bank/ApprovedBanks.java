/*
 * Gson target that unwraps the "ApprovedBankListWithUserDetail" array into a list of Bank objects.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovedBanks {
    
    
    @SerializedName("ApprovedBankListWithUserDetail")
    @Expose
    private List<Bank> banks;

    public List<Bank> getBanks() {
        return banks;
    }
}
