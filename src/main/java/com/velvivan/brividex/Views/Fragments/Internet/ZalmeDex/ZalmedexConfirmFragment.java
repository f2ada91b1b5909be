/*
 * Shows a fetched bill and lets the user continue to payment. The "keyWorldLinkBill" argument
 * string goes through ZalmedexResponseMapper on the IO scheduler, and the result is delivered on
 * the main thread to a ZalmedexFetchObserver built around this fragment. The plan field opens a
 * ZalmedexPackageClickListener, and the AmountValidator turns the proceed button style on or off
 * through onAllValid and onInvalid. A proceed click forwards the amount, jsonBody and paymentId
 * fields to the completion screen. The proceed click listener exists only between onStart and
 * onStop.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.analytics2.InternetEvent;
import zalmedex.response.BillResponseItem;
import app.ui.base.TransactionBaseFragment;
import app.internet.zalmedex.ZalmedexFetchObserver;
import app.internet.zalmedex.ZalmedexPackageClickListener;
import app.internet.zalmedex.ZalmedexResponseMapper;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

/**
 * A simple {@link Fragment} subclass.
 */
public class ZalmedexConfirmFragment extends TransactionBaseFragment
        implements View.OnClickListener, AmountValidator.Listener {

    /**
     * Bound in onViewCreated, so it can be used only after the view exists.
     */
    @BindView(R.id.zalmedexTabProceedBtn)
    public CustomFloatingButton payBillBtn;


    @BindView(R.id.input_available_package)
    public CustomMaterialInput inputAvailablePackage;


    /**
     * Created in onViewCreated with this fragment as its listener, so its callbacks land in
     * onInvalid and onAllValid.
     */
    public AmountValidator amountValidator;
    public static final int DEFAULT_STATE = 0;
    /**
     * amount and paymentId start as empty strings and jsonBody starts as null, so a click before
     * they are set forwards exactly those values.
     */
    public String amount = "", paymentId = "";
    public String jsonBody = null;
    public String pin = "";
    public String billReference = "";

    /**
     * In showCustomerDetailsFragment this list is placed ahead of secondaryCustomerDetails in the
     * combined list.
     */
    public List<CustomerDetailsModel> customerDetails = new ArrayList<>();
    public List<CustomerDetailsModel> secondaryCustomerDetails = new ArrayList<>();


    public ZalmedexConfirmFragment() {
        // Required empty public constructor
    }

    /**
     * Stays null until something assigns it, and onViewCreated starts a new parse whenever it is
     * null.
     */
    public List<BillResponseItem> availablePlans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zalmedex_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewUnbinder = ButterKnife.bind(this, view);
        inputAvailablePackage.setHelperAndHint("Select Plan", "Plan");
        inputAvailablePackage.setArrowDrawableRight();
        // The listener is set on the inner EditText, so only taps on the text field open the plan
        // picker.
        inputAvailablePackage.getEditText().setOnClickListener(new ZalmedexPackageClickListener(this));
        amountValidator = new AmountValidator(this);
        // Registers the plan input with the validator under its view id.
        amountValidator.markPending(R.id.input_available_package);
        // The bill string is parsed on first creation. After a state restore a fetch is started
        // here only when no plans are held.
        if (savedInstanceState == null || availablePlans == null) {
            // getArguments() must be non-null here; a missing key falls back to an empty string,
            // which is still sent to the mapper.
            String keyWorldLinkBill = getArguments().getString("keyWorldLinkBill", "");
            Log.d("ZalmedexBill", keyWorldLinkBill);
            // Mapping runs on the IO scheduler, and the observer's callbacks run on the main
            // thread, where they can touch views.
            Observable.just(keyWorldLinkBill)
                    .flatMap(ZalmedexResponseMapper.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ZalmedexFetchObserver(this));
        }
    }
    @Override
    public void onInvalid() {
        payBillBtn.applyEnabledStyle(false);
    }
    @Override
    public void onAllValid() {
        payBillBtn.applyEnabledStyle(true);
    }
    /**
     * No action is needed on this screen when a transaction becomes ready.
     */
    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.zalmedexTabProceedBtn) {
            Bundle bundle = new Bundle();
            // These three keys are read back by ZalmedexUserInputFragment.onTransactionReady, so a
            // renamed key must change on both sides.
            bundle.putString("zalmedexAmount", amount);
            bundle.putString("zalmedexJsonBody", jsonBody);
            bundle.putString("zalmedexPaymentId", paymentId);
            // Opens the completion screen before the analytics event is recorded.
            listener.openCompletionScreen(bundle);
            InternetEvent.getInstance().trackCustomerDetails(amount, billReference, pin
                    , null, null, null,
                    InternetEvent.InternetProvider.ZALMEDEX);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        payBillBtn.setOnClickListener(this);
    }

    /**
     * Clears the click listener that onStart registered.
     */
    @Override
    public void onStop() {
        super.onStop();
        payBillBtn.setOnClickListener(null);
    }


    /**
     * Copies both detail lists into one ArrayList because the Bundle needs a parcelable ArrayList.
     * replace() swaps out any earlier child in customerDetailsFrameLayout instead of stacking a
     * new one, and commit() schedules the change rather than running it at once.
     */
    public final void showCustomerDetailsFragment() {
        ArrayList<CustomerDetailsModel> arrayList = new ArrayList<>();
        arrayList.addAll(customerDetails);
        arrayList.addAll(secondaryCustomerDetails);


        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("customerDetailsModels", arrayList);

        Fragment fragment = new CustomerDetailsFragment();
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.customerDetailsFrameLayout, fragment, null);
        fragmentTransaction.commit();
    }


}
