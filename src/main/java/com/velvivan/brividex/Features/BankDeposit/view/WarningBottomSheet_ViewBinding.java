/*
 * Assigns the warning sheet's message text view from the inflated layout and clears it on unbind.
 * ButterKnife.bind in the sheet looks up and runs this class.
 */
package com.velvivan.brividex.Features.BankDeposit.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class WarningBottomSheet_ViewBinding implements Unbinder {
    public WarningBottomSheet target;

    public WarningBottomSheet_ViewBinding(WarningBottomSheet target, View source) {
        this.target = target;

        target.tvWarningMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_message, "field 'tvWarningMessage'"),
                R.id.tv_warning_message, "field 'tvWarningMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        WarningBottomSheet target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tvWarningMessage = null;
    }
}
