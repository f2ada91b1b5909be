package app.core.main.ui.fragments.deals;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Deals.FragmentStartPaymentToMerchantFromDeals;

/**
 * Re-validates the deal payment's merchant name field after each edit and reports the result to the
 * fragment's validator.
 */
public class MerchantNameWatcher implements TextWatcher {
    public final FragmentStartPaymentToMerchantFromDeals fragment;

    public MerchantNameWatcher(FragmentStartPaymentToMerchantFromDeals fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.formHelper.setValidity(R.id.et_merchant_name, fragment.validateMerchantName());
    }
}
