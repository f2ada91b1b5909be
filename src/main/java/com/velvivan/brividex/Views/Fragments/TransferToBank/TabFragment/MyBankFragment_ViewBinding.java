/*
 * Binds each view field of MyBankFragment to the view with the matching id under the given root,
 * casting it to the field's type. unbind nulls the same fields and drops the target. A second call
 * to unbind throws IllegalStateException, because the first call has already cleared the target.
 */
package com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MyBankFragment_ViewBinding implements Unbinder {

    public MyBankFragment target;

    public MyBankFragment_ViewBinding(MyBankFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here with a
        // message that names the field.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPaySourceMyBankRecyclerView, "field 'recyclerView'"), R.id.suggestedPaySourceMyBankRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.transferMyBankTabProceedContainer, "field 'bottomSheetProceedContainer'");
        target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.transferMyBankTabProceedBtn, "field 'proceedBtn'"), R.id.transferMyBankTabProceedBtn, "field 'proceedBtn'", Button.class);
        target.addNewBankAccountTxtView = Utils.findRequiredView(source, R.id.addNewBankView, "field 'addNewBankAccountTxtView'");
        target.amountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.transferMyBankTabAmountEdTxt, "field 'amountEdTxt'"), R.id.transferMyBankTabAmountEdTxt, "field 'amountEdTxt'", EditText.class);
        target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.transferMyBankTabAmountWrapper, "field 'amountWrapper'"), R.id.transferMyBankTabAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
        target.selectFromBankTxtView = Utils.castView(Utils.findRequiredView(source, R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'"), R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBankFragment target = this.target;
        // A null target means unbind has already run, so the call fails rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same set that the constructor assigned, so the fragment
        // keeps no references to views of the old layout.
        target.recyclerView = null;
        target.bottomSheetProceedContainer = null;
        target.proceedBtn = null;
        target.addNewBankAccountTxtView = null;
        target.amountEdTxt = null;
        target.amountWrapper = null;
        target.selectFromBankTxtView = null;
    }
}
