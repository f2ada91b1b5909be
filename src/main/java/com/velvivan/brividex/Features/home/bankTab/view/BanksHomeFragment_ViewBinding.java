/*
 * Binds the bank home screen's views to BanksHomeFragment fields by resource id and clears them
 * again in unbind. The constructor must run before the fragment uses these fields. unbind clears
 * target first, so calling it a second time throws IllegalStateException.
 */
package com.velvivan.brividex.Features.home.bankTab.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BanksHomeFragment_ViewBinding implements Unbinder {
  public BanksHomeFragment target;

  public BanksHomeFragment_ViewBinding(BanksHomeFragment target, View source) {
    this.target = target;

    // findRequiredView fails for a missing id and castView fails for a wrong view type, each
    // naming the field in its message.
    target.linkedBankRecyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'"), R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'", RecyclerView.class);
    target.transactionActivityFragmentContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.transactionActivityFragmentContainer, "field 'transactionActivityFragmentContainer'"), R.id.transactionActivityFragmentContainer, "field 'transactionActivityFragmentContainer'", FrameLayout.class);
    // The scroll view is still required and type-checked, so the layout must contain it, but it is
    // stored in no field and so unbind has nothing to clear for it.
    Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.noBankLinkDesign = Utils.castView(Utils.findRequiredView(source, R.id.no_bank_link_design, "field 'noBankLinkDesign'"), R.id.no_bank_link_design, "field 'noBankLinkDesign'", ConstraintLayout.class);
    target.rootContainer = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    BanksHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkedBankRecyclerView = null;
    target.transactionActivityFragmentContainer = null;
    target.noBankLinkDesign = null;
    target.rootContainer = null;
  }
}
