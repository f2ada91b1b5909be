/*
 * Binding class in ButterKnife form for CustomerBankingFragment: its constructor requires a
 * RecyclerView with id customerBankingOuterDynamicMenu under the source view and then executes
 * throw null, so it never returns normally, and unbind throws IllegalStateException on every call.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CustomerBankingFragment_ViewBinding implements Unbinder {
    public CustomerBankingFragment_ViewBinding(CustomerBankingFragment target, View source) {
        RecyclerView outerRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.customerBankingOuterDynamicMenu, "field 'outerRecyclerView'"), R.id.customerBankingOuterDynamicMenu, "field 'outerRecyclerView'", RecyclerView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
