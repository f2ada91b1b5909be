/*
 * Binds the seven views of the traveller counter's layout to its fields and clears them on unbind.
 * Each lookup goes through findRequiredView, which throws when the layout lacks the id, and
 * castView, which throws when the view has another type. The layout must therefore match these ids
 * and classes. No click listeners are set here; the fragment sets them itself in onCreateView.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

public class AirlineTravellerCounter_ViewBinding implements Unbinder {
  public AirlineTravellerCounter target;

  @UiThread
  public AirlineTravellerCounter_ViewBinding(AirlineTravellerCounter target, View source) {
    this.target = target;

    target.ivChildAdd = Utils.castView(Utils.findRequiredView(source, R.id.iv_child_add, "field 'ivChildAdd'"), R.id.iv_child_add, "field 'ivChildAdd'", ImageView.class);
    target.ivChildRemove = Utils.castView(Utils.findRequiredView(source, R.id.iv_child_remove, "field 'ivChildRemove'"), R.id.iv_child_remove, "field 'ivChildRemove'", ImageView.class);
    target.ivAdultAdd = Utils.castView(Utils.findRequiredView(source, R.id.iv_adult_add, "field 'ivAdultAdd'"), R.id.iv_adult_add, "field 'ivAdultAdd'", ImageView.class);
    target.ivAdultRemove = Utils.castView(Utils.findRequiredView(source, R.id.iv_adult_remove, "field 'ivAdultRemove'"), R.id.iv_adult_remove, "field 'ivAdultRemove'", ImageView.class);
    target.tvChildCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_child_count, "field 'tvChildCount'"), R.id.tv_child_count, "field 'tvChildCount'", NumitoBoldTextView.class);
    target.tvAdultCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_adult_count, "field 'tvAdultCount'"), R.id.tv_adult_count, "field 'tvAdultCount'", NumitoBoldTextView.class);
    // The done button must be an IMERedButtonV2 in the layout, since that is the field type it is
    // cast to.
    target.btnDone = Utils.castView(Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone'"), R.id.btnDone, "field 'btnDone'", IMERedButtonV2.class);
  }

  @Override
  public void unbind() {
    AirlineTravellerCounter target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled, so the fragment must not touch them after unbind.
    target.ivChildAdd = null;
    target.ivChildRemove = null;
    target.ivAdultAdd = null;
    target.ivAdultRemove = null;
    target.tvChildCount = null;
    target.tvAdultCount = null;
    target.btnDone = null;
  }
}
