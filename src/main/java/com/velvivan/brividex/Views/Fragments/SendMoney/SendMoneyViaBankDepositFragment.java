/*
 * Shows two send-money options, friends and family or bank deposit, and opens the matching screen
 * through the host listener, logging a product-view event for each choice. Views are bound in
 * onCreateView and released in onDestroyView. Click listeners are attached in onStart, so they are
 * set again each time the fragment starts. onTransactionReady does nothing here.
 */
package com.velvivan.brividex.Views.Fragments.SendMoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvivan.brividex.R;

import app.ui.util.FeatureHelper;
import app.analytics.CategoryEvent;
import app.ui.base.TransactionBaseFragment;

public class SendMoneyViaBankDepositFragment extends TransactionBaseFragment implements View.OnClickListener{
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    public Unbinder unbinder;

    @BindView(R.id.ll_friend_family)
    public LinearLayout llFriendFamily;

    @BindView(R.id.ll_bank_deposit)
    public LinearLayout llBankDeposit;

    public SendMoneyViaBankDepositFragment() {

    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_send_money_options, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
       unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

        // Each case looks up the title for the target layout and starts it with no extra data. It
        // then resets CategoryEvent.instance before calling create(), so the view is tracked on a
        // fresh instance.
        switch(v.getId()) {
            case R.id.ll_friend_family:
                int layoutId = R.layout.fragment_send_money;

                String title = FeatureHelper.getTitleForLayout(layoutId);

                listener.startActivityWithId(layoutId, title, null);
                CategoryEvent.instance = null;
                CategoryEvent.create().trackProductViewed("Send Money", "Friends and Family");

                break;

            case R.id.ll_bank_deposit:
                layoutId = R.layout.fragment_bank_deposit_via_send_money;
                title = FeatureHelper.getTitleForLayout(layoutId);

                listener.startActivityWithId(layoutId, title, null);
                CategoryEvent.instance = null;
                CategoryEvent.create().trackProductViewed("Send Money", "Bank Deposit");

                break;
        }
    }

    @Override
    public void onStart() {

        // Listeners are set before super.onStart and rely on onCreateView having bound both
        // layouts.
        llFriendFamily.setOnClickListener(this);
        llBankDeposit.setOnClickListener(this);

        super.onStart();
    }
}
