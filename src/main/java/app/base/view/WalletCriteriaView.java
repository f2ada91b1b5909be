package app.base.view;

import app.payment.wallet.WalletCriteriaItem;

import java.util.List;

/**
 * Shows a list of wallet criteria, or an error message when they cannot be shown.
 */
public interface WalletCriteriaView extends BaseView {
    interface Callback {

    }

    void showWalletCriteria(List<WalletCriteriaItem> criteria);

    void showCriteriaError(String message);
}
