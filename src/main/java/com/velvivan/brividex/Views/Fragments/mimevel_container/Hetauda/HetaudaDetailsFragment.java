/*
 * Shows a customer's bill details, including a list of monthly details, and forwards the payment
 * to a completion screen. On view creation the fragment binds its views and reads a raw bill
 * string, a merchant code and a customer id from its arguments. It runs the string through
 * HetaudaDetailsMapper on an I/O thread and passes the result, on the main thread, to a
 * HetaudaDetailsObserver that receives the fragment itself. The confirm button sends billAmount,
 * customerName and merchantCode to the listener, while customerId and monthlyDetails stay in
 * fields and are not put in that Bundle.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.Hetauda;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.Hetauda.MonthlyDetail;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.ui.base.TransactionBaseFragment;

import app.mimevel.hetauda.HetaudaDetailsMapper;
import app.mimevel.hetauda.HetaudaDetailsObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class HetaudaDetailsFragment extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.diyaloConfirmPayBillBtn)
    public IMERedButton diyaloConfirmPayBillBtn;

    @BindView(R.id.customerNameTxtView)
    public TextView tvCustomerName;

    @BindView(R.id.tv_customer_id)
    public TextView tvCustomerId;

    @BindView(R.id.tv_meter_no)
    public TextView tvMeterNo;

    @BindView(R.id.tv_area_number)
    public TextView tvAreaNumber;

    @BindView(R.id.tv_advance_available)
    public TextView tvAdvanceAvailable;

    @BindView(R.id.totalAmount)
    public TextView tvTotalAmount;

    @BindView(R.id.tv_see_bill)
    public TextView tvSeeBill;

    public String customerName = "";
    public String merchantCode = "";
    /**
     * Read from the arguments on each view creation, and null when the "customerId" key is absent.
     */
    public String customerId;
    /**
     * Null until assigned, and sent as it is in the completion Bundle.
     */
    public String billAmount;
    public List<MonthlyDetail> monthlyDetails;
    public static final int DEFAULT_CODE = 0;

    public HetaudaDetailsFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hetauda_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding has to happen before the next line, since the button field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        diyaloConfirmPayBillBtn.setOnClickListener(this);
        // Arguments are parsed on every creation, including a recreation with saved state, so
        // the fields are filled again each time.
        {
            // A null arguments Bundle throws on the next line, and a missing "billData" key gives
            // null, which Observable.just refuses.
            Bundle arguments = getArguments();
            String billData = arguments.getString("billData");
            merchantCode = arguments.getString("merchantCode");
            customerId = arguments.getString("customerId");
            Observable
                    .just(billData)
                    .flatMap(HetaudaDetailsMapper.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HetaudaDetailsObserver(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the confirm button do nothing.
        if (v.getId() == R.id.diyaloConfirmPayBillBtn) {
            Bundle data = new Bundle();
            data.putString("billAmount", billAmount);
            data.putString("customerName", customerName);
            data.putString("merchantCode", merchantCode);
            listener.openCompletionScreen(data);
        }
    }

    @Override
    public void onTransactionReady() {

    }

}
