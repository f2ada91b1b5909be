/*
 * Forwards a tap on its view to LanguageFragment.selectEnglish; the fragment decides what that
 * selection does.
 */
package app.ui.language;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments.LanguageFragment;

public final class LanguageFragmentClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    fragment.selectEnglish();
  }

  public final LanguageFragment fragment;

  public LanguageFragmentClickListener(LanguageFragment fragment) {
    this.fragment = fragment;
  }
}
