/*
 * Moves the onboarding pager from the pay bills screen to page 3 when next is tapped, passing
 * true. The cast throws if the fragment's activity is not an OnBoardingActivity.
 */
package app.onboard.listeners2;

import android.view.View;

import com.velvivan.brividex.Views.Activity.OnBoardingActivity;
import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardPayBillsFragment;

public class PayBillsNextClickListener implements View.OnClickListener
{
    public final OnBoardPayBillsFragment fragment;

    public PayBillsNextClickListener(OnBoardPayBillsFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v)
    {
        ((OnBoardingActivity)fragment.getActivity()).setPage(3, true);
    }
}
