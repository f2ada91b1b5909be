/*
 * Shows a card with front and back layouts and prepares the animators that flip it. onViewCreated
 * binds the views, caches the host as a VisaCardActivity and widens the camera distance of both
 * sides. It also loads the grow and shrink animators. A tap on the flip image goes to a
 * CardFlipClickListener, which receives this fragment.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;
import com.velvivan.brividex.R;

import app.visacard.listeners.CardFlipClickListener;
import app.ui.base.TransactionBaseFragment;

public class FragmentGenerateVirtualCard extends TransactionBaseFragment {

    @BindView(R.id.iv_flip_card)
    public ImageView ivFlipCard;
    @BindView(R.id.cl_front)
    public ConstraintLayout clFront;
    @BindView(R.id.cl_back)
    public ConstraintLayout clBack;
    public boolean isFlipped = false;
    /**
     * Both sets are loaded in onViewCreated and stay null until then.
     */
    public AnimatorSet frontFlipAnimator;
    public AnimatorSet backFlipAnimator;

    /**
     * Set by casting the host activity. The generate-card click handler in the view binding reads
     * it when the text is tapped.
     */
    public VisaCardActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.generate_virtual_card, container, false);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        activity = (VisaCardActivity) getActivity();
        listener.showToast("Virtual Card");

        // Camera distance scales with screen density, for example 16000 at density 2.0 and 24000
        // at 3.0, so the perspective of the flip looks similar across screens.
        float scale = getResources().getDisplayMetrics().density;
        clFront.setCameraDistance(8000 * scale);
        clBack.setCameraDistance(8000 * scale);
        // Each resource is inflated and cast to AnimatorSet, so the cast fails if the root of
        // either animator resource is not a set.
        frontFlipAnimator = ((AnimatorSet) AnimatorInflater.loadAnimator(getContext(),
                R.animator.grow_from_middle));
        backFlipAnimator = ((AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.shrink_to_middle));

        ivFlipCard.setOnClickListener(new CardFlipClickListener(this));

    }
}
