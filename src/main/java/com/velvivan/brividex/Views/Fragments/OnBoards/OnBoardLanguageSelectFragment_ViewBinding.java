/*
 * Puts the five views of the language-select fragment into its public fields and clears them
 * again. The constructor looks up each id in source and fails if a view is missing or of the wrong
 * type. It keeps target so that unbind can null the same fields later, and unbind may run only
 * once per binding.
 */
package com.velvivan.brividex.Views.Fragments.OnBoards;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class OnBoardLanguageSelectFragment_ViewBinding implements Unbinder {
  public OnBoardLanguageSelectFragment target;

  public OnBoardLanguageSelectFragment_ViewBinding(OnBoardLanguageSelectFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent;
    // castView throws the same when the view is not the stated class.
    target.languageNepaliImageView = Utils.castView(Utils.findRequiredView(source, R.id.languageNepaliImageView, "field 'languageNepaliImageView'"), R.id.languageNepaliImageView, "field 'languageNepaliImageView'", ImageView.class);
    target.rl_english = Utils.castView(Utils.findRequiredView(source, R.id.rl_english, "field 'rl_english'"), R.id.rl_english, "field 'rl_english'", RelativeLayout.class);
    target.rl_nepali = Utils.castView(Utils.findRequiredView(source, R.id.rl_nepali, "field 'rl_nepali'"), R.id.rl_nepali, "field 'rl_nepali'", RelativeLayout.class);
    target.languageEnglishImageView = Utils.castView(Utils.findRequiredView(source, R.id.languageEnglishImageView, "field 'languageEnglishImageView'"), R.id.languageEnglishImageView, "field 'languageEnglishImageView'", ImageView.class);
    target.img_btn_next = Utils.castView(Utils.findRequiredView(source, R.id.img_btn_next, "field 'img_btn_next'"), R.id.img_btn_next, "field 'img_btn_next'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnBoardLanguageSelectFragment target = this.target;
    // A second unbind, after target was cleared, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageNepaliImageView = null;
    target.rl_english = null;
    target.rl_nepali = null;
    target.languageEnglishImageView = null;
    target.img_btn_next = null;
  }
}
