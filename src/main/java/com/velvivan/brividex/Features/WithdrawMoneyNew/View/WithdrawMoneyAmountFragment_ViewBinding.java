/*
 * Finds the fragment's views by id and assigns them to its fields, then clears them on unbind.
 * Each lookup throws if the view is missing or has the wrong type, and the message names the
 * field. The target is held only until the first unbind, and any later unbind throws.
 */
package com.velvivan.brividex.Features.WithdrawMoneyNew.View;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

public class WithdrawMoneyAmountFragment_ViewBinding implements Unbinder {
    /**
     * The target is set to null in unbind, so this binding no longer refers to the fragment.
     */
    public WithdrawMoneyAmountFragment target;

    public WithdrawMoneyAmountFragment_ViewBinding(WithdrawMoneyAmountFragment target, View source) {
        this.target = target;

        target.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", EditText.class);
        // Looked up so a missing view still fails the binding, but not stored
        TextView initialText = Utils.castView(Utils.findRequiredView(source, R.id.tv_name_initial, "field 'initialText'"), R.id.tv_name_initial, "field 'initialText'", TextView.class);
        target.keyboard = Utils.castView(Utils.findRequiredView(source, R.id.keyboard, "field 'keyboard'"), R.id.keyboard, "field 'keyboard'", CustomKeyoardV2.class);
    }

    @Override
    public void unbind() {
        WithdrawMoneyAmountFragment target = this.target;
        // A second unbind reaches this line with a null target and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment holds no view references through these fields.
        target.amount = null;
        target.keyboard = null;
    }
}
