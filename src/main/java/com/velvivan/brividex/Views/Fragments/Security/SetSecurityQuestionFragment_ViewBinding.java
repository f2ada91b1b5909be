/*
 * Copies the twelve views of the security question layout into the fields of a
 * SetSecurityQuestionFragment: the save button, five question labels, five answer inputs and the
 * "already set" layout. ButterKnife.bind, called from the fragment, finds this class through its
 * _ViewBinding name suffix and runs the constructor. Any id missing from the layout, or bound to a
 * view of another type, raises an exception at bind time. unbind sets every one of those fields
 * back to null and may be called only once.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class SetSecurityQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which fragment's fields to clear.
   */
  public SetSecurityQuestionFragment target;

  @UiThread
  public SetSecurityQuestionFragment_ViewBinding(SetSecurityQuestionFragment target,
      View source) {
    this.target = target;

    // Every lookup is required. A layout without saveQuestionAndAnswerButton fails here, before
    // the fragment's onStart ever touches the button.
    target.saveQuestionAndAnswerButton = Utils.castView(Utils.findRequiredView(source, R.id.saveQuestionAndAnswerButton, "field 'saveQuestionAndAnswerButton'"), R.id.saveQuestionAndAnswerButton, "field 'saveQuestionAndAnswerButton'", Button.class);
    target.question1 = Utils.castView(Utils.findRequiredView(source, R.id.question1, "field 'question1'"), R.id.question1, "field 'question1'", NunitoSemiBoldTextView.class);
    target.question2 = Utils.castView(Utils.findRequiredView(source, R.id.question2, "field 'question2'"), R.id.question2, "field 'question2'", NunitoSemiBoldTextView.class);
    target.question3 = Utils.castView(Utils.findRequiredView(source, R.id.question3, "field 'question3'"), R.id.question3, "field 'question3'", NunitoSemiBoldTextView.class);
    target.question4 = Utils.castView(Utils.findRequiredView(source, R.id.question4, "field 'question4'"), R.id.question4, "field 'question4'", NunitoSemiBoldTextView.class);
    target.question5 = Utils.castView(Utils.findRequiredView(source, R.id.question5, "field 'question5'"), R.id.question5, "field 'question5'", NunitoSemiBoldTextView.class);
    // The answer inputs must be BriviDexEditText, the type the fragment reads text from and sets
    // errors on.
    target.answer1 = Utils.castView(Utils.findRequiredView(source, R.id.answer1, "field 'answer1'"), R.id.answer1, "field 'answer1'", BriviDexEditText.class);
    target.answer2 = Utils.castView(Utils.findRequiredView(source, R.id.answer2, "field 'answer2'"), R.id.answer2, "field 'answer2'", BriviDexEditText.class);
    target.answer3 = Utils.castView(Utils.findRequiredView(source, R.id.answer3, "field 'answer3'"), R.id.answer3, "field 'answer3'", BriviDexEditText.class);
    target.answer4 = Utils.castView(Utils.findRequiredView(source, R.id.answer4, "field 'answer4'"), R.id.answer4, "field 'answer4'", BriviDexEditText.class);
    target.answer5 = Utils.castView(Utils.findRequiredView(source, R.id.answer5, "field 'answer5'"), R.id.answer5, "field 'answer5'", BriviDexEditText.class);
    // This field is the banner the fragment shows or hides based on the securityQuestionSet
    // preference.
    target.isSecurityQuestionSet = Utils.castView(Utils.findRequiredView(source, R.id.isSecurityQuestionSet, "field 'isSecurityQuestionSet'"), R.id.isSecurityQuestionSet, "field 'isSecurityQuestionSet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetSecurityQuestionFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call fails the null check above.
    this.target = null;

    // Only fields are cleared. This binding sets no listener; the fragment manages its own in onStart
    // and onStop.
    target.saveQuestionAndAnswerButton = null;
    target.question1 = null;
    target.question2 = null;
    target.question3 = null;
    target.question4 = null;
    target.question5 = null;
    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
    target.answer5 = null;
    target.isSecurityQuestionSet = null;
  }
}
