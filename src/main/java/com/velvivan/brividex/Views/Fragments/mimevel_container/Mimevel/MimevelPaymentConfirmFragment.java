/*
 * Shows a bill confirmation screen. On view creation it reads the bill response, service number
 * and office code from the fragment arguments and shows the service number. It then sends the raw
 * bill response through MimevelPaymentMapper on an IO thread and delivers the result on the main
 * thread to a MimevelPaymentObserver that is given this fragment. The pay button is wired only
 * while the fragment is started. A click packs recordingModel into a bundle and passes it to the
 * listener field inherited from TransactionBaseFragment to open the completion screen.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.Mimevel;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.MimevelModel.MimevelRecordingModel;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

import app.mimevel.payment.MimevelPaymentMapper;
import app.mimevel.payment.MimevelPaymentObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MimevelPaymentConfirmFragment extends TransactionBaseFragment implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Nullable and not set in this class, so the bundle built in onClick may carry null under the
     * recording key.
     */
    @Nullable
    public MimevelRecordingModel recordingModel = null;
    @BindView(R.id.mimevelConfirmPayBillBtn)
    public Button payBillBtn;

    @BindView(R.id.mimevelBillScnoEdTxt)
    public TextView mimevelCustomerId;

    @BindView(R.id.mimevelBillAmountEdTxt)
    public TextView mimevelBillAmount;

    @BindView(R.id.mimevelBillDueDateEdTxt)
    public TextView mimevelBillDueDate;

    @BindView(R.id.mimevelBillCustomerNameEdTxt)
    public TextView mimevelCustomerName;

    public String customerScNo, officeCode;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so inputs come
     * in through the arguments bundle read in onViewCreated.
     */
    public MimevelPaymentConfirmFragment() {

    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mimevel_confirm, container, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mimevelConfirmPayBillBtn) {
            Bundle bundle = new Bundle();
            // The completion screen receives only the recording model; the service number and
            // office code read from the arguments are not added.
            bundle.putParcelable("keyMimeVelRecordingObject", recordingModel);
            listener.openCompletionScreen(bundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The click listener exists only between onStart and onStop, so clicks outside that window are not
        // handled.
        payBillBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        payBillBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The @BindView fields stay null until this bind runs, so it must come before any use of
        // the text views below.
        ButterKnife.bind(this, view);
        // Arguments are read on every view creation, including a restored instance, so the fields
        // are filled and the mapping runs again.
        if (getArguments() != null) {
            final Bundle bundle = getArguments();
            // Missing keys yield an empty string rather than null, so the mapper always receives a
            // non-null value.
            final String getBillResponse = bundle.getString("keyMimeVelBill", "");
            customerScNo = bundle.getString("keyMimeVelScNo", "");
            officeCode = bundle.getString("keyMimeVelOfficeCode", "");

            mimevelCustomerId.setText(customerScNo);

            // The raw response goes through MimevelPaymentMapper. The observer is also handed
            // the raw string.
            Observable.just(getBillResponse)
                    .flatMap(MimevelPaymentMapper.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MimevelPaymentObserver(this, getBillResponse));

        }

    }

}
