/*
 * Renders one card preview with an image, the holder name, a hint line and a flip/lock button,
 * styled from a VisaCardConfig and three flags. onCreateView reads "isClick", "isHintText" and
 * "isButtonShown" before calling setCardConfig, so the hint and button visibility follow those
 * flags. A tap goes through onClick, which honours isClickable, reports taps on locked cards, and
 * otherwise calls the listener's onCardDetailsClick or returns cardSide to FRONT.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardConfig;
import com.velvivan.brividex.BRIVIDEXApplication;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.ui.base.BaseFragment;
import app.brividex.helpers.TransactionConstants;
import app.brividex.helpers.EnableViewRunnable;

public class FragmentVirtualVisaCard extends BaseFragment implements View.OnClickListener {
    public FragmentVirtualVisaCard() {

    }

    @BindView(R.id.cl_front)
    public ConstraintLayout clFront;

    @BindView(R.id.cl_flip_card)
    public ConstraintLayout clFlipCard;

    @BindView(R.id.iv_card_image_front)
    public ImageView ivFrontImage;

    @BindView(R.id.iv_flip_card_action)
    public ImageView ivFlipCardAction;

    @BindView(R.id.tv_card_holder)
    public TextView tvCardHolder;

    @BindView(R.id.tv_hint)
    public TextView tvHint;

    /**
     * Which face the tap handler treats as shown; openCardDetails sets BACK and the next tap
     * returns it to FRONT without calling the listener.
     */
    public TransactionConstants.CardSide cardSide = TransactionConstants.CardSide.FRONT;

    /**
     * Used as-is when no arguments are attached; with arguments, absent keys read as false, so the
     * hint hides unless "isHintText" is true.
     */
    public boolean isClickable = false;

    public boolean isHintVisible = true;

    public boolean isButtonShown = false;

    public VisaCardConfig visaCardConfig;

    /**
     * A null config dims the card to 0.32 and removes its tap handler; otherwise "P" cards get the
     * physical artwork, locked ("L") cards are dimmed to 0.6 with the lock icon, and other
     * statuses show at full opacity with the close icon. The holder name comes from the shared
     * preference "userFullName", empty when unset.
     */
    public void setCardConfig(VisaCardConfig cardConfig) {
        this.visaCardConfig = cardConfig;
        if (cardConfig == null) {

            clFront.setOnClickListener(null);
            clFront.setAlpha(0.32f);
            tvHint.setText("Virtual card will appear here after adding");

        } else {
            if (cardConfig.getCardType().equalsIgnoreCase("P"))
                ivFrontImage.setImageDrawable(VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_visa_card_physical, null));

            if (cardConfig.getStatus().equalsIgnoreCase("L")) {
                clFront.setOnClickListener(this);
                clFront.setAlpha(0.6f);
                ivFlipCardAction.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.flip_lock_card, null));

            } else {
                clFront.setAlpha(1.0f);
                clFront.setOnClickListener(this);
                ivFlipCardAction.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_close_cross, null));
            }
            tvHint.setText("Tap card to get card details");
            tvCardHolder.setText(BRIVIDEXApplication.sharedPreferences.getString("userFullName", ""));
        }

        if (isHintVisible)
            tvHint.setVisibility(View.VISIBLE);
        else
            tvHint.setVisibility(View.GONE);

       if(isButtonShown)
           clFlipCard.setVisibility(View.VISIBLE);
       else
           clFlipCard.setVisibility(View.GONE);
    }

    /**
     * Callbacks supplied by the parent; listener must be assigned before a tap reaches onClick
     * with isClickable true.
     */
    public interface CardActionListener {
        void onCardDetailsClick();

        void onLockedCardTap();

    }

    public CardActionListener listener;


    /**
     * Opens the URL in AdvancedWebActivity titled "Card details" and marks the card as BACK, so
     * the next tap resets the side instead of asking for details again.
     */
    public void openCardDetails(String url) {
        Intent intent = new Intent(getContext(), AdvancedWebActivity.class);

        intent.putExtra("webUrlKey", url);
        intent.putExtra("Title", "Card details");
        intent.putExtra("from", "card");
        startActivity(intent, null);
        cardSide = TransactionConstants.CardSide.BACK;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_virtual_visa_card, container, false);

        ButterKnife.bind(this, view);


        Bundle bundle = getArguments();

        // Without arguments setCardConfig is not called, so the layout keeps its own appearance
        // and the card gets no tap handler.
        if (bundle != null) {

            isClickable = bundle.getBoolean("isClick");
            isHintVisible = bundle.getBoolean("isHintText");
            isButtonShown = bundle.getBoolean("isButtonShown");

            setCardConfig((VisaCardConfig) bundle.getParcelable("visaCardConfig"));

        }

        AnimatorSet frontAnim = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.grow_from_middle);
        AnimatorSet backAnim = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.shrink_to_middle);

        return view;
    }

    @Override
    public void onClick(View view) {

        // The management screen passes "isClick" false, so taps on its preview stop here.
        if (!isClickable) return;

        // With the flip button hidden, a tap on a locked card goes to onLockedCardTap instead of
        // the details flow.
        if (!isButtonShown) {
            if (visaCardConfig.getStatus().equalsIgnoreCase("L")) {
                this.listener.onLockedCardTap();
                return;
            }
        }

        // Briefly disable the card to ignore repeated taps
        View cardView = clFront;
        try {
            cardView.setEnabled(false);
            // 100 ms later EnableViewRunnable re-enables the same view.
            cardView.postDelayed(new EnableViewRunnable(cardView), 100);
        } catch (Exception exception) {
            Log.d("disablefor1sec", " Exception while hiding the view : " + exception.getMessage());
        }

        // FRONT asks the listener for details; BACK only resets the side, so details are requested
        // again on the following tap.
        switch (cardSide) {
            case FRONT:
                this.listener.onCardDetailsClick();
                break;

            case BACK:
                cardSide = TransactionConstants.CardSide.FRONT;
                break;

        }
    }
}
