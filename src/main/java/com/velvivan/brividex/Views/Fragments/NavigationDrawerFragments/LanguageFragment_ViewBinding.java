/*
 * Wires LanguageFragment's five annotated fields to views in the layout passed to
 * ButterKnife.bind, and clears them on unbind. The constructor looks up each id, checks the view's
 * type and assigns the field. unbind works once and throws on any later call.
 */
package com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import butterknife.internal.Utils;

public class LanguageFragment_ViewBinding implements Unbinder {
  public LanguageFragment target;

  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    target.languageNepaliImageView = Utils.castView(Utils.findRequiredView(source, R.id.languageNepaliImageView, "field 'languageNepaliImageView'"), R.id.languageNepaliImageView, "field 'languageNepaliImageView'", ImageView.class);
    target.rl_english = Utils.castView(Utils.findRequiredView(source, R.id.rl_english, "field 'rl_english'"), R.id.rl_english, "field 'rl_english'", RelativeLayout.class);
    target.rl_nepali = Utils.castView(Utils.findRequiredView(source, R.id.rl_nepali, "field 'rl_nepali'"), R.id.rl_nepali, "field 'rl_nepali'", RelativeLayout.class);
    target.languageEnglishImageView = Utils.castView(Utils.findRequiredView(source, R.id.languageEnglishImageView, "field 'languageEnglishImageView'"), R.id.languageEnglishImageView, "field 'languageEnglishImageView'", ImageView.class);
    // rl_btn_next must be an IMERedButton in the layout; castView rejects a view of another class
    // that has this id.
    target.rl_btn_next = Utils.castView(Utils.findRequiredView(source, R.id.rl_btn_next, "field 'rl_btn_next'"), R.id.rl_btn_next, "field 'rl_btn_next'", IMERedButton.class);
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind fail at the check above instead of clearing the
    // fields again.
    this.target = null;

    // Once these are null, selectEnglish and selectNepali would hit null image views, so neither
    // may run after unbind.
    target.languageNepaliImageView = null;
    target.rl_english = null;
    target.rl_nepali = null;
    target.languageEnglishImageView = null;
    target.rl_btn_next = null;
  }
}
