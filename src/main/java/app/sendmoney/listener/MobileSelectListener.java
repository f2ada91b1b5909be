/*
 * Copies the value of a result picked in the SearchAdapter into the mobile number field.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import f.q.a.c.m.o.search.SearchAdapter;

public final class MobileSelectListener implements SearchAdapter.OnItemSelectedListener {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public MobileSelectListener(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        // Unlike ContactSelectListener, this sets no prefix text and moves no focus. Any
        // TextWatcher on the field still fires.
        this.fragment.inputMobileNumber.getEditText().setText(model.value);
    }
}
