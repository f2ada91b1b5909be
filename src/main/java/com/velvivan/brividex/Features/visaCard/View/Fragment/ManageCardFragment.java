/*
 * Lets the user choose between managing a virtual or a physical card inside VisaCardActivity.
 * After binding, it reads a physicalCardConfig parcel, preferring the fragment's arguments and
 * otherwise the host bundle, and hides the physical option when none is found. A tap on either
 * option records the card type on the activity and then asks it to show the same card-management
 * layout.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardConfig;

import app.visacard.model.CardType;
import app.ui.base.TransactionBaseFragment;

public class ManageCardFragment extends TransactionBaseFragment {

    public VisaCardActivity visaCardActivity;

    @BindView(R.id.cl_physical_card)
    public ConstraintLayout clPhysicalCard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The cast assumes the host is a VisaCardActivity; any other host throws
        // ClassCastException here.
        visaCardActivity = (VisaCardActivity) getActivity();
        // If arguments exist but lack the key, the host bundle is not consulted and config stays
        // null.
        VisaCardConfig config = getArguments() != null ? getArguments().getParcelable("physicalCardConfig") : getHostBundle().getParcelable("physicalCardConfig");
        if (config == null) {
            clPhysicalCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTransactionReady() {

    }

    @OnClick({R.id.cl_virtual_card, R.id.cl_physical_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_physical_card:
                // cardType is assigned before showFragment, so the activity already holds PHYSICAL
                // or VIRTUAL when the next screen is shown.
                visaCardActivity.cardType = CardType.PHYSICAL.toString();
                visaCardActivity.showFragment(R.layout.fragment_virtual_card_management);
                break;
            case R.id.cl_virtual_card:
                visaCardActivity.cardType = CardType.VIRTUAL.toString();
                visaCardActivity.showFragment(R.layout.fragment_virtual_card_management);
                break;
            default:
                break;
        }
    }
}
