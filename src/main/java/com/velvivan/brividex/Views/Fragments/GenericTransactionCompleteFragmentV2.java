/*
 * Shows a transaction-complete screen from a TransactionSuccessModel and a list of FieldModel
 * entries passed in the fragment arguments. onCreateView binds the views, splits the formatted
 * amount into whole and decimal parts, picks the description text by service-name prefix, and
 * loads the logo from a URL or a resource. The done button and isValid both finish the host
 * activity. The receipt link forwards the same model and list, under the same keys, to
 * GenericReceiptFragmentV2.
 */
package com.velvivan.brividex.Views.Fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.ui.listeners.BooleanCheck;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GenericTransactionCompleteFragmentV2 extends TransactionBaseFragment implements BooleanCheck {
    @BindView(R.id.tv_description)
    public TextView desc;

    @BindView(R.id.tv_amount)
    public TextView amount;

    @BindView(R.id.tv_decimal_amount)
    public TextView tvDecimalAmount;

    @BindView(R.id.tv_zero_germs)
    public TextView tvZeroGerms;

    @BindView(R.id.ic_logo)
    public CircleImageView ivImage;

    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;

    @BindView(R.id.tv_info)
    public TextView tvInfoText;

    @BindView(R.id.rl_info)
    public RelativeLayout rlInfoWrapper;

    @BindView(R.id.img_info)
    public ImageView infoImage;

    public TransactionSuccessModel transactionModel;
    public List<FieldModel> keyValueList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generic_transction_success, container, false);
        ButterKnife.bind(this, view);

        rlContainer.setOnClickListener(null);

        // Registers this fragment as the BooleanCheck. Its isValid below finishes the activity and
        // returns true.
        listener.showDialog(this);
        // getArguments must not be null here. Both keys read below are reused when building the
        // receipt's arguments.
        Bundle bundle = getArguments();
        transactionModel = bundle.getParcelable("transactionSuccessModel");
        keyValueList = bundle.getParcelableArrayList("transactionSuccessKeyValueList");

        // The dot is escaped because split takes a regex. For a formatted string such as 1,250.50,
        // the parts are 1,250 and 50.
        String[] amountVal = AppUtils.formatAmount(transactionModel.amount).split("\\.");
        amount.setText(amountVal[0]);

        // With no dot in the formatted amount the array has one element, so amountVal[1] throws
        // and the catch hides the decimal view.
        try {
            tvDecimalAmount.setText("." + amountVal[1]);
            tvDecimalAmount.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            tvDecimalAmount.setVisibility(View.GONE);
        }

        tvZeroGerms.setVisibility(View.GONE);

        // Each prefix branch checks for null first, so a null serviceName falls through to the
        // fixed deduction text.
        if (transactionModel.serviceName != null && transactionModel.serviceName.startsWith("WTH")) {
            desc.setText(transactionModel.description);
            if (transactionModel.showCollectCashInfo) {
                rlInfoWrapper.setVisibility(View.VISIBLE);
                tvInfoText.setText("Collect cash from agent & count before leaving");
                infoImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_new_info, null));
            } else {
                rlInfoWrapper.setVisibility(View.GONE);
            }

        } else if (transactionModel.serviceName != null && transactionModel.serviceName.startsWith("ADD")) {
            rlInfoWrapper.setVisibility(View.GONE);
            desc.setText(transactionModel.description);
            // The description is overwritten after it has been displayed, so the receipt opened
            // later receives the Load from text with the source name.
            transactionModel.description = AppUtils.builderOf("Load from ").append(transactionModel.sourceName).toString();

        } else if (transactionModel.serviceName == null || transactionModel.serviceName.isEmpty()) {
            desc.setText("Deducted from IME Pay wallet");
        } else {
            // The check ignores case, so the service name is shown as is. Any other name goes to
            // appendAndSetText with a builder that starts with Paid for.
            if (transactionModel.serviceName.toLowerCase().startsWith("sen")) {
                desc.setText(transactionModel.serviceName);
            } else {
                AppUtils.appendAndSetText(AppUtils.builderOf("Paid for "), transactionModel.serviceName, desc);
            }
        }

        // An imageResId of -1 means no local drawable, so Glide loads imageUrl instead.
        if (transactionModel.imageResId == -1) {
            Glide.with(this).load(transactionModel.imageUrl).into(ivImage);
        } else {
            ivImage.setImageDrawable(getContext().getResources().getDrawable(transactionModel.imageResId));
        }


        return view;
    }


    @OnClick({R.id.btn_done, R.id.tv_see_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_done:
                getActivity().finish();
                break;
            case R.id.tv_see_receipt:
                Bundle bundles = new Bundle();
                bundles.putParcelable("transactionSuccessModel", transactionModel);
                // The cast holds because keyValueList came from getParcelableArrayList, which
                // returns an ArrayList.
                bundles.putParcelableArrayList("transactionSuccessKeyValueList", (ArrayList<? extends Parcelable>) keyValueList);
                GenericReceiptFragmentV2 fragment = new GenericReceiptFragmentV2();
                fragment.setArguments(bundles);
                addFragment(fragment, "Receipt");
                break;
        }
    }

    @Override
    public boolean isValid() {
        getActivity().finish();
        return true;
    }

    @Override
    public void onTransactionReady() {

    }
}
