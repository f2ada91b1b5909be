/*
 * Binds the dashboard fragment's text, image, group and layout views. Clicks on the delete, block
 * and close views all go to the single onViewClicked(View), which switches on the view ID. unbind
 * clears the bound fields, then removes the three listeners through views the binding kept itself.
 */
package com.velvivan.brividex.Features.nearex.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class IMEPaisaCardDashboardFragment_ViewBinding implements Unbinder {
  public IMEPaisaCardDashboardFragment target;

  /**
   * The three clickable views are held here, not on the target, so unbind can still clear their
   * listeners.
   */
  public View deleteCardView;

  public View blockCardView;

  public View tvCloseView;

  public IMEPaisaCardDashboardFragment_ViewBinding(final IMEPaisaCardDashboardFragment target,
      View source) {
    this.target = target;

    target.cardNumber = Utils.castView(Utils.findRequiredView(source, R.id.cardNumber, "field 'cardNumber'"), R.id.cardNumber, "field 'cardNumber'", TextView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.ivPaisaCard = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'ivPaisaCard'"), R.id.imageView, "field 'ivPaisaCard'", ImageView.class);
    target.cardStatus = Utils.castView(Utils.findRequiredView(source, R.id.cardStatus, "field 'cardStatus'"), R.id.cardStatus, "field 'cardStatus'", TextView.class);
    View view;
    // The delete view is only looked up, not cast or stored on the target. It must exist, but it
    // may be any View type.
    view = Utils.findRequiredView(source, R.id.delete_card_view, "field 'deleteCardView' and method 'onViewClicked'");
    deleteCardView = view;
    // Each listener passes the clicked view on, so onViewClicked can tell the three apart by ID.
    // Debouncing drops taps that arrive before the listener re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.block_card_view, "field 'blockCardView' and method 'onViewClicked'");
    blockCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blockCardText = Utils.castView(Utils.findRequiredView(source, R.id.block_card_text, "field 'blockCardText'"), R.id.block_card_text, "field 'blockCardText'", TextView.class);
    target.tvErrorMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_msg, "field 'tvErrorMsg'"), R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    // The cast result is discarded, because the target has no field for tv_close; the call only
    // checks that the view is a TextView.
    Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorGroup = Utils.castView(Utils.findRequiredView(source, R.id.error_group, "field 'errorGroup'"), R.id.error_group, "field 'errorGroup'", Group.class);
    target.cardActivityGroup = Utils.castView(Utils.findRequiredView(source, R.id.card_activity_group, "field 'cardActivityGroup'"), R.id.card_activity_group, "field 'cardActivityGroup'", Group.class);
    target.clPaisaCard = Utils.castView(Utils.findRequiredView(source, R.id.cl_paisa_card, "field 'clPaisaCard'"), R.id.cl_paisa_card, "field 'clPaisaCard'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IMEPaisaCardDashboardFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumber = null;
    target.container = null;
    target.ivPaisaCard = null;
    target.cardStatus = null;
    target.blockCardText = null;
    target.tvErrorMsg = null;
    target.tvMessage = null;
    target.errorGroup = null;
    target.cardActivityGroup = null;
    target.clPaisaCard = null;

    // These views come from the binding's own fields, so their listeners can still be cleared
    // after the target has been detached.
    deleteCardView.setOnClickListener(null);
    deleteCardView = null;
    blockCardView.setOnClickListener(null);
    blockCardView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
