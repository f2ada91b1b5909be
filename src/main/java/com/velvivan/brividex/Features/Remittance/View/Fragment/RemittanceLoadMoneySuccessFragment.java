/*
 * Shows the load-money success screen with the total and the partner's icon, and lets the user
 * either finish the host activity or open a receipt. onViewCreated copies seven values from the
 * arguments into fields. The receipt click writes those same fields under the same keys into a new
 * RemitReceiptFragment, so both screens see identical data. The fragment also hands itself to
 * listener.showDialog as a BooleanCheck, and its isValid finishes the activity.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;
import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.remittance.model.lookup.Partner;
import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BooleanCheck;
import app.util.AppUtils;

public class RemittanceLoadMoneySuccessFragment extends TransactionBaseFragment implements BooleanCheck {


    @BindView(R.id.iv_image)
    public CircleImageView ivImage;
    @BindView(R.id.amount)
    public TextView amount;
    @BindView(R.id.rl_container)
    public TextView rlContainer;
    public ValidateICNResponse validateResponse;
    public String transId;
    public String icnNumber;

    public String rewardPoints;
    public String totalAmount;
    public String cashback;
    public String charge;


    /**
     * Kept from onAttach so Glide has a context in onViewCreated.
     */
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onTransactionReady() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remit_load_money_success, container,
                false);
        ButterKnife.bind(this, view);
        listener.showToast("Load Money Success");

        // Removes the click listener the binding put on rl_container, so taps there no longer
        // reach onViewClicked. Only btn_done and tv_see_receipt stay active.
        rlContainer.setOnClickListener(null);
        return view;
    }

    @OnClick({R.id.btn_done, R.id.tv_see_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_done:
                getActivity().finish();
                break;
            case R.id.tv_see_receipt:
                // The keys match the ones onViewCreated reads, so the receipt gets exactly what
                // this screen received.
                RemitReceiptFragment fragment = new RemitReceiptFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", validateResponse);
                bundle.putString("transid", transId);
                bundle.putString("icn_number", icnNumber);
                bundle.putString("rewardPoints", rewardPoints);
                bundle.putString("totalAmount", totalAmount);
                bundle.putString("cashback", cashback);
                bundle.putString("charge", charge);
                fragment.setArguments(bundle);
                addFragment(fragment, "Receipt");
                break;
        }
    }

    /**
     * Ends the host activity as a side effect and always answers true.
     */
    @Override
    public boolean isValid() {
        getActivity().finish();
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        listener.showDialog(this);
        Bundle bundle = getArguments();
        // When arguments exist they must contain "data", because validateResponse.getPartner() is
        // called without a null check. "totalAmount" goes through AppUtils.formatAmount before
        // display.
        if (bundle != null) {
            validateResponse = bundle.getParcelable("data");
            transId = bundle.getString("transid");
            icnNumber = bundle.getString("icn_number");
            rewardPoints = bundle.getString("rewardPoints");
            totalAmount = bundle.getString("totalAmount");
            cashback = bundle.getString("cashback");
            charge = bundle.getString("charge");
            amount.setText(AppUtils.formatAmount(totalAmount));
            Partner partner = AppUtils.findPartner(validateResponse.getPartner());
            // If the partner id matches no known partner, no icon is loaded and ivImage keeps its
            // layout default.
            if (partner != null) {
                Glide.with(context)
                        .load(partner.getPartnerIconUrl())
                        .into(ivImage);
            }
        }


    }

}
