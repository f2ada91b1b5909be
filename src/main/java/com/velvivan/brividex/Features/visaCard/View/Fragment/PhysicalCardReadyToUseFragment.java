/*
 * Screen shown once a physical card is ready, offering two choices. Manage card asks the
 * activity's presenter, as a CardPresenter, to fetch the card list, and not now closes the hosting
 * activity. Setup binds the views, updates the host through listener, keeps a typed reference to
 * the activity and clears the root container's click listener.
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

import app.notify.callback.CardPresenter;
import app.ui.base.TransactionBaseFragment;

public class PhysicalCardReadyToUseFragment extends TransactionBaseFragment {

    public VisaCardActivity visaCardActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_physical_card_ready_to_use, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Clears the toolbar title, as CardReadyFragment does.
        listener.showToast("");
        visaCardActivity = (VisaCardActivity) getActivity();
        // container is assigned by ButterKnife.bind above, so this call must stay after binding or
        // it would hit a null field.
        container.setOnClickListener(null);
    }

    @Override
    public void onTransactionReady() {

    }

    @OnClick({R.id.tv_manage_card, R.id.tv_not_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_manage_card:
                ((CardPresenter) visaCardActivity.presenter).fetchCardList();
                break;
            case R.id.tv_not_now:
                getActivity().finish();
                break;
        }
    }

    @BindView(R.id.container)
    public ConstraintLayout container;

}
