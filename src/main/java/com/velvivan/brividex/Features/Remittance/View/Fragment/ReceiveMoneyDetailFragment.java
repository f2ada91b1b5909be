/*
 * Inflates the receive-money detail layout and runs ButterKnife binding on it. onTransactionReady
 * has no work to do.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

public class ReceiveMoneyDetailFragment extends TransactionBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.fragment_receive_money_detail, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ButterKnife runs the companion binder here, which checks that the layout holds the
        // detail views.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onTransactionReady() {

    }
}
