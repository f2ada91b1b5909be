/*
 * Connects LanteTorRecieptFragment to its inflated layout. The constructor finds and type-checks
 * seven views by id and assigns six of them to the fragment; unbind clears those six fields and
 * can run only once per instance.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;

public class LanteTorRecieptFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already cleared.
   */
  public LanteTorRecieptFragment target;

  @UiThread
  public LanteTorRecieptFragment_ViewBinding(LanteTorRecieptFragment target,
      View source) {
    this.target = target;

    target.eventImage = Utils.castView(Utils.findRequiredView(source, R.id.event_image, "field 'eventImage'"), R.id.event_image, "field 'eventImage'", ImageView.class);
    // The short-text view must exist and be a TextView, but it is held only in a local, so the
    // fragment gets no reference to it.
    TextView eventShortText = Utils.castView(Utils.findRequiredView(source, R.id.event_short_text, "field 'eventShortText'"), R.id.event_short_text, "field 'eventShortText'", TextView.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", TextView.class);
    target.tvEventName = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_name, "field 'tvEventName'"), R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvClose = Utils.castView(Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose'"), R.id.tv_close, "field 'tvClose'", TextView.class);
    // Cast to IMERedButtonV2, so the layout must declare that class or a subclass at this id.
    target.btnViewTicket = Utils.castView(Utils.findRequiredView(source, R.id.btn_view_ticket, "field 'btnViewTicket'"), R.id.btn_view_ticket, "field 'btnViewTicket'", IMERedButtonV2.class);
    target.rlContainer = Utils.castView(Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer'"), R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanteTorRecieptFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventImage = null;
    target.amount = null;
    target.tvEventName = null;
    target.tvClose = null;
    target.btnViewTicket = null;
    target.rlContainer = null;
  }
}
