/*
 * Binds the card-confirmation screen: it stores bottomLayout on the fragment and attaches
 * debounced handlers to five views. Yes asks the hosting activity to show the one-step
 * verification layout, No starts the self-verification activity marked as coming from onboarding,
 * Explore and Cancel slide the bottom panel in and out, and the parent layout gets an empty
 * handler. The handlers read the fragment's animations when clicked, so they depend on
 * onCreateView having loaded them.
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerRegisterActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrevilageCardConfirmFragment_ViewBinding implements Unbinder {
    public PrevilageCardConfirmFragment target;

    public View yesView;
    public View noView;
    public View parentLayoutView;
    public View exploreView;
    public View cancelView;

    public PrevilageCardConfirmFragment_ViewBinding(final PrevilageCardConfirmFragment target, View source) {
        this.target = target;

        View view;
        target.bottomLayout = Utils.castView(Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'"), R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        // text2 is looked up and type-checked so a missing or mistyped view fails at bind time,
        // but the result is not kept anywhere.
        Utils.castView(Utils.findRequiredView(source, R.id.text2, "field 'descLbl'"), R.id.text2, "field 'descLbl'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onYes'");
        yesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The cast requires the host to be CustomerRegisterActivity; hosting this fragment in
            // any other activity makes this click throw ClassCastException.
            @Override
            public void doClick(View view) {
                ((CustomerRegisterActivity) target.getActivity()).showFragment(R.layout.fragment_onestep_verification, null);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_no, "method 'onNo'");
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Intent intent = new Intent(target.getContext(), OnBoardSelfVerificationActivity.class);
                // The "from" extra carries "OnBoard" so the started activity can tell this entry
                // point apart.
                intent.putExtra("from", "OnBoard");
                target.startActivity(intent, null);
            }
        });

        view = Utils.findRequiredView(source, R.id.parentLayout, "method 'onParentClick'");
        parentLayoutView = view;
        // Setting even an empty listener makes the view clickable, so taps on it are consumed
        // there instead of passing to views behind it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Clicks on the parent layout trigger no action
            }
        });

        view = Utils.findRequiredView(source, R.id.textView3, "method 'onExplore'");
        exploreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Explore plays slide-up and shows the panel; Cancel below mirrors it with
                // slide-down and GONE.
                target.bottomLayout.startAnimation(target.slideUpAnimation);
                target.bottomLayout.setVisibility(View.VISIBLE);
            }
        });

        view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.bottomLayout.startAnimation(target.slideDownAnimation);
                target.bottomLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void unbind() {
        PrevilageCardConfirmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // bottomLayout is the only fragment field this binding sets, so it is the only one
        // cleared.
        target.bottomLayout = null;

        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
        parentLayoutView.setOnClickListener(null);
        parentLayoutView = null;
        exploreView.setOnClickListener(null);
        exploreView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
