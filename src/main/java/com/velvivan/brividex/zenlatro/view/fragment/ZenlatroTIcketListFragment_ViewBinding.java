/*
 * Looks up the ticket list fragment's views by id when constructed and clears its references on
 * unbind. rvHistory and ivNoFlightTicket are stored on the fragment. listLayout and tvError are
 * only looked up and type-checked, so the layout must still contain them with matching types or
 * the constructor throws.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import butterknife.internal.Utils;

public class ZenlatroTIcketListFragment_ViewBinding implements Unbinder {
  public ZenlatroTIcketListFragment target;

  public ZenlatroTIcketListFragment_ViewBinding(ZenlatroTIcketListFragment target,
      View source) {
    this.target = target;

    target.rvHistory = Utils.castView(Utils.findRequiredView(source, R.id.rv_history, "field 'rvHistory'"), R.id.rv_history, "field 'rvHistory'", RecyclerView.class);

    // The result is discarded; the call only checks that the view exists and is a RelativeLayout.
    Utils.castView(Utils.findRequiredView(source, R.id.listLayout, "field 'listLayout'"), R.id.listLayout, "field 'listLayout'", RelativeLayout.class);

    target.ivNoFlightTicket = Utils.castView(Utils.findRequiredView(source, R.id.iv_no_flight_ticket, "field 'ivNoFlightTicket'"), R.id.iv_no_flight_ticket, "field 'ivNoFlightTicket'", NumitoBoldTextView.class);

    Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'", NunitoSemiBoldTextView.class);
  }

  @Override
  public void unbind() {
    ZenlatroTIcketListFragment target = this.target;
    // Only one unbind is allowed per binding; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Once nulled, the fragment must not touch rvHistory or ivNoFlightTicket until it is bound
    // again.
    target.rvHistory = null;

    target.ivNoFlightTicket = null;
  }
}
