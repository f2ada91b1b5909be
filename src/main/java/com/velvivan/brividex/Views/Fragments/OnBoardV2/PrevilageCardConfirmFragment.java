/*
 * Fragment for the card-confirmation screen that inflates its layout, binds bottomLayout through
 * ButterKnife, and preloads slide-down and slide-up animations. Its click handlers live in the
 * binding class and play these animations on bottomLayout. Those handlers read the animation
 * fields at click time, so the fields must be loaded in onCreateView before any click.
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.BaseIMEFragment;

public class PrevilageCardConfirmFragment extends BaseIMEFragment {

    @BindView(R.id.bottomLayout)
    public RelativeLayout bottomLayout;
    public Animation slideUpAnimation;
    public Animation slideDownAnimation;

    public PrevilageCardConfirmFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_previlage_confirm, container, false);
        ButterKnife.bind(this, view);
        slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        return view;
    }
}
