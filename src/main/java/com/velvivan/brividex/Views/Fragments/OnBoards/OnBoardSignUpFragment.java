/*
 * Shows the sign-up onboarding page: three stacked layouts plus an IMERedButton bound as
 * rl_btn_next. onViewCreated binds the views and registers a SignUpLayoutListener, holding the
 * fragment and the screen size, as a pre-draw listener on the primary layout. It then attaches a
 * SignUpClickListener holding the fragment to that button.
 */
package com.velvivan.brividex.Views.Fragments.OnBoards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.onboard.listeners2.SignUpLayoutListener;
import app.onboard.listeners2.SignUpClickListener;
import app.core.main.views.helpers.DisplayUtils;

public class OnBoardSignUpFragment extends Fragment {
    @BindView(R.id.linearLayoutPrimary)
    public LinearLayout linearLayoutPrimary;
    @BindView(R.id.linearLayoutSecondary)
    public LinearLayout linearLayoutSecondary;
    @BindView(R.id.linearLayoutThird)
    public LinearLayout linearLayoutThird;


    @BindView(R.id.rl_btn_next)
    public IMERedButton rl_btn_next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_board_sign_up, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        int[] screenSize = DisplayUtils.getScreenSize(getContext());
        // Once added to the primary layout's view tree observer, the listener is called before
        // each draw of that tree until it is removed.
        linearLayoutPrimary.getViewTreeObserver().addOnPreDrawListener(new SignUpLayoutListener(this, screenSize));

        rl_btn_next.setOnClickListener(new SignUpClickListener(this));
    }
}
