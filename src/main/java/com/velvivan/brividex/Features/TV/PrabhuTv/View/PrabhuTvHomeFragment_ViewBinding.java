/*
 * Binds the fragment's layout views to its fields by ID and routes button clicks to onViewClicked.
 * A missing or wrongly typed view fails with a message that names the field. unbind clears the
 * fields and the click listener, and a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Features.TV.PrabhuTv.View;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class PrabhuTvHomeFragment_ViewBinding implements Unbinder {
  public PrabhuTvHomeFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  public View fabView;

  public PrabhuTvHomeFragment_ViewBinding(final PrabhuTvHomeFragment target, View source) {
    this.target = target;

    View view;
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // ButterKnife's debouncing listener drops clicks that come right after an earlier one, which
    // stops repeated lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrabhuTvHomeFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favLayout = null;
    target.recentContainer = null;
    target.inputUserName = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
