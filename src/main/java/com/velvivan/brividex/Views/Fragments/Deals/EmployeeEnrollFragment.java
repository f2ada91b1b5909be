/*
 * Shows an employee-link request from a merchant and switches the screen between its pending and
 * accepted states. onAttach keeps the context, and onCreateView binds the views, registers an
 * EnrollStatusObserver on the activity-scoped LiveDataViewModel, sets the toolbar title, hides the
 * done layout and wires the accept button. applyStatus then redraws the status views from a status
 * string. It needs both mContext and requestViewModel set before it runs.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.merchant.MerchantSummary;
import app.ui.base.TransactionBaseFragment;
import app.ui.fragments.deals.EmployeeAcceptClickListener;
import app.ui.fragments.deals.EnrollStatusObserver;
import app.ui.indicator.state.LiveDataViewModel;

public class EmployeeEnrollFragment
        extends TransactionBaseFragment {
    @BindView(R.id.tv_merchant_twoAlpha)
    public TextView tvMerchantTwoAlpha;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.tv_merchant_name)
    public TextView tvMerchantName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_description)
    public TextView tvDescription;
    @BindView(R.id.done_all_layout)
    public FrameLayout doneAllLayout;
    @BindView(R.id.iv_merchant_image)
    public CircleImageView ivMerchantImage;
    @BindView(R.id.request_accept)
    public TextView requestAccept;
    @BindView(R.id.tv_link_as_employeer)
    public TextView tvLinkAsEmployeer;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    /**
     * Set in onAttach; applyStatus loads its drawables through it, so applyStatus can only run
     * while the fragment is attached.
     */
    public Context mContext;
    /**
     * applyStatus reads the merchant name from this in both cases, so it must be non-null before a
     * recognised status arrives.
     */
    public MerchantSummary requestViewModel;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_employee_enroll, container, false);
        ButterKnife.bind(this,view);
        // The owner passed here is the fragment's view lifecycle, so the observer's lifetime follows
        // this view.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(),
              new EnrollStatusObserver(this));
        listener.setToolbarTitle("Request Received");
        // Hidden from the start so the done layout appears only after applyStatus handles
        // "accepted".
        doneAllLayout.setVisibility(View.GONE);
        requestAccept.setOnClickListener(new EmployeeAcceptClickListener(this));
        return view;
    }

    /**
     * Matches status exactly and case-sensitively. For example, "accepted" gives the label
     * "Linked", a green ball, a hidden accept button and a visible done layout. Any other string
     * matches no case and leaves every view as it was, while null throws NullPointerException,
     * because a switch on a String calls hashCode.
     */
    public final void applyStatus(String status) {
        Drawable iconDrawable;
        switch (status) {
            case "pending":
                iconDrawable =
                        mContext.getResources().getDrawable(R.drawable.small_circle_yellow);
                tvStatus.setText("Pending");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
                tvLinkAsEmployeer.setText("Link as your Employer");
                // With a merchant name of "Acme", this reads "Acme has requested you to add as an
                // employee."
                tvDescription.setText(requestViewModel
                        .getMerchantName() + " has requested you to add as an employee.");
                requestAccept.setVisibility(View.VISIBLE);
                doneAllLayout.setVisibility(View.GONE);
                break;
            case "accepted":
                iconDrawable =
                        mContext.getResources().getDrawable(R.drawable.ball_green);
                tvStatus.setText("Linked");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
                tvLinkAsEmployeer.setText("Linked as your Employer");
                tvDescription.setText("You have already accepted the request from "
                        + requestViewModel.getMerchantName() + " to add you as their employee");
                requestAccept.setVisibility(View.GONE);
                doneAllLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
