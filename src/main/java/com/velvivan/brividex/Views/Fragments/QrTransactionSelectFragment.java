/*
 * Shows an agent or merchant name and code taken from the host bundle, plus two tappable views
 * that start either the withdraw-money layout or the merchant-payment layout through the listener.
 * Whichever flow starts receives the same host bundle. Views are bound in onViewCreated. Click
 * handling is attached in onResume and removed in onPause, so taps are only handled while the
 * fragment is resumed.
 */
package com.velvivan.brividex.Views.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.ui.base.TransactionBaseFragment;
import app.ui.util.FeatureHelper;

public class QrTransactionSelectFragment extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.agentActionTextView)
    public View agentAction;

    @BindView(R.id.merchantActionTextView)
    public View merchantAction;

    @BindView(R.id.tv_agent_merchant_name)
    public NunitoSemiBoldTextView tv_agent_merchant_name;


    @BindView(R.id.tv_agent_merchant_mobile_number)
    public NunitoRegularTextView tv_agent_merchant_mobile_number;


    @BindView(R.id.ll_main_container)
    public LinearLayout ll_main_container;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qr_transaction_select, container, false);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onClick(View view) {
        // The host bundle is forwarded unchanged, so the started screen sees the same name and
        // code extras read in onViewCreated.
        Bundle bundle = getHostBundle();
        int layoutId;
        String title;
        // Each case looks up the title from the same layout id it launches; a click from any other
        // view starts nothing.
        switch (view.getId()) {
            case R.id.agentActionTextView:
                layoutId = R.layout.fragment_withdraw_money;
                title = FeatureHelper.getTitleForLayout(layoutId);
                listener.startActivityWithId(layoutId, title, bundle);
                break;
            case R.id.merchantActionTextView:
                layoutId = R.layout.fragment_merchant_payment;
                title = FeatureHelper.getTitleForLayout(layoutId);
                listener.startActivityWithId(layoutId, title, bundle);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are set here and cleared in onPause, so taps outside the resumed state are
        // ignored.
        agentAction.setOnClickListener(this);
        merchantAction.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        agentAction.setOnClickListener(null);
        merchantAction.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must run first, because the text views and container used below are null until
        // bind fills them; the unbinder is kept in viewUnbinder.
        viewUnbinder = ButterKnife.bind(this,view);

        Bundle bundle = getHostBundle();

        // With no host bundle, the labels keep whatever text the layout gives them.
        if(bundle != null){

            try{
              tv_agent_merchant_name.setText(bundle.getString("keyAgentMerchantName"));
              tv_agent_merchant_mobile_number.setText(bundle.getString("keyAgentMerchantCode"));
            }catch(Exception e){
                // If filling either label throws, the whole container is hidden rather than left
                // showing partial details.
                ll_main_container.setVisibility(View.GONE);
            }


        }

    }
}
