/*
 * Opens the charge slab bottom sheet over the send money screen on each click.
 */
package app.sendmoney.listener;

import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.ChargeSlabBottomSheetFragment;
import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

public final class ChargeSlabClickListener implements View.OnClickListener {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public ChargeSlabClickListener(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SendMoneyThroughIMEOrCashPickupFragment fragment = this.fragment;
        ChargeSlabBottomSheetFragment sheet = new ChargeSlabBottomSheetFragment();
        // A new sheet is built per click and shown through the fragment's child fragment manager.
        // Its own tag is passed, which is null before the sheet is added.
        sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
    }
}
