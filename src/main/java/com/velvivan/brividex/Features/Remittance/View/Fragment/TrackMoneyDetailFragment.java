/*
 * Shows the details and progress of one tracked remittance. Once its view exists, it observes an
 * activity-scoped LiveDataViewModel through TrackMoneyStatusObserver, which receives this fragment
 * so it can fill the public views and call applyStatusIcons to paint a four-step tracker. Taps
 * either open a nearby-agent bottom sheet or post an IcnRequest built from validateResponse.
 * Stopping the fragment posts a null event with an empty tag.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;
import com.velvivan.brividex.R;

import app.remittance.model.request.IcnRequest;
import app.remit.agent.callbacks.TrackMoneyStatusObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import androidx.lifecycle.ViewModelProviders;

public class TrackMoneyDetailFragment extends TransactionBaseFragment {

    @BindView(R.id.tv_receivable_amount)
    public TextView tvReceivableAmount;
    @BindView(R.id.tv_header)
    public TextView tvHeader;
    @BindView(R.id.tv_sender_name)
    public TextView tvSenderName;
    @BindView(R.id.tv_amount_value)
    public TextView tvAmountValue;
    @BindView(R.id.tv_sent_date)
    public TextView tvSentDate;
    @BindView(R.id.tv_sent_from_value)
    public TextView tvSentFromValue;
    @BindView(R.id.tv_status_value)
    public TextView tvStatusValue;
    @BindView(R.id.tv_nearby_agents)
    public TextView tvNearbyAgents;
    @BindView(R.id.tv_receive_money)
    public TextView tvReceiveMoney;
    @BindView(R.id.img_sent)
    public ImageView imgSent;
    @BindView(R.id.firstLine)
    public View firstLine;
    @BindView(R.id.img_inProgress)
    public ImageView imgInProgress;
    @BindView(R.id.secondLine)
    public View secondLine;
    @BindView(R.id.img_available)
    public ImageView imgAvailable;
    @BindView(R.id.thirdLine)
    public View thirdLine;
    @BindView(R.id.img_received)
    public ImageView imgReceived;
    @BindView(R.id.ll_details)
    public LinearLayout llDetails;
    /**
     * Must be non-null before Receive Money is tapped, because the click handler reads its partner
     * without a check.
     */
    public ValidateICNResponse validateResponse;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for applyStatusIcons, which resolves every resource through it, so icons can only
        // be applied while the fragment is attached.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_money_details, container, false);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        postEvent(null, "");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The view model is scoped to the activity, so its data outlives this fragment, and the
        // view lifecycle owner removes the observer when the view is destroyed.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new TrackMoneyStatusObserver(this));
    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * Icon ids follow tracker order: sent, in progress, available, received. The three colour ids
     * paint the connectors between them, so line1 sits between sent and in progress. Each must be
     * a valid resource id or the lookup throws Resources.NotFoundException.
     */
    public final void applyStatusIcons(int img1, int img2, int img3, int img4, int line1, int line2, int line3) {
        imgSent.setImageDrawable(context.getResources().getDrawable(img1));
        imgInProgress.setImageDrawable(context.getResources().getDrawable(img2));
        imgAvailable.setImageDrawable(context.getResources().getDrawable(img3));
        imgReceived.setImageDrawable(context.getResources().getDrawable(img4));

        firstLine.setBackgroundColor(context.getResources().getColor(line1));
        secondLine.setBackgroundColor(context.getResources().getColor(line2));
        thirdLine.setBackgroundColor(context.getResources().getColor(line3));
    }

    @OnClick({R.id.tv_nearby_agents, R.id.tv_receive_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nearby_agents:
                // The title "Nearby Agents" goes to addFragment along with the new sheet.
                AgentListBottomSheetFragment agentListBottomSheetFragment = new AgentListBottomSheetFragment();
                addFragment(agentListBottomSheetFragment, "Nearby Agents");
                break;
            case R.id.tv_receive_money:
                // Last case, so no break is needed; clicks on any other view id do nothing.
                postEvent(new IcnRequest(validateResponse.getPartner()), "");
        }
    }
}
