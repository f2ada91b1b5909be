/*
 * Filters the fragment's merchant list as the user types. Each text change builds a
 * MerchantSearchPredicate for the current text and streams merchantList through it with RxJava
 * into a new MerchantListCollector. Clearing the text restores the full list through
 * showMerchants.
 */
package app.merchant.pay;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.MerchantPay.GenericMerchantPayFragment;

import io.reactivex.Observable;

public class MerchantSearchTextWatcher implements TextWatcher {

    public final GenericMerchantPayFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public MerchantSearchTextWatcher(GenericMerchantPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
            if (fragment.merchantList != null)
                fragment.showMerchants(fragment.merchantList);
            return;
        }
        if (fragment.merchantList != null && fragment.merchantList.size() > 0) {
            if (s.length() > 0) {
                GenericMerchantPayFragment.MerchantListCollector m = fragment.new MerchantListCollector();
                MerchantSearchPredicate p = new MerchantSearchPredicate(s);
                Observable.fromIterable(fragment.merchantList).filter(p).subscribe(m);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
