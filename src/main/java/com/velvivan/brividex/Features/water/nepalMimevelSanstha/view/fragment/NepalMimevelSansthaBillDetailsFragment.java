/*
 * Shows the bill details fetched for one water consumer and lets the user either open the full
 * bill or confirm payment. The caller passes a parcelable response in the arguments under the key
 * "nepalMimevelBillDetailsResponse". onCreateView copies that response into the text views and
 * keeps it in billDetailsResponse, which both click branches read later. Confirming records the
 * payment in the shared WaterPaymentStore, then copies the consumer and due-period fields into a
 * ConsumerInfo. The whole response goes along as Gson JSON, and postEvent hands the ConsumerInfo
 * on, while onTransactionReady does nothing on this screen.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails.NepalMimevelBillDetailsResponse;

import app.payment.water.WaterPaymentStore;
import app.response.consumer.ConsumerInfo;
import app.ui.base.TransactionBaseFragment;

public class NepalMimevelSansthaBillDetailsFragment extends TransactionBaseFragment {

    @BindView(R.id.tv_name_value)
    public TextView tvNameValue;
    @BindView(R.id.tv_counter_value)
    public TextView tvCounterValue;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_consumer_id)
    public TextView tvConsumerId;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;

    /**
     * Set from the arguments in onCreateView. Both buttons read it, so it must be set before
     * either button is pressed.
     */
    public NepalMimevelBillDetailsResponse billDetailsResponse;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nepal_mimevel_sanstha_bill_details, container, false);
        // Binding has to come before the arguments are read, because the setText calls below need
        // the bound views.
        ButterKnife.bind(NepalMimevelSansthaBillDetailsFragment.this, view);

        // The key "nepalMimevelBillDetailsResponse" must match the one used by the user-input
        // fragment and by the see-bill case below.
        Bundle bundle = getArguments();
        // With no arguments the views keep their layout text and nothing is read.
        if (null != bundle) {
            billDetailsResponse = (NepalMimevelBillDetailsResponse) bundle.getParcelable("nepalMimevelBillDetailsResponse");
            tvNameValue.setText(billDetailsResponse.getBillDetails().getConsumerDetail().getConsumerName());
            tvAddress.setText(billDetailsResponse.getBillDetails().getConsumerDetail().getAddress());
            tvConsumerId.setText(billDetailsResponse.getBillDetails().getConsumerDetail().getConsumerId());
            // The amount is shown with a prefix, so a pay amount of 250 appears as "Rs. 250".
            tvAmount.setText("Rs. " + billDetailsResponse.getPayAmount());
            // The counter row shows remarks, which the user-input fragment sets to the selected
            // counter name before it passes the response here.
            tvCounterValue.setText(billDetailsResponse.remarks);
        }

        return view;
    }

    @OnClick({R.id.tv_see_bill, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the full bill screen with the same response under the same key and adds it on
            // top of this fragment, titled with bill_details.
            case R.id.tv_see_bill: {
                NepalMimevelBillFragment nepalMimevelBillFragment = new NepalMimevelBillFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("nepalMimevelBillDetailsResponse", billDetailsResponse);
                nepalMimevelBillFragment.setArguments(bundle);
                addFragment(nepalMimevelBillFragment, getString(R.string.bill_details));
            }
            break;
            case R.id.bt_confirm: {
                // The payment is recorded in the shared store before postEvent is called.
                WaterPaymentStore.getInstance().recordWaterPayment(billDetailsResponse.getPayAmount(), billDetailsResponse.getBillDetails().getConsumerDetail().getConsumerName());
                // The ConsumerInfo carries the consumer ID, name, address, due months and pay
                // amount. Its Json field holds the complete response, so later steps have every
                // field the bill lookup returned.
                ConsumerInfo consumerInfo = new ConsumerInfo();
                consumerInfo.setConsumerId(billDetailsResponse.getBillDetails().getConsumerDetail().getConsumerId());
                consumerInfo.setConsumerName(billDetailsResponse.getBillDetails().getConsumerDetail().getConsumerName());
                consumerInfo.setConsumerAddress(billDetailsResponse.getBillDetails().getConsumerDetail().getAddress());
                consumerInfo.setDueFromMonth(billDetailsResponse.getDueFromMonth());
                consumerInfo.setDueToMonth(billDetailsResponse.getDueToMonth());
                consumerInfo.setAmount(billDetailsResponse.getPayAmount());
                consumerInfo.setJson(new Gson().toJson(billDetailsResponse));
                // Hands the built ConsumerInfo to the base class's postEvent with an empty second
                // argument.
                postEvent(consumerInfo, "");
            }
            break;
        }
    }

    @Override
    public void onTransactionReady() {

    }
}
