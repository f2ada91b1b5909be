/*
 * Binds the bank-deposit fragment's ten view fields to views in an inflated layout and clears them
 * again. The constructor resolves each id under the given root, checks its type and stores it on
 * the target. unbind may be called once afterwards; it nulls the same ten fields, so the fragment
 * stops holding those views.
 */
package com.velvivan.brividex.Features.BankDeposit.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class NewBankDepositFromSendMoneyFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fragment; it becomes null after unbind, which is how a second
     * unbind call is detected.
     */
    public NewBankDepositFromSendMoneyFragment target;

    public NewBankDepositFromSendMoneyFragment_ViewBinding(NewBankDepositFromSendMoneyFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type. Binding then stops at the first mismatch, and the fields
        // assigned before it keep their views.
        target.inputSelectBank = Utils.castView(Utils.findRequiredView(source, R.id.input_select_bank, "field 'inputSelectBank'"),
                R.id.input_select_bank, "field 'inputSelectBank'", CustomMaterialInput.class);
        target.inputAccountName = Utils.castView(Utils.findRequiredView(source, R.id.input_account_name, "field 'inputAccountName'"),
                R.id.input_account_name, "field 'inputAccountName'", CustomMaterialInput.class);
        target.inputAccountNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_account_number, "field 'inputAccountNumber'"),
                R.id.input_account_number, "field 'inputAccountNumber'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"),
                R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.tvWarningMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_message, "field 'tvWarningMessage'"),
                R.id.tv_warning_message, "field 'tvWarningMessage'", TextView.class);
        target.tvISOWarningMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_iso_warning_message, "field 'tvISOWarningMessage'"),
                R.id.tv_iso_warning_message, "field 'tvISOWarningMessage'", TextView.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"),
                R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.inputGroup = Utils.castView(Utils.findRequiredView(source, R.id.input_group, "field 'inputGroup'"),
                R.id.input_group, "field 'inputGroup'", Group.class);
        // The proceedBtn field is bound to the view with id fab, not to an id matching its name.
        target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'proceedBtn'"),
                R.id.fab, "field 'proceedBtn'", CustomFloatingButton.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"),
                R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewBankDepositFromSendMoneyFragment target = this.target;
        // A second call finds target already null and throws here, without touching the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the reference before the fields means any later unbind call throws instead of
        // nulling the fields again.
        this.target = null;
        target.inputSelectBank = null;
        target.inputAccountName = null;
        target.inputAccountNumber = null;
        target.inputAmount = null;
        target.tvWarningMessage = null;
        target.tvISOWarningMessage = null;
        target.recentContainer = null;
        target.inputGroup = null;
        target.proceedBtn = null;
        target.favLayout = null;
    }
}
