package app.base.view;

import app.mobile.recharge.RechargeAmountList;
import app.model.charges.CashBackInfo;

/**
 * Mobile recharge contract: the presenter confirms, takes a key, and requests amount options for a
 * number. The view shows offline or invalid-number messages, the amounts, the result, and cash
 * back with number and amount.
 */
public interface RechargeView extends BaseView {
    interface RechargePresenter {
        void confirmRecharge();

        void getEncryptedKey(String key);

        void requestAmountListWithNumber(String number);
    }

    void showOfflineMessage(String message);

    void showInvalidMobileNumber(String message);

    void showRechargeAmounts(RechargeAmountList amountList);

    void showRechargeResult(String type, String message, String remarks);

    void showRechargeCashBack(CashBackInfo cashBack, String number, String amount);
}
