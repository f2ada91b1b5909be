package app.base.view;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import java.util.List;

import org.json.JSONObject;

/**
 * Its Presenter loads amounts and approved banks and starts a transfer. The view shows list items,
 * three message levels, a JSON reply with a type, and receipt text.
 */
public interface ChatView extends BaseView {
    interface Presenter {
        void getAmountList();

        void getApprovedBankList();

        void initiateTransferRequest(String bankId, String bankAccount, String amount);
    }

    void showItems(List<GenericRecyclerViewModel> items);

    void showInfo(String message);

    void showWarning(String message);

    void showNotice(String message);

    void showJsonResult(JSONObject data, String type);

    void showReceipt(String receiptText, String title, String rawText);
}
