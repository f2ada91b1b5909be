/*
 * Search adapter listener that copies the chosen entry's value into the mobile number field.
 */
package app.mobilerecharge.listeners;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import f.q.a.c.m.o.search.SearchAdapter;

public final class RechargeSearchResultListener implements SearchAdapter.OnItemSelectedListener {
    public final MobileRechargeFragmentNew fragment;

    public RechargeSearchResultListener(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        // Unlike RechargeSearchSelectListener, this sets no prefix and leaves focus where it is.
        fragment.mobileNumberEdit.setText(model.value);
    }
}
