/*
 * Binds views for AddMoneyPromptFragment: the constructor looks up the required views in the
 * inflated layout and assigns the two RecyclerView fields, and unbind clears them.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class AddMoneyPromptFragment_ViewBinding implements Unbinder {
  public AddMoneyPromptFragment target;

  public AddMoneyPromptFragment_ViewBinding(AddMoneyPromptFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws if this id is absent from the layout; the TextView
    // found is not assigned to the fragment.
    TextView nearByAgentTitle = Utils.castView(Utils.findRequiredView(source, R.id.addMoneyPromptNearbyTitleTxtView, "field 'nearByAgentTitle'"),R.id.addMoneyPromptNearbyTitleTxtView, "field 'nearByAgentTitle'", TextView.class);
    target.rvAddMoneyOptions = Utils.castView(Utils.findRequiredView(source, R.id.rv_add_money_options, "field 'rvAddMoneyOptions'"),R.id.rv_add_money_options, "field 'rvAddMoneyOptions'", RecyclerView.class);
    target.linkedBankRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'"),R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddMoneyPromptFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddMoneyOptions = null;
    target.linkedBankRecyclerView = null;
  }
}
