/*
 * Binds the four views of a WorldLink user-input screen onto public fields of the fragment and
 * clears them again. The constructor looks up each view by its resource id in the source view and
 * casts it to the field's type. unbind may run only once: it nulls target first, so a second call
 * fails the null check and throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.Internet.WorldLink;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class WorldLinkUserInputFragment_ViewBinding implements Unbinder {
  public WorldLinkUserInputFragment target;

  public WorldLinkUserInputFragment_ViewBinding(WorldLinkUserInputFragment target, View source) {
    this.target = target;

    // Each lookup carries the field's description, so a missing id or a view of another type fails
    // at bind time with an error naming that field.
    target.worldLinkProceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.worldLinkUserInputProceedBtn, "field 'worldLinkProceedBtn'"), R.id.worldLinkUserInputProceedBtn, "field 'worldLinkProceedBtn'", CustomFloatingButton.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputCustomerId = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_id, "field 'inputCustomerId'"), R.id.input_customer_id, "field 'inputCustomerId'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    WorldLinkUserInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail fast.
    this.target = null;

    target.worldLinkProceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.inputCustomerId = null;
  }

}
