/*
 * Connects a SearchContactRequestMoneyFragment to the views of its inflated layout. Ten views are
 * cast into the fragment's fields. The close button, group-request row and favourite button get
 * debounced click listeners that all call onViewClicked, which picks its action by view id. Those
 * three views are kept in fields so unbind can detach their listeners after clearing the
 * fragment's references.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.FlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchContactRequestMoneyFragment_ViewBinding implements Unbinder {
  public SearchContactRequestMoneyFragment target;

  /**
   * Kept only so unbind can remove the close button's listener.
   */
  public View viewButtonClose;

  public View viewGroupRequest;

  public View viewFavButton;

  public SearchContactRequestMoneyFragment_ViewBinding(final SearchContactRequestMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.etSearchContact = Utils.castView(Utils.findRequiredView(source, R.id.et_search_contact, "field 'etSearchContact'"), R.id.et_search_contact, "field 'etSearchContact'", BriviDexEditText.class);
    // Each findRequiredView throws, naming the field or method in its message, if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onViewClicked'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
    viewButtonClose = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvFavAndRecent = Utils.castView(Utils.findRequiredView(source, R.id.rv_fav_and_recent, "field 'rvFavAndRecent'"), R.id.rv_fav_and_recent, "field 'rvFavAndRecent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_request, "field 'llGroupRequest' and method 'onViewClicked'");
    // The group-request row and the chip flow layout are looked up only so the layout must contain
    // them with the right type; neither is stored, so the fragment reaches the row only through
    // its clicks.
    LinearLayout llGroupRequest = Utils.castView(view, R.id.ll_group_request, "field 'llGroupRequest'", LinearLayout.class);
    viewGroupRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFavAndGroup = Utils.castView(Utils.findRequiredView(source, R.id.ll_fav_and_group, "field 'llFavAndGroup'"), R.id.ll_fav_and_group, "field 'llFavAndGroup'", LinearLayout.class);
    target.rvSelectedUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_selected_users, "field 'rvSelectedUsers'"), R.id.rv_selected_users, "field 'rvSelectedUsers'", RecyclerView.class);
    target.llSelectedUsers = Utils.castView(Utils.findRequiredView(source, R.id.ll_selected_users, "field 'llSelectedUsers'"), R.id.ll_selected_users, "field 'llSelectedUsers'", LinearLayout.class);
    target.rootview = Utils.castView(Utils.findRequiredView(source, R.id.rootview, "field 'rootview'"), R.id.rootview, "field 'rootview'", RelativeLayout.class);
    FlowLayout flChipViewLayout = Utils.castView(Utils.findRequiredView(source, R.id.fl_chip_view_layout, "field 'flChipViewLayout'"), R.id.fl_chip_view_layout, "field 'flChipViewLayout'", FlowLayout.class);
    target.tvSelectedUser = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_user, "field 'tvSelectedUser'"), R.id.tv_selected_user, "field 'tvSelectedUser'", TextView.class);
    target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.btnProceed = Utils.castView(Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed'"), R.id.btn_proceed, "field 'btnProceed'", IMERedButton.class);
    // The favourite button has no field on the fragment and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_fav_button, "method 'onViewClicked'");
    viewFavButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchContactRequestMoneyFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read null, so no code may use them once the view is
    // unbound.
    target.etSearchContact = null;
    target.buttonClose = null;
    target.rvFavAndRecent = null;
    target.llFavAndGroup = null;
    target.rvSelectedUsers = null;
    target.llSelectedUsers = null;
    target.rootview = null;
    target.tvSelectedUser = null;
    target.collapsingToolbar = null;
    target.btnProceed = null;

    // Detaching the listeners stops late clicks from calling onViewClicked on a fragment whose
    // fields are already null.
    viewButtonClose.setOnClickListener(null);
    viewButtonClose = null;
    viewGroupRequest.setOnClickListener(null);
    viewGroupRequest = null;
    viewFavButton.setOnClickListener(null);
    viewFavButton = null;
  }
}
