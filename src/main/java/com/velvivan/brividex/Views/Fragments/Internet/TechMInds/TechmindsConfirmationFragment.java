/*
 * Shows the plan confirmation step for a TechMinds internet bill and passes the chosen payment on
 * to the host screen. On first creation it reads the bill JSON and user name from its arguments.
 * It maps the JSON into packages on an IO thread and delivers them to a TechmindsObserver on the
 * main thread. The plan input opens a TechmindsPackageClickListener, and AmountValidator turns the
 * proceed button on or off through onAllValid and onInvalid. Both helpers receive this fragment,
 * so its public fields are the state they share with it.
 */
package com.velvivan.brividex.Views.Fragments.Internet.TechMInds;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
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

import androidx.fragment.app.FragmentManager;

import app.bill.plan.PlanListItem;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.AmountValidator;
import app.analytics2.InternetEvent;
import app.internet.techminds.callbacks.TechmindsPackageClickListener;
import app.internet.techminds.callbacks.TechmindsObserver;
import app.internet.techminds.callbacks.TechmindsPackageMapper;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.Observable;

public class TechmindsConfirmationFragment extends TransactionBaseFragment implements View.OnClickListener, AmountValidator.Listener {
    /**
     * An empty amount means no plan is chosen yet, and onClick then shows the no-amount message
     * instead of proceeding.
     */
    public String amount="";
    public String duration = "";
    public List<PlanListItem> availablePlans = new ArrayList<>();
    @BindView(R.id.techmindsTabProceedBtn)
    public CustomFloatingButton payBillBtn;
    @BindView(R.id.input_available_package)
    public CustomMaterialInput inputAvailablePackage;
    /**
     * Both lists are shown together in openCustomerDetails, with this list first.
     */
    public List<CustomerDetailsModel> customerDetailsList = new ArrayList<>();
    public List<CustomerDetailsModel> otherCustomerDetails = new ArrayList<>();
    public AmountValidator inputHelper;
    public String customerName = "";
    public String mobileNumber = "";
    public String referenceCode = "";

    /**
     * Both this and referenceId are read from the arguments only on first creation (saved state
     * null), so after recreation they keep whatever value they have.
     */
    public String requestJson;
    public String referenceId;


    public static final int REQUEST_CODE = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
        return layoutInflater.inflate(R.layout.fragment_techminds_confirm,viewGroup,false);
    }

    /**
     * Copies both detail lists into a new ArrayList, because the Bundle needs an ArrayList of
     * Parcelables. It then replaces whatever child fragment sits in customerDetailsFrameLayout, so
     * calling it again swaps in a fresh details view rather than stacking one.
     */
    public final void openCustomerDetails() {
        ArrayList<CustomerDetailsModel> tempModels = new ArrayList<>();
        tempModels.addAll(customerDetailsList);
        tempModels.addAll(otherCustomerDetails);

        Fragment paymentCollectionFragment = new CustomerDetailsFragment();
        Bundle transactionData = new Bundle();
        transactionData.putParcelableArrayList("customerDetailsModels", tempModels);
        paymentCollectionFragment.setArguments(transactionData);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.customerDetailsFrameLayout, paymentCollectionFragment, null);
        // commit() is asynchronous, so the details fragment is attached later, not on return.
        fragmentTransaction.commit();
    }

    @Override public void onAllValid() {
        payBillBtn.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        payBillBtn.applyEnabledStyle(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.techmindsTabProceedBtn) {
            // The amount is cut to an int before the zero check. "0.99" counts as nothing to pay
            // and shows the message, while "1.5" proceeds. An empty amount (no plan chosen yet)
            // shows the message too.
            if (amount != null && !amount.isEmpty() && ((int)Double.parseDouble(amount)) != 0) {
                Bundle bundle = new Bundle();
                // TechmindsUserInputFragment.onTransactionReady reads the amount, JSON, name and
                // durations back under these same keys.
                bundle.putString("keyTechMindsReferenceId", referenceId);
                bundle.putString("keyTechMindsAmount",amount);
                bundle.putString("keyTechMindsRequestJson",requestJson);
                bundle.putString("keyTechMindsCustomerName",customerName);
                bundle.putString("keyTechMindsDurations",duration);
                listener.openCompletionScreen(bundle);

                // Tracking runs only after the completion screen has been requested, so an invalid
                // amount is never tracked.
                InternetEvent.getInstance().trackCustomerDetails(amount, customerName, duration, mobileNumber, null, referenceCode, InternetEvent.InternetProvider.TECHMINDS);
            } else {
                AppUtils.showMessage(getActivity(), "No amount to be paid");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clicks are handled only from here until onStop removes the listener.
        payBillBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        payBillBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);

        inputAvailablePackage.setHelperAndHint("Select Plan","Plan");
        inputAvailablePackage.setArrowDrawableRight();

        inputAvailablePackage.getEditText().setOnClickListener(new TechmindsPackageClickListener(this));
        inputHelper=new AmountValidator(this);
        // The plan input is registered with the validator, which then decides when onAllValid or
        // onInvalid fires.
        inputHelper.markPending(R.id.input_available_package);
        // A non-null bundle means the fragment is being recreated, so the packages are not fetched
        // again.
        if (bundle == null){
            Bundle bundleArgs = getArguments();
            // These keys match what TechmindsUserInputFragment.handleBillFetch puts.
            // getArguments() must be non-null here, or the next call throws.
            requestJson =  bundleArgs.getString("keyWorldLinkBill", "");
            referenceId =  bundleArgs.getString("billUserName", "");
            // The mapping runs on Schedulers.io() and the observer runs on the main thread, so the
            // observer can touch views.
            Observable.just(requestJson).flatMap(TechmindsPackageMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TechmindsObserver(this));
        }
    }

    @Override
    public void onTransactionReady() {}
}
