/*
 * Binds the product detail views onto the fragment and attaches the redeem button's click logic. A
 * click goes one of three ways: users who are not KYC verified get a blocking dialog, users whose
 * credits are below the product's points get a bottom sheet, and everyone else publishes a
 * LabelTriple of points, item code and type on the activity's LiveDataViewModel for its observers.
 * The handler reads the fragment's string fields at click time, so the fragment must have filled
 * them from its arguments before the button is pressed. unbind clears the fields and the button
 * listener once, and a second call throws.
 */
package com.velvivan.brividex.Views.Fragments.RewardPointSystem;

import androidx.lifecycle.ViewModelProviders;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.model.misc.LabelTriple;
import app.reward.ui.DialogDismissListener;
import app.reward.ui.RewardBottomSheetFragment;
import app.reward.ui.VerifyRedirectClickListener;
import app.ui.indicator.state.LiveDataViewModel;

public class RedeemProductDetailsFragment_ViewBinding implements Unbinder {
    public RedeemProductDetailsFragment target;

    public View redeemNowView;

    public RedeemProductDetailsFragment_ViewBinding(final RedeemProductDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.productImage = Utils.castView(Utils.findRequiredView(source, R.id.product_image, "field 'productImage'"), R.id.product_image, "field 'productImage'", ImageView.class);
        target.redeemStrip = Utils.castView(Utils.findRequiredView(source, R.id.iv_redeemStrip, "field 'redeemStrip'"), R.id.iv_redeemStrip, "field 'redeemStrip'", ImageView.class);
        target.tvProductName = Utils.castView(Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_product_desc, "field 'tvProductDesc'"), R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
        target.tvTermCondition = Utils.castView(Utils.findRequiredView(source, R.id.tv_term_condition, "field 'tvTermCondition'"), R.id.tv_term_condition, "field 'tvTermCondition'", TextView.class);
        target.tvTermConditionList = Utils.castView(Utils.findRequiredView(source, R.id.tv_term_condition_list, "field 'tvTermConditionList'"), R.id.tv_term_condition_list, "field 'tvTermConditionList'", TextView.class);
        target.tvRedeemPoints = Utils.castView(Utils.findRequiredView(source, R.id.tv_redeem_points, "field 'tvRedeemPoints'"), R.id.tv_redeem_points, "field 'tvRedeemPoints'", TextView.class);
        // This view is both the btnRedeemNow field and the click target, so its lookup description
        // names both.
        view = Utils.findRequiredView(source, R.id.btn_redeem_now, "field 'btnRedeemNow' and method 'onViewClicked'");
        target.btnRedeemNow = Utils.castView(view, R.id.btn_redeem_now, "field 'btnRedeemNow'", TextView.class);
        redeemNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener is attached only to btn_redeem_now, so this check passes for every
                // click it receives.
                if (clickedView.getId() == R.id.btn_redeem_now) {
                    if (!BRIVIDEXApplication.isUserKycVerified()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(target.getContext());
                        // The dialog layout is inflated without a parent, and the message starts
                        // as the general KYC reward text.
                        View dialogView = target.getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);
                        TextView genericNoteV2TitleTxtView = dialogView.findViewById(R.id.genericNoteV2TitleTxtView);
                        TextView genericNoteV2MessageTxtView = dialogView.findViewById(R.id.genericNoteV2MessageTxtView);
                        genericNoteV2MessageTxtView.setText(target.getString(R.string.kyc_status_reward));

                        // A stored status of "U" in either case switches to the pending title and
                        // message, hides OK and relabels Cancel as OK; any other value, including
                        // the "" default, keeps both buttons.
                        String kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");

                        TextView genericNoteV2OkButton = dialogView.findViewById(R.id.genericNoteV2OkButton);
                        TextView genericNoteV2CancelButton = dialogView.findViewById(R.id.genericNoteV2CancelButton);
                        // KYC still pending: only an acknowledgement button is offered
                        if (kycStatus.equalsIgnoreCase("U")) {
                            genericNoteV2TitleTxtView.setText(target.getResources().getString(R.string.kyc_status_alert));
                            genericNoteV2MessageTxtView.setText(target.getResources().getString(R.string.kyc_status_reward_pending));
                            genericNoteV2OkButton.setVisibility(View.GONE);
                            genericNoteV2CancelButton.setText(target.getResources().getString(R.string.ok));
                        }
                        builder.setView(dialogView);
                        // A non-cancelable dialog ignores back presses and outside taps, which
                        // leaves closing to the button listeners set after show.
                        final Dialog dialog = builder.create();
                        dialog.setCancelable(false);
                        dialog.show();

                        genericNoteV2CancelButton.setOnClickListener(new DialogDismissListener(target, dialog));
                        genericNoteV2OkButton.setOnClickListener(new VerifyRedirectClickListener(target, dialog));
                    } else if (Integer.parseInt(target.rewardPoint) > Integer.parseInt(target.totalCredits)) {
                        RewardBottomSheetFragment rewardBottomSheetFragment = new RewardBottomSheetFragment();
                        Bundle bundle = new Bundle();
                        // The sheet receives the product's point cost under "ProductPoints" and is
                        // shown in the fragment's child manager.
                        bundle.putString("ProductPoints", target.rewardPoint);
                        rewardBottomSheetFragment.setArguments(bundle);
                        rewardBottomSheetFragment.show(target.getChildFragmentManager(), "rewardBottomSheet");
                    } else {
                        //Redeem now
                        LabelTriple labelTriple = new LabelTriple();
                        labelTriple.primary = target.rewardPoint;
                        labelTriple.tertiary = target.itemCode;
                        labelTriple.secondary = target.productType;
                        // setValue notifies the observers of the activity's LiveDataViewModel. If
                        // the lookup throws, for example when the fragment has no activity, the
                        // stack trace is printed and the click does nothing more.
                        try {
                            ViewModelProviders.of(target.getActivity()).get(LiveDataViewModel.class).liveData.setValue(labelTriple);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // redeem_layout is bound after the button, and it has no click handling here.
        target.redeemLayout = Utils.castView(Utils.findRequiredView(source, R.id.redeem_layout, "field 'redeemLayout'"), R.id.redeem_layout, "field 'redeemLayout'", CardView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; a second call
        // throws.
        RedeemProductDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.productImage = null;
        target.redeemStrip = null;
        target.tvProductName = null;
        target.tvProductDesc = null;
        target.tvTermCondition = null;
        target.tvTermConditionList = null;
        target.tvRedeemPoints = null;
        target.btnRedeemNow = null;
        target.redeemLayout = null;

        // The listener captures the fragment, so removing it releases that reference along with
        // the view.
        redeemNowView.setOnClickListener(null);
        redeemNowView = null;
    }
}
