/*
 * Connects the fragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each id in the given root view, casts it when the field type is narrower
 * than View, and writes it straight into the fragment. unbind nulls the same fields and drops the
 * fragment reference. An instance can be unbound once, and a second unbind throws.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the object returned from binding can call
 * unbind to clear the fields.
 */
public class BankLinkMobileBankingFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    public BankLinkMobileBankingFragment target;

    /**
     * Each lookup is required: findRequiredView throws IllegalStateException when the id is
     * missing, and castView throws when the view has another type. A layout mismatch therefore
     * fails here, during binding, with the quoted field description in the message.
     */
    public BankLinkMobileBankingFragment_ViewBinding(BankLinkMobileBankingFragment bankLinkMobileBankingFragment, View view) {
        this.target = bankLinkMobileBankingFragment;
        bankLinkMobileBankingFragment.accFirstNameWrapper = Utils.castView(Utils.findRequiredView(view, R.id.linkBankAccFirstNameWrapper, "field 'accFirstNameWrapper'"), R.id.linkBankAccFirstNameWrapper, "field 'accFirstNameWrapper'", TextInputLayout.class);
        bankLinkMobileBankingFragment.accFirstNameEdTxt = Utils.castView(Utils.findRequiredView(view, R.id.linkBankAccFirstNameEdTxt, "field 'accFirstNameEdTxt'"), R.id.linkBankAccFirstNameEdTxt, "field 'accFirstNameEdTxt'", EditText.class);
        bankLinkMobileBankingFragment.accLastNameWrapper = Utils.castView(Utils.findRequiredView(view, R.id.linkBankAccLastNameWrapper, "field 'accLastNameWrapper'"), R.id.linkBankAccLastNameWrapper, "field 'accLastNameWrapper'", TextInputLayout.class);
        bankLinkMobileBankingFragment.accLastNameEdTxt = Utils.castView(Utils.findRequiredView(view, R.id.linkBankAccLastNameEdTxt, "field 'accLastNameEdTxt'"), R.id.linkBankAccLastNameEdTxt, "field 'accLastNameEdTxt'", EditText.class);
        bankLinkMobileBankingFragment.accountNoWrapper = Utils.castView(Utils.findRequiredView(view, R.id.linkBankAccountNoWrapper, "field 'accountNoWrapper'"), R.id.linkBankAccountNoWrapper, "field 'accountNoWrapper'", TextInputLayout.class);
        bankLinkMobileBankingFragment.accountNoEdTxt = Utils.castView(Utils.findRequiredView(view, R.id.linkBankAccountNoEdTxt, "field 'accountNoEdTxt'"), R.id.linkBankAccountNoEdTxt, "field 'accountNoEdTxt'", EditText.class);
        bankLinkMobileBankingFragment.accVerifyWrapper = Utils.castView(Utils.findRequiredView(view, R.id.linkBankAccountNoVerifyWrapper, "field 'accVerifyWrapper'"), R.id.linkBankAccountNoVerifyWrapper, "field 'accVerifyWrapper'", TextInputLayout.class);
        bankLinkMobileBankingFragment.accVerifyEdTxt = Utils.castView(Utils.findRequiredView(view, R.id.linkBankAccountNoVerifyEdTxt, "field 'accVerifyEdTxt'"), R.id.linkBankAccountNoVerifyEdTxt, "field 'accVerifyEdTxt'", EditText.class);
        // Fields typed as plain View need no cast, so only findRequiredView is used.
        bankLinkMobileBankingFragment.bottomSheetProceedContainer = Utils.findRequiredView(view, R.id.linkBankFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
        bankLinkMobileBankingFragment.proceedBtn = Utils.castView(Utils.findRequiredView(view, R.id.linkBankProceedBtn, "field 'proceedBtn'"), R.id.linkBankProceedBtn, "field 'proceedBtn'", Button.class);
        bankLinkMobileBankingFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.suggestedPaySourceRecyclerView, "field 'recyclerView'"), R.id.suggestedPaySourceRecyclerView, "field 'recyclerView'", RecyclerView.class);
        ScrollView scrollView = Utils.castView(Utils.findRequiredView(view, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
        bankLinkMobileBankingFragment.viewAdjuster = Utils.findRequiredView(view, R.id.viewAdjuster, "field 'viewAdjuster'");
        bankLinkMobileBankingFragment.bankImage = Utils.castView(Utils.findRequiredView(view, R.id.bankSelectImageView, "field 'bankImage'"), R.id.bankSelectImageView, "field 'bankImage'", ImageView.class);
        bankLinkMobileBankingFragment.bankText = Utils.castView(Utils.findRequiredView(view, R.id.bankSelectTitleTxtView, "field 'bankText'"), R.id.bankSelectTitleTxtView, "field 'bankText'", TextView.class);
    }

    /**
     * Clears each field the constructor set, so the fragment stops referencing the old view tree.
     * target is cleared first, so any later call falls through to the exception.
     */
    @Override
    public void unbind() {
        BankLinkMobileBankingFragment bankLinkMobileBankingFragment = this.target;
        if (bankLinkMobileBankingFragment != null) {
            this.target = null;
            bankLinkMobileBankingFragment.accFirstNameWrapper = null;
            bankLinkMobileBankingFragment.accFirstNameEdTxt = null;
            bankLinkMobileBankingFragment.accLastNameWrapper = null;
            bankLinkMobileBankingFragment.accLastNameEdTxt = null;
            bankLinkMobileBankingFragment.accountNoWrapper = null;
            bankLinkMobileBankingFragment.accountNoEdTxt = null;
            bankLinkMobileBankingFragment.accVerifyWrapper = null;
            bankLinkMobileBankingFragment.accVerifyEdTxt = null;
            bankLinkMobileBankingFragment.bottomSheetProceedContainer = null;
            bankLinkMobileBankingFragment.proceedBtn = null;
            bankLinkMobileBankingFragment.recyclerView = null;
            bankLinkMobileBankingFragment.viewAdjuster = null;
            bankLinkMobileBankingFragment.bankImage = null;
            bankLinkMobileBankingFragment.bankText = null;
            return;
        }
        // Reached only when target is already null, that is, on any call after a completed unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
