/*
 * Connects a BankListFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it, stores it in the fragment's public fields and attaches a debounced click
 * handler to the proceed button. unbind reverses this by clearing those fields and the handler. A
 * second unbind on the same binding throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;


import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; unbind uses it to guard against clearing twice.
     */
    public BankListFragment target;

    public View proceedBtnView;

    public BankListFragment_ViewBinding(final BankListFragment target, View source) {
        this.target = target;

        View view;
        // looked up only to make sure the view is present
        LinearLayout proceedBottomLayout =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.proceedBottomLayout,
                                "field 'proceedBottomLayout'"
                        ),
                        R.id.proceedBottomLayout,
                        "field 'proceedBottomLayout'",
                        LinearLayout.class
                );
        // findRequiredView throws when the id is missing from the layout, quoting the given
        // description, so a layout lacking any of these views fails at bind time rather than on
        // first use.
        target.recyclerView =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.suggestedPaySourceRecyclerView,
                                "field 'recyclerView'"
                        ),
                        R.id.suggestedPaySourceRecyclerView,
                        "field 'recyclerView'",
                        RecyclerView.class
                );
        target.denoRecycler =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.suggestedPayAmountRecyclerView,
                                "field 'denoRecycler'"
                        ),
                        R.id.suggestedPayAmountRecyclerView,
                        "field 'denoRecycler'",
                        RecyclerView.class
                );
        target.inputAmount =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.input_amount,
                                "field 'inputAmount'"
                        ),
                        R.id.input_amount,
                        "field 'inputAmount'",
                        CustomMaterialInput.class
                );
        // The raw view is held in this local so it can both be cast into target.proceedBtn and
        // receive the click listener.
        view =
                Utils.findRequiredView(
                        source,
                        R.id.proceedBtn,
                        "field 'proceedBtn' and method 'onProceedClicked'"
                );
        target.proceedBtn =
                Utils.castView(
                        view,
                        R.id.proceedBtn,
                        "field 'proceedBtn'",
                        CustomFloatingButton.class
                );
        // Kept so that unbind() can remove the click listener after the target is cleared.
        proceedBtnView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks until it re-enables itself
        // on the main thread, so a fast double tap runs doClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Calls the fragment's listener directly, so proceeding this way bypasses
                        // BankListFragment.onClick and its selected-bank check.
                        target.listener.openCompletionScreen(null);
                    }
                }
        );
    }

    @Override
    public void unbind() {
        BankListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four views assigned in the constructor are reset; proceedBottomLayout was never
        // stored on the fragment.
        target.recyclerView = null;
        target.denoRecycler = null;
        target.inputAmount = null;
        target.proceedBtn = null;

        proceedBtnView.setOnClickListener(null);
        proceedBtnView = null;
    }
}
