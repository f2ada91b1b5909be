package app.base.view;

import app.payment.wallet.WalletCriteriaItem;

import java.util.List;

/**
 * Wallet criteria contract: Callback both submits the request and receives the check reply and a
 * raw response body. The view shows the criteria, errors, and success.
 */
public interface WalletCriteriaView extends BaseView {
    interface Callback {
        void onCheckResult(app.payment.wallet.WalletCriteriaResponse response, String message);

        void onResponse(okhttp3.ResponseBody body, String message);

        void submitRequest();
    }

    void showWalletCriteria(List<WalletCriteriaItem> criteria);

    void showCriteriaError(String message);

    void showSuccess(String message);
}
