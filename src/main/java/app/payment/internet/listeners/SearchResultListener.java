/*
 * Fills the internet payment form from the entry picked in the search list. The entry's value goes
 * into the package field and its key into the amount field, and the package input is then marked
 * valid.
 */
package app.payment.internet.listeners;

import com.velvivan.brividex.Features.InternetPayment.Views.FormBaseInternetPayment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.util.AppUtils;

public final class SearchResultListener implements GenericSearchListFragment.ItemSelectListener {
    public final FormBaseInternetPayment activity;

    @Override
    public final void onItemSelected(GenericSearchModel item) {
        FormBaseInternetPayment activity = this.activity;
        // The prefix is set before the amount text, so the filled amount shows with it.
        activity.inputAmount.getControlInputLayout().setPrefixText("Rs. ");
        activity.inputPackage.getEditText().setText(item.value);
        // The key holds the amount. Commas are stripped, e.g. "1,200" becomes
        // "1200".
        activity.inputAmount.getEditText().setText(AppUtils.toPlainAmount(item.key));
        // Clears any earlier error and records the package as valid in inputStateManager, so it
        // counts as filled without further typing.
        activity.inputPackage.setError(null);
        activity.inputStateManager.setValidity(R.id.input_package, true);
    }
    public SearchResultListener(final FormBaseInternetPayment activity) {
        this.activity = activity;
    }
}
