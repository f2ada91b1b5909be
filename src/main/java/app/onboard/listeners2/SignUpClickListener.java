/*
 * Leaves onboarding for sign-up: a click starts SignUpActivity and then finishes the onboarding
 * activity, so going back from sign-up does not return to onboarding.
 */
package app.onboard.listeners2;

import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Views.Activity.SignUpActivity;
import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardSignUpFragment;

public class SignUpClickListener implements View.OnClickListener
{
    public final OnBoardSignUpFragment fragment;

    public SignUpClickListener(OnBoardSignUpFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.startActivity(new Intent(fragment.getActivity(), SignUpActivity.class));
        fragment.getActivity().finish();
    }
}
