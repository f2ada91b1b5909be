/*
 * Shows the details of one customer's bill and hands the payment on to a completion screen. When
 * the view is created, the fragment binds its views and reads a raw bill string and a merchant
 * code from its arguments. The string goes through HeartSunBillMapper on an I/O thread, and the
 * result is delivered on the main thread to a HeartSunBillObserver that is given the fragment
 * itself. Pressing the confirm button packs billAmount, customerName and merchantCode, as they
 * stand at that moment, into a Bundle for the listener.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.HeartsSun;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.ui.base.TransactionBaseFragment;

import app.mimevel.heartsun.HeartSunBillMapper;
import app.mimevel.heartsun.HeartSunBillObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HeartSunDetailsFragment extends TransactionBaseFragment implements View.OnClickListener {

    /**
     * Starts as null, so a click before it is assigned puts a null amount in the completion
     * Bundle.
     */
    public String billAmount;
    public String customerName = "";
    public String merchantCode = "";
    public static final int ZERO_CODE = 0;


    @BindView(R.id.customerNameTxtView)
    public NunitoRegularTextView customerNameTxtView;

    @BindView(R.id.customerCodeTxtView)
    public NunitoRegularTextView customerCodeTxtView;

    @BindView(R.id.tv_customer_address)
    public NunitoRegularTextView tvCustomerAddress;

    @BindView(R.id.tv_meter_no)
    public NunitoRegularTextView tvMeterNo;

    @BindView(R.id.totalAmount)
    public NunitoRegularTextView tvDiyaloBillAmount;

    @BindView(R.id.discountAmount)
    public NunitoRegularTextView discountAmount;

    @BindView(R.id.tv_fine_amount)
    public NunitoRegularTextView chargeAmount;

    @BindView(R.id.diyaloConfirmPayBillBtn)
    public IMERedButton diyaloConfirmPayBillBtn;

    @Override
    public void onTransactionReady() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_heart_sun_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because the @BindView fields stay null until here and the next
        // line uses the button.
        ButterKnife.bind(this, view);
        //set on click listener
        diyaloConfirmPayBillBtn.setOnClickListener(this);

        // Arguments are read and parsed on every creation, including a recreation with saved state,
        // so the fields and views are filled again each time.
        {
            // Arguments must be set before the view is created: a missing Bundle makes the next
            // line throw, and a missing "billData" key gives null, which Observable.just rejects.
            Bundle arguments = getArguments();
            String billData = arguments.getString("billData");
            merchantCode = arguments.getString("merchantCode");
            Observable
                    .just(billData)
                    .flatMap(HeartSunBillMapper.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HeartSunBillObserver(this));
        }

    }

    @Override
    public void onClick(View v) {
        // Only the confirm button opens the completion screen; any other view passed here is
        // ignored.
        if (v.getId() == R.id.diyaloConfirmPayBillBtn) {
            Bundle data = new Bundle();
            data.putString("billAmount", billAmount);
            data.putString("customerName", customerName);
            data.putString("merchantCode", merchantCode);
            listener.openCompletionScreen(data);
        }

    }
}
