/*
 * Moves the onboarding pager from the send and receive screen to page 2 when next is tapped,
 * passing true. The cast throws if the fragment's activity is not an OnBoardingActivity.
 */
package app.onboard.listeners2;

import android.view.View;

import com.velvivan.brividex.Views.Activity.OnBoardingActivity;
import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardSendReceiveFragment;

public class SendReceiveNextClickListener implements View.OnClickListener
{
    public final OnBoardSendReceiveFragment fragment;

    public SendReceiveNextClickListener(OnBoardSendReceiveFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v)
    {
        ((OnBoardingActivity)fragment.getActivity()).setPage(2, true);
    }
}
