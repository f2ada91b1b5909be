/*
 * Inflates the offer_view layout and adds it as this view's only child.
 */
package com.velvivan.brividex.Views.Components.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.velvivan.brividex.R;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.brividex.helpers.TransactionConstants;

public class OfferView extends LinearLayoutCompat {

    public OfferView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null parent drops the XML root's layout params, so addView gives the
        // inflated view default LinearLayoutCompat params.
        final View inflatedView = inflater.inflate(R.layout.offer_view, null);

        TextView tv_offer = inflatedView.findViewById(R.id.tv_offerLbl);

        addView(inflatedView);
        AnimationUtils.loadAnimation(context, R.anim.fade_in_animation);
        AnimationUtils.loadAnimation(context, R.anim.fade_out_animation);
    }

    public void setOffer(final TransactionConstants.OfferModel offer) {
        setVisibility(View.GONE);
    }
}
