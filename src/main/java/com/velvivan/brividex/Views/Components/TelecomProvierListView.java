/*
 * A compound view that inflates a telecom provider layout and moves between two states: a row of
 * four provider icons, and one chosen provider shown with its brand container.
 * showSelectedProvider fades out the other three icons, fades in the brand container and slides
 * the chosen icon to the left. resetProviderList hides the brand container, restores the icons and
 * slides the whole row back in from the left with an overshoot. The running animators are held in
 * fields, so each method can cancel the other's animation before starting its own.
 */
package com.velvivan.brividex.Views.Components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.velvivan.brividex.R;

import app.ui.TelecomListAnimatorListener;

import java.util.ArrayList;
import java.util.List;

public class TelecomProvierListView extends RelativeLayout {

    LinearLayout brandContainer;
    LinearLayout allProvidersLayout;
    public ImageView mobileRechargeIcon;
    TextView descriptionText;
    ImageView ntcIcon;
    ImageView ncellIcon;
    ImageView utlIcon;
    ImageView smartIcon;

    /**
     * Holds exactly four icons in a fixed order. showSelectedProvider relies on that, because
     * after skipping the selected icon it reads three fade animators by index.
     */
    List<ImageView> providerIcons;


    public TelecomProvierListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.telecom_provider_list_view, this);
        brandContainer = findViewById(R.id.ll_telecom_brand_containainer);
        allProvidersLayout = findViewById(R.id.allMobileRechargeTelecomProviderLL);
        descriptionText = findViewById(R.id.mobileRechargeTelecomDesc);
        mobileRechargeIcon = findViewById(R.id.mobileRechargeTelecomIcon);
        ntcIcon = findViewById(R.id.telecomProviderNTC);
        ncellIcon = findViewById(R.id.telecomProviderNCELL);
        utlIcon = findViewById(R.id.telecomProviderUTL);
        smartIcon = findViewById(R.id.telecomProviderSMART);
        providerIcons = new ArrayList<>();
        providerIcons.add(ntcIcon);
        providerIcons.add(ncellIcon);
        providerIcons.add(utlIcon);
        providerIcons.add(smartIcon);
    }

    AnimatorSet animatorSet;

    //Reset back to all telecom providers
    static OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
    static AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Duration in milliseconds, shared by the fade set and the slide of the selected icon.
     */
    static int animationDuration = 300;
    public void resetProviderList() {

        if (animatorSet != null)
            animatorSet.cancel();
        if (selectionAnimator != null) {
            selectionAnimator.cancel();
        }
        // Runs only while a selection is showing. This method makes the brand container INVISIBLE
        // and showSelectedProvider makes it VISIBLE, so a second reset with no selection in
        // between does nothing.
        if (brandContainer.getVisibility() != View.INVISIBLE) {

            brandContainer.setVisibility(INVISIBLE);
            // Moves the row one full width to the left so that the slide to 0 starts out of view.
            // For example, a 600 px wide row starts at -600.
            allProvidersLayout.setTranslationX(-allProvidersLayout.getWidth());
            for (ImageView image : providerIcons) {
                // Brings back the icons that an earlier selection faded to 0.
                image.setAlpha(1f);
            }

            // Skipped while a slide is already running. The end listener clears the field so that
            // a later reset can start a new slide.
            if (slideAnimator == null) {
                slideAnimator = ViewCompat.animate(allProvidersLayout).translationX(0)
                        .setDuration(750)
                        .setInterpolator(overshootInterpolator)
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(View view) {
                                super.onAnimationEnd(view);
                                slideAnimator = null;
                            }
                        });
                slideAnimator.start();
            }

        }
    }

    //After user selects one of the options on drop-down
    ViewPropertyAnimatorCompat slideAnimator;
    /**
     * The slide of the selected icon, kept so that resetProviderList can cancel it.
     */
    ViewPropertyAnimatorCompat selectionAnimator;

    public void showSelectedProvider(int icon, String helperText) {

        mobileRechargeIcon.setImageResource(icon);
        descriptionText.setText(helperText);
        mobileRechargeIcon.setVisibility(INVISIBLE);

        ImageView targetImage = null;

        // Maps the drawable resource to its small icon. Any other resource leaves targetImage
        // null, so the method returns after updating the large icon and text but before any
        // animation.
        switch (icon) {
            case R.drawable.topup_ntc:
                targetImage = ntcIcon;
                break;
            case R.drawable.topup_ncell:
                targetImage = ncellIcon;
                break;
            case R.drawable.topup_utl:
                targetImage = utlIcon;
                break;
            case R.drawable.topup_smartcell:
                targetImage = smartIcon;
                break;
        }
        if (targetImage == null) {
            return;
        }
        // Stops a reset slide still in progress, so the row does not keep moving under the
        // selection animations.
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        List<Animator> animators = new ArrayList<>();
        //fade out the options other than the selected one and fade in the brand container; slide the selected option


        for (ImageView image : providerIcons) {
            if (image != targetImage) {

                ObjectAnimator alphaOut = ObjectAnimator.ofFloat(image, View.ALPHA, 1f, 0f);
                animators.add(alphaOut);

            }
        }
        // Alpha is set to 0 before the container becomes visible, so it does not appear at full
        // opacity before the fade-in begins.
        brandContainer.setAlpha(0f);
        brandContainer.setVisibility(VISIBLE);
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(brandContainer, View.ALPHA, 0f, 1f);
        animatorSet = new AnimatorSet();
        // Indices 0 to 2 are the three non-selected icons gathered by the loop above.
        animatorSet.playTogether(animators.get(0), animators.get(1), animators.get(2), alphaIn);
        animatorSet.setDuration(animationDuration);
        animatorSet.setInterpolator(accelerateInterpolator);
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(targetImage);
        // Negating the icon's x moves it to the parent's left edge. With no current translation,
        // an icon at left 240 gets translationX -240 and ends at x 0.
        float translation = -targetImage.getX();
        animator.translationX(translation);
        animator.setDuration(animationDuration);
        animator.setInterpolator(accelerateInterpolator);
        TelecomListAnimatorListener listener = new TelecomListAnimatorListener(this);
        animator.setListener(listener);
        selectionAnimator = animator;
        animator.start();
        // The slide and the fade set are started one after the other. Both use the same duration
        // and interpolator, so they run in step.
        animatorSet.start();
    }

}
