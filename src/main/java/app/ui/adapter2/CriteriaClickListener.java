/*
 * Forwards a tap on a recent-transaction row to the option callback held by the FavouriteManager
 * reached through the adapter's listener, and hands it the row's PaymentRequestBase.
 */
package app.ui.adapter2;

import android.view.View;

import app.model.recent.PaymentRequestBase;
import app.ui.recent.FavouriteManager;
import app.ui.recent.RecentBinding;

public final class CriteriaClickListener implements View.OnClickListener {

    public final PaymentRequestBase model;
    public final RecentTransactionAdapter presenter;

    public CriteriaClickListener(RecentTransactionAdapter presenter, PaymentRequestBase model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        PaymentRequestBase model = this.model;
        RecentTransactionAdapter.ItemListener itemListener = this.presenter.listener;
        // Any link of this chain may be null, and a null anywhere drops the tap without effect.
        if (itemListener != null) {
            // The listener must be a RecentBinding, since the cast throws ClassCastException for
            // any other ItemListener.
            FavouriteManager favouriteManager = ((RecentBinding) itemListener).recentView.configuration;
            if (favouriteManager != null) {
                FavouriteManager.OptionListener optionsListener = favouriteManager.callback;
                if (optionsListener != null) {
                    optionsListener.onResult(model);
                }
            }
        }
    }
}
