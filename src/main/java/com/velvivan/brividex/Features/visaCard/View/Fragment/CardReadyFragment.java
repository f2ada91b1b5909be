/*
 * Shows a card preview that slides up into place and fades in. A tap on the preview goes to a
 * CardReadyDoneListener built on this fragment. onCreateView inflates the layout, then
 * onViewCreated binds the view, caches the host activity and starts both animations.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;
import com.velvivan.brividex.R;

import app.visacard.listeners.CardReadyDoneListener;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AnimationChain;
import app.brividex.helpers.AnimatorBuilder;

public class CardReadyFragment extends TransactionBaseFragment {
    /**
     * The field is a TextView despite its prefix. ButterKnife fills it from tv_preview_card in
     * onViewCreated.
     */
    @BindView(R.id.tv_preview_card)
    public TextView clVirtualCard;
    public VisaCardActivity activity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_ready,container,false);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = (VisaCardActivity) getActivity();
        // listener is inherited from TransactionBaseFragment and is dereferenced here, so it must
        // be set before the view is created.
        listener.setLoading(true);
        listener.showToast("");
        // The arguments (0, 0, 200, 0) keep x fixed and move y from 200 pixels below the resting
        // place to 0 over 400 ms. setFillAfter keeps the view at the end position.
        Animation animation = new TranslateAnimation(0, 0 ,200, 0);
        animation.setDuration(400);
        animation.setFillAfter(true);
        clVirtualCard.startAnimation(animation);
        clVirtualCard.setVisibility(View.VISIBLE);
        // A second, chained fade-in runs on the same view. Its duration of 1000 is set on the
        // chain before start so the fade uses it.
        AnimatorBuilder animatorBuilder = AnimationChain.createChain(clVirtualCard);
        animatorBuilder.fadeIn();
        animatorBuilder.chain.duration = 1000L;
        animatorBuilder.start();
        // The click handler gets the fragment itself, so it can reach activity and listener when
        // the preview is tapped.
        clVirtualCard.setOnClickListener(new CardReadyDoneListener(this));

    }
}
