/*
 * Binds the sent/received request fragment's RecyclerView and no-record layout from its inflated
 * view; iv_error_image and tv_error_text must also exist in that layout, since they are looked up
 * but not kept. unbind may run once and nulls only the two fragment fields.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FragmentRequestMoneySentReceived_ViewBinding implements Unbinder {
  public FragmentRequestMoneySentReceived target;

  public FragmentRequestMoneySentReceived_ViewBinding(FragmentRequestMoneySentReceived target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is of another class.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    ImageView errorImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_error_image, "field 'ivErrorImage'"), R.id.iv_error_image, "field 'ivErrorImage'", ImageView.class);
    TextView errorText = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_text, "field 'tvErrorText'"), R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
    target.llNoRecord = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_record, "field 'llNoRecord'"), R.id.ll_no_record, "field 'llNoRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentRequestMoneySentReceived target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llNoRecord = null;
  }
}
