/*
 * Wires SendOrRequestFragment's views to its fields and sends clicks on two views to the
 * fragment's single onViewClicked handler. The constructor looks up each view by id in the
 * inflated source and casts it to the field's type. It keeps the two clickable views so unbind can
 * detach their listeners. Construction must come after the layout is inflated, and unbind must be
 * called once, after which the fragment's bound fields are null.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class SendOrRequestFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public SendOrRequestFragment target;

  /**
   * Held only so unbind can remove the listener set on the not-in-contact row.
   */
  public View viewNotInContact;

  public View viewFab;

  public SendOrRequestFragment_ViewBinding(final SendOrRequestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not of the stated class, so a layout mismatch shows up here rather than as a null field
    // later.
    target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search_mobile_or_csid, "field 'etSearch'"), R.id.et_search_mobile_or_csid, "field 'etSearch'", EditText.class);
    target.recentItemRv = Utils.castView(Utils.findRequiredView(source, R.id.recentRv, "field 'recentItemRv'"), R.id.recentRv, "field 'recentItemRv'", RecyclerView.class);
    target.tvRecent = Utils.castView(Utils.findRequiredView(source, R.id.tv_recent, "field 'tvRecent'"), R.id.tv_recent, "field 'tvRecent'", TextView.class);
    target.tvContact = Utils.castView(Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContact'"), R.id.tv_contacts, "field 'tvContact'", TextView.class);
    target.allItemRv = Utils.castView(Utils.findRequiredView(source, R.id.allContactsRv, "field 'allItemRv'"), R.id.allContactsRv, "field 'allItemRv'", RecyclerView.class);
    // These three views must exist in the layout, but only local variables hold them, not the
    // fragment.
    LinearLayout rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    CollapsingToolbarLayout collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    AppBarLayout appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.notInContactNumber = Utils.castView(Utils.findRequiredView(source, R.id.notInContactNumber, "field 'notInContactNumber'"), R.id.notInContactNumber, "field 'notInContactNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_notInContact, "field 'rlNotInContact' and method 'onViewClicked'");
    target.rlNotInContact = Utils.castView(view, R.id.rl_notInContact, "field 'rlNotInContact'", RelativeLayout.class);
    viewNotInContact = view;
    // This row and the fab both call the same onViewClicked. The debouncing listener ignores a
    // rapid repeat click so the handler does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SendOrRequestFragment target = this.target;
    // Clearing target first makes any second call throw here instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recentItemRv = null;
    target.tvRecent = null;
    target.tvContact = null;
    target.allItemRv = null;
    target.notInContactNumber = null;
    target.rlNotInContact = null;
    target.fab = null;

    // Removing the listeners drops their references to the fragment, so the fragment is not kept
    // alive through its old views.
    viewNotInContact.setOnClickListener(null);
    viewNotInContact = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
