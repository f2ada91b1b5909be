/*
 * Connects NCHLFragment's fields to views in its inflated layout and releases them in unbind. The
 * constructor finds each required view by id, casts it and sets a debounced click handler on
 * proceed that calls the host listener's openCompletionScreen. unbind clears the fields and the
 * handler, and it throws if called twice.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class NCHLFragment_ViewBinding implements Unbinder {

    public NCHLFragment target;

    /**
     * Keeps the proceed button so unbind can remove its listener.
     */
    public View target1;

    public NCHLFragment_ViewBinding(final NCHLFragment target, View source) {
        this.target = target;
        // This binding is later replaced by onViewCreated with inputAmount's EditText.
        target.amount = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyAmountEdTxt, "field 'amount'"), R.id.addMoneyAmountEdTxt, "field 'amount'", EditText.class);
        // The wrapper is only looked up and cast, but because the lookup is required, binding
        // fails if the layout lacks this view.
        TextInputLayout amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyAmountWrapper, "field 'amountWrapper'"), R.id.addMoneyAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
        target.denoRecycler = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'denoRecycler'"), R.id.suggestedPayAmountRecyclerView, "field 'denoRecycler'", RecyclerView.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        View view = Utils.findRequiredView(source, R.id.proceedBtn, "field 'proceedBtn' and method 'onProceedClicked'");
        target.proceedBtn = Utils.castView(view, R.id.proceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
        target1 = view;
        // The debouncing listener ignores taps that follow one another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listener.openCompletionScreen(null);
            }
        });
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NCHLFragment target = this.target;
        // Throws if the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amount = null;
        target.denoRecycler = null;
        target.inputAmount = null;
        target.proceedBtn = null;
        target.recentContainer = null;
        target.favLayout = null;

        // Removing the listener drops the button's reference to the fragment.
        target1.setOnClickListener(null);
        target1 = null;
    }


}
