/*
 * Connects RemitAgentListFragment's fields to views found by id in its inflated layout and
 * attaches the close and root click handlers. ButterKnife.bind in the fragment reaches this
 * constructor, and unbind undoes its work. Each lookup goes through findRequiredView, so a layout
 * missing any of these ids fails at bind time instead of leaving a null field.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class RemitAgentListFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's view fields; set to null there, which is also how a
   * second unbind is detected.
   */
  public RemitAgentListFragment target;

  public View buttonCloseView;

  public View rootLayoutView;

  public RemitAgentListFragment_ViewBinding(final RemitAgentListFragment target, View source) {
    this.target = target;

    View view;
    target.etSearchNearbyAgent = Utils.castView(Utils.findRequiredView(source, R.id.et_search_nearby_agent, "field 'etSearchNearbyAgent'"), R.id.et_search_nearby_agent, "field 'etSearchNearbyAgent'", BriviDexEditText.class);
    view = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onCloseClicked'");
    target.buttonClose = Utils.castView(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
    buttonCloseView = view;
    // The debouncing listener ignores clicks arriving in quick succession; clearing the text runs
    // any TextWatcher on the field, including the AgentSearchTextWatcher the fragment adds after
    // binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.etSearchNearbyAgent.setText("");
      }
    });
    // The search layout is looked up only to require that it exists in the layout; the result is
    // not stored.
    Utils.castView(Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.nearByAgentRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.nearByAgentRecycleView, "field 'nearByAgentRecyclerView'"), R.id.nearByAgentRecycleView, "field 'nearByAgentRecyclerView'", RecyclerView.class);
    target.progressBarContainer = Utils.findRequiredView(source, R.id.progressbarContainer, "field 'progressBarContainer'");
    target.retryContainer = Utils.findRequiredView(source, R.id.retryContainer, "field 'retryContainer'");
    target.retryText = Utils.castView(Utils.findRequiredView(source, R.id.retryTxtView, "field 'retryText'"), R.id.retryTxtView, "field 'retryText'", TextView.class);
    target.failureReasonTxtView = Utils.castView(Utils.findRequiredView(source, R.id.failureReasonTxtView, "field 'failureReasonTxtView'"), R.id.failureReasonTxtView, "field 'failureReasonTxtView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onViewClicked'");
    rootLayoutView = view;
    // Setting a listener makes the root view clickable, so taps on empty areas are consumed here
    // instead of reaching views beneath the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Clicks on the root layout need no action.
      }
    });
  }

  @Override
  public void unbind() {
    RemitAgentListFragment target = this.target;
    // The target is copied to a local before the field is cleared; a null field means unbind
    // already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchNearbyAgent = null;
    target.buttonClose = null;
    target.nearByAgentRecyclerView = null;
    target.progressBarContainer = null;
    target.retryContainer = null;
    target.retryText = null;
    target.failureReasonTxtView = null;

    // Removing the listeners drops the anonymous handlers, each of which holds a reference to the
    // fragment.
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
