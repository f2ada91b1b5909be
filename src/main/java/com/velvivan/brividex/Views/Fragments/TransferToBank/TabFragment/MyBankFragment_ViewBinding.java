package com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import app.ui.click.c_2;

public class MyBankFragment_ViewBinding implements Unbinder {

    public MyBankFragment target;

    public MyBankFragment_ViewBinding(MyBankFragment target, View source) {
        this.target = target;

        target.recyclerView = c_2.a(c_2.b(source, R.id.suggestedPaySourceMyBankRecyclerView, "field 'recyclerView'"), R.id.suggestedPaySourceMyBankRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.bottomSheetProceedContainer = c_2.b(source, R.id.transferMyBankTabProceedContainer, "field 'bottomSheetProceedContainer'");
        target.proceedBtn = c_2.a(c_2.b(source, R.id.transferMyBankTabProceedBtn, "field 'proceedBtn'"), R.id.transferMyBankTabProceedBtn, "field 'proceedBtn'", Button.class);
        target.addNewBankAccountTxtView = c_2.b(source, R.id.addNewBankView, "field 'addNewBankAccountTxtView'");
        target.amountEdTxt = c_2.a(c_2.b(source, R.id.transferMyBankTabAmountEdTxt, "field 'amountEdTxt'"), R.id.transferMyBankTabAmountEdTxt, "field 'amountEdTxt'", EditText.class);
        target.amountWrapper = c_2.a(c_2.b(source, R.id.transferMyBankTabAmountWrapper, "field 'amountWrapper'"), R.id.transferMyBankTabAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
        target.selectFromBankTxtView = c_2.a(c_2.b(source, R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'"), R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBankFragment target = this.target;
        // Single use: a second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field leaves the fragment holding no views after unbind.
        target.recyclerView = null;
        target.bottomSheetProceedContainer = null;
        target.proceedBtn = null;
        target.addNewBankAccountTxtView = null;
        target.amountEdTxt = null;
        target.amountWrapper = null;
        target.selectFromBankTxtView = null;
    }
}
