/*
 * Fills SignUpActivityV2's view fields from an inflated view tree and clears them again on unbind.
 * Each lookup pairs findRequiredView with castView, which throw if the id is absent or the view
 * has another type. A layout that drops or retypes one of these ids therefore fails at bind time
 * rather than on first use. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.Utils;

public class SignUpActivityV2_ViewBinding implements Unbinder {
  public SignUpActivityV2 target;

  public SignUpActivityV2_ViewBinding(SignUpActivityV2 target, View source) {
    this.target = target;

    target.input_layout_number = Utils.castView(Utils.findRequiredView(source, R.id.input_layout_number, "field 'input_layout_number'"), R.id.input_layout_number, "field 'input_layout_number'", TextInputLayout.class);
    target.edit_text_number = Utils.castView(Utils.findRequiredView(source, R.id.edit_text_number, "field 'edit_text_number'"), R.id.edit_text_number, "field 'edit_text_number'", BriviDexMaskedEditText.class);
    target.rl_btn_next = Utils.castView(Utils.findRequiredView(source, R.id.rl_btn_next, "field 'rl_btn_next'"), R.id.rl_btn_next, "field 'rl_btn_next'", RelativeLayout.class);
    target.img_fill_arrow = Utils.castView(Utils.findRequiredView(source, R.id.img_fill_arrow, "field 'img_fill_arrow'"), R.id.img_fill_arrow, "field 'img_fill_arrow'", ImageView.class);
    // The support view is only looked up and type-checked, not stored
    LinearLayoutCompat supportView = Utils.castView(Utils.findRequiredView(source, R.id.supportView, "field 'supportView'"), R.id.supportView, "field 'supportView'", LinearLayoutCompat.class);
    // The toolbar field is bound to the headerLayout id rather than an id named after the field.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.headerLayout, "field 'toolbar'"), R.id.headerLayout, "field 'toolbar'", Toolbar.class);

  }

  @Override
  public void unbind() {
    SignUpActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.input_layout_number = null;
    target.edit_text_number = null;
    target.rl_btn_next = null;
    target.img_fill_arrow = null;
    target.toolbar = null;

  }
}
