/*
 * Wires the five views of one add-money option row into an AddMoneyOptionAdapter.ViewHolder and
 * releases them again. The constructor looks each view up by id in the row and casts it to the
 * field's type. unbind later nulls the same fields and the stored holder, and may run only once
 * per binding.
 */
package com.velvivan.brividex.Features.addMoney.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class AddMoneyOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public AddMoneyOptionAdapter.ViewHolder target;

  @UiThread
  public AddMoneyOptionAdapter$ViewHolder_ViewBinding(AddMoneyOptionAdapter.ViewHolder target, View source) {
    this.target = target;
    // The quoted text names the field in the error ButterKnife raises when the id is absent from
    // the row or the view is of another type.
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHelper = Utils.castView(Utils.findRequiredView(source, R.id.tv_helper, "field 'tvHelper'"), R.id.tv_helper, "field 'tvHelper'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddMoneyOptionAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvHelper = null;
    target.tvDesc = null;
    target.container = null;
  }
}
