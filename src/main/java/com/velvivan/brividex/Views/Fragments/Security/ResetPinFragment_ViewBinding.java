/*
 * Binds the answer wrapper, answer field and proceed button of a ResetPinFragment from its
 * inflated layout, and nulls them on unbind. Every id looked up in the constructor must be present
 * under source with the expected class, or the lookup throws.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class ResetPinFragment_ViewBinding implements Unbinder {
  public ResetPinFragment target;

  public ResetPinFragment_ViewBinding(ResetPinFragment target, View source) {
    this.target = target;

    Utils.castView(Utils.findRequiredView(source, R.id.questionEdTxt, "field 'questionEdTxt'"), R.id.questionEdTxt, "field 'questionEdTxt'", EditText.class);
    target.answerWrapper = Utils.castView(Utils.findRequiredView(source, R.id.answerWrapper, "field 'answerWrapper'"), R.id.answerWrapper, "field 'answerWrapper'", TextInputLayout.class);
    target.answerEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.answerEdTxt, "field 'answerEdTxt'"), R.id.answerEdTxt, "field 'answerEdTxt'", EditText.class);
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.proceedBtn, "field 'proceedBtn'"), R.id.proceedBtn, "field 'proceedBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ResetPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, so a repeated unbind throws
    // IllegalStateException instead of clearing the fields twice.
    this.target = null;

    target.answerWrapper = null;
    target.answerEdTxt = null;
    target.proceedBtn = null;
  }
}
