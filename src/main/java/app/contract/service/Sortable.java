/*
 * Receives a list of bank models together with an error string.
 */
package app.contract.service;

import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;
import java.util.List;

public interface Sortable {
    void onBankListResult(List<BankModel> bankList, String error);


}
