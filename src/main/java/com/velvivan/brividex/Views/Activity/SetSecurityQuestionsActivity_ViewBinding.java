/*
 * Binds the views of SetSecurityQuestionsActivity's layout to its fields and clears them again.
 * The constructor looks up each required view in source by id, casts it to the field's declared
 * type and assigns it. unbind nulls every field and the stored target. ButterKnife.bind in the
 * activity's onCreate creates this class, passing the window's decor view as source.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class SetSecurityQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also marks whether the bindings are still live.
   */
  public SetSecurityQuestionsActivity target;

  /**
   * Fields are assigned in the order listed, not in declaration order, and a missing view stops
   * binding at that field.
   */
  public SetSecurityQuestionsActivity_ViewBinding(SetSecurityQuestionsActivity target, View source) {
    this.target = target;
    // findRequiredView throws an IllegalStateException when the id is absent from source, and
    // castView throws one if the view is not of the given class; the quoted field text names the
    // field in those messages.
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'mToolbar'"), R.id.mainGenericToolbar, "field 'mToolbar'", Toolbar.class);
    target.saveQuestionAndAnswerButton = Utils.castView(Utils.findRequiredView(source, R.id.saveQuestionAndAnswerButton, "field 'saveQuestionAndAnswerButton'"), R.id.saveQuestionAndAnswerButton, "field 'saveQuestionAndAnswerButton'", Button.class);
    target.question1 = Utils.castView(Utils.findRequiredView(source, R.id.question1, "field 'question1'"), R.id.question1, "field 'question1'", NunitoSemiBoldTextView.class);
    target.question2 = Utils.castView(Utils.findRequiredView(source, R.id.question2, "field 'question2'"), R.id.question2, "field 'question2'", NunitoSemiBoldTextView.class);
    target.question3 = Utils.castView(Utils.findRequiredView(source, R.id.question3, "field 'question3'"), R.id.question3, "field 'question3'", NunitoSemiBoldTextView.class);
    target.question4 = Utils.castView(Utils.findRequiredView(source, R.id.question4, "field 'question4'"), R.id.question4, "field 'question4'", NunitoSemiBoldTextView.class);
    target.question5 = Utils.castView(Utils.findRequiredView(source, R.id.question5, "field 'question5'"), R.id.question5, "field 'question5'", NunitoSemiBoldTextView.class);
    target.answer1 = Utils.castView(Utils.findRequiredView(source, R.id.answer1, "field 'answer1'"), R.id.answer1, "field 'answer1'", BriviDexEditText.class);
    target.answer2 = Utils.castView(Utils.findRequiredView(source, R.id.answer2, "field 'answer2'"), R.id.answer2, "field 'answer2'", BriviDexEditText.class);
    target.answer3 = Utils.castView(Utils.findRequiredView(source, R.id.answer3, "field 'answer3'"), R.id.answer3, "field 'answer3'", BriviDexEditText.class);
    target.answer4 = Utils.castView(Utils.findRequiredView(source, R.id.answer4, "field 'answer4'"), R.id.answer4, "field 'answer4'", BriviDexEditText.class);
    target.answer5 = Utils.castView(Utils.findRequiredView(source, R.id.answer5, "field 'answer5'"), R.id.answer5, "field 'answer5'", BriviDexEditText.class);
    target.isSecurityQuestionSet = Utils.castView(Utils.findRequiredView(source, R.id.isSecurityQuestionSet, "field 'isSecurityQuestionSet'"), R.id.isSecurityQuestionSet, "field 'isSecurityQuestionSet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetSecurityQuestionsActivity boundTarget = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (boundTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      // Each field bound in the constructor is set back to null here, so any new field bound above
      // needs a matching line.
      boundTarget.mToolbar = null;
      boundTarget.saveQuestionAndAnswerButton = null;
      boundTarget.question1 = null;
      boundTarget.question2 = null;
      boundTarget.question3 = null;
      boundTarget.question4 = null;
      boundTarget.question5 = null;
      boundTarget.answer1 = null;
      boundTarget.answer2 = null;
      boundTarget.answer3 = null;
      boundTarget.answer4 = null;
      boundTarget.answer5 = null;
      boundTarget.isSecurityQuestionSet = null;
    }
  }
}
