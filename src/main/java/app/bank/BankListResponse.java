/*
 * Gson target whose single list is filled from either the "BankList" or the "MbankListForLink"
 * key, so two response shapes share one class; if both keys appear, the last one parsed wins.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;

import java.util.List;

public class BankListResponse {
    
    @Expose
    @SerializedName(value = "BankList", alternate = {"MbankListForLink"})
    private List<BankModel> bankList;

    public List<BankModel> getBankList() {
        return bankList;
    }
}
