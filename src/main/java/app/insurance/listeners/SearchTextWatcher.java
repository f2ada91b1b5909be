/*
 * Reacts to each edit of the listing's search text. An empty field hides the close button and
 * calls the fragment's static filterAdapter with an empty string. Any other text shows the button
 * and passes the live CharSequence to the same method.
 */
package app.insurance.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.InsurancePaymentListingFragment;

public class SearchTextWatcher implements TextWatcher {
    public final InsurancePaymentListingFragment fragment;

    public SearchTextWatcher(InsurancePaymentListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only empty text takes this branch, since a length is never negative, so clearing the
        // field both hides the close button and sends an empty query.
        if (s.toString().length() <= 0) {
            fragment.buttonClose.setVisibility(View.GONE);
            InsurancePaymentListingFragment.filterAdapter(fragment, "");
        } else {
            fragment.buttonClose.setVisibility(View.VISIBLE);
            InsurancePaymentListingFragment.filterAdapter(fragment, s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
