/*
 * Click handler for the first language button on the onboarding language screen. It forwards every
 * click to the fragment's selectEnglish, whichever view was clicked.
 */
package app.onboard.listeners2;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardLanguageSelectFragment;

public final class LanguageFirstButtonListener implements View.OnClickListener
{
    public final OnBoardLanguageSelectFragment fragment;

    public LanguageFirstButtonListener(OnBoardLanguageSelectFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.selectEnglish();
    }
}
