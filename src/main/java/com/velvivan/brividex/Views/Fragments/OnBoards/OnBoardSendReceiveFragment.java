/*
 * Shows the send-and-receive onboarding page by inflating fragment_on_boarding_send_pay, with
 * three stacked layouts and a next button. onViewCreated binds those views and registers a
 * SendReceiveLayoutListener as a pre-draw listener on the primary layout, passing it the fragment
 * and the screen size. The listener therefore runs once layouts are measured and before drawing.
 */
package com.velvivan.brividex.Views.Fragments.OnBoards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.onboard.listeners2.SendReceiveLayoutListener;
import app.onboard.listeners2.SendReceiveNextClickListener;
import app.core.main.views.helpers.DisplayUtils;

public class OnBoardSendReceiveFragment extends Fragment {

    @BindView(R.id.linearLayoutPrimary)
    public LinearLayout linearLayoutPrimary;
    @BindView(R.id.linearLayoutSecondary)
    public LinearLayout linearLayoutSecondary;
    @BindView(R.id.linearLayoutThird)
    public LinearLayout linearLayoutThird;

    @BindView(R.id.img_button_next)
    public ImageView img_button_next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_boarding_send_pay, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before the two registrations below; until then every bound field is null.
        ButterKnife.bind(this, view);
        int[] screenSize = DisplayUtils.getScreenSize(getContext());
        linearLayoutPrimary.getViewTreeObserver().addOnPreDrawListener(new SendReceiveLayoutListener(this, screenSize));

        img_button_next.setOnClickListener(new SendReceiveNextClickListener(this));
    }
}
