/*
 * Connects MobileOrInternetBankingFragment's fields to views in its inflated layout and later
 * releases them. The constructor finds each required view by id, casts it to the field's type and
 * sets a click handler on the proceed button. unbind clears those fields and the handler, and a
 * second call throws.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class MobileOrInternetBankingFragment_ViewBinding implements Unbinder {

    public MobileOrInternetBankingFragment target;

    /**
     * Keeps the proceed button so unbind can remove its click listener.
     */
    public View target1;

    public MobileOrInternetBankingFragment_ViewBinding(final MobileOrInternetBankingFragment target, View source) {
        this.target = target;
        target.denoRecycler = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'denoRecycler'"), R.id.suggestedPayAmountRecyclerView, "field 'denoRecycler'", RecyclerView.class);
        target.amountLayout = Utils.castView(Utils.findRequiredView(source, R.id.amountLayout, "field 'amountLayout'"), R.id.amountLayout, "field 'amountLayout'", LinearLayout.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        View view = Utils.findRequiredView(source, R.id.proceedBtn, "field 'proceedBtn' and method 'onProceedClicked'");
        target.proceedBtn = Utils.castView(view, R.id.proceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
        target1 = view;
        // The debouncing listener ignores repeated taps that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the host listener directly; this path does not go through the fragment's
                // onClick bank check.
                target.listener.openCompletionScreen(null);
            }
        });
        target.inputAvailableBank = Utils.castView(Utils.findRequiredView(source, R.id.input_available_bank, "field 'inputAvailableBank'"), R.id.input_available_bank, "field 'inputAvailableBank'", CustomMaterialInput.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MobileOrInternetBankingFragment target = this.target;
        // Throws if unbind is called again after the bindings are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.denoRecycler = null;
        target.amountLayout = null;
        target.inputAmount = null;
        target.proceedBtn = null;
        target.inputAvailableBank = null;
        target.recentContainer = null;
        target.favLayout = null;

        // Removing the listener drops the button's reference to the fragment.
        target1.setOnClickListener(null);
        target1 = null;
    }


}
