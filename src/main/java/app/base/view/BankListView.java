package app.base.view;

import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;

import java.util.List;

/**
 * Screen contract that shows a bank list, which Callback.fetchBankList requests.
 */
public interface BankListView extends BaseView {
    interface Callback {
        void fetchBankList();
    }

    void showBanks(List<BankModel> bankList);
}
