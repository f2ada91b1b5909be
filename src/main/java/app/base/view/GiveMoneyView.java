package app.base.view;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.model.charges.CashBackInfo;

import java.util.List;

/**
 * Contract for giving money to a number: the presenter side requests a transfer with pin, loads
 * denominations, and confirms. The view shows info, cash back, a titled result, and list options.
 */
public interface GiveMoneyView extends BaseView {

    interface GiveMoneyViewContract {

        void requestGive(String destinationNumber, String amount, String pin);


        void loadDenominations();


        void confirmTransaction();

    }

    void showGiveMoneyInfo(String message);

    void showGiveMoneyCashBack(CashBackInfo info, String message);

    void showGiveMoneyResult(String title, String error);

    void showGiveMoneyOptions(List<GenericRecyclerViewModel> list);
}
