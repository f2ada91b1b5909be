/*
 * Forwards a tap on its view to LanguageFragment.selectNepali; the fragment decides what that
 * selection does.
 */
package app.ui.language;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments.LanguageFragment;

public final class LanguageFragmentSecondClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    fragment.selectNepali();
  }

  public final LanguageFragment fragment;

  public LanguageFragmentSecondClickListener(LanguageFragment fragment) {
    this.fragment = fragment;
  }
}
