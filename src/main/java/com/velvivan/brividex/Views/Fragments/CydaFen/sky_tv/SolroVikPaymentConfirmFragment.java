/*
 * Shows the parsed bill for a Sky TV account and collects the package choice before payment.
 * onViewCreated reads the bill JSON from its arguments and parses it on an io thread, handing the
 * result to CustomerDetailsObserver on the main thread. That observer and PackageClickListener
 * both receive this fragment, so its public fields and showCustomerDetails are open to them. The
 * proceed button is styled by AmountValidator callbacks and takes clicks only between onStart and
 * onStop. A click packs the payment fields into a bundle for the listener and records the bill
 * details in TvPaymentStore.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import app.payment.tv.TvPaymentStore;
import app.solrovik.AvailablePlan;
import app.solrovik.CurrentBouquet;
import app.ui.base.TransactionBaseFragment;
import solrovik.confirm.CustomerDetailsObserver;
import solrovik.confirm.PackageClickListener;
import solrovik.confirm.PlanResponseMapper;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.Observable;

/**
 * Confirmation step for a Sky TV bill. It parses the bill JSON handed over by
 * SolroVikUserInputFragment, lets the user pick a package, then passes the chosen payment details
 * back through listener.openSolroVikPayment.
 */
public class SolroVikPaymentConfirmFragment extends TransactionBaseFragment implements View.OnClickListener, AmountValidator.Listener {
    public static final int DEFAULT_INT = 0;
    /**
     * Starts at zero, so onClick sends 0.0 unless something sets it first.
     */
    public double amount = 0;
    public String request = "";
    public String billUserName = "";
    public String paymentId = "";
    public String jsonBody = "";
    public String plan = "";
    /**
     * Never assigned here, so both lists stay null until a helper given this fragment fills them.
     */
    public List<CurrentBouquet> packageItems;
    public List<AvailablePlan> availablePackages;
    /**
     * Both start empty, so showCustomerDetails still works before any parse and just shows an
     * empty list.
     */
    public List<CustomerDetailsModel> primaryCustomers = new ArrayList<>();
    public List<CustomerDetailsModel> secondaryCustomers = new ArrayList<>();
    public AmountValidator amountValidator;
    public String extraInfo = "";
    @BindView(R.id.input_available_package) public CustomMaterialInput inputAvailablePackage;
    @BindView(R.id.btnProceedToPay) public CustomFloatingButton btnProceed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sky_tv_confirm, container, false);
    }

    /**
     * Copies the primary customers and then the secondary ones into a new list, so primary entries
     * come first and neither source list is changed. The list replaces whatever child fragment
     * sits in customerDetailsFrameLayout. A plain commit() is applied asynchronously, and it
     * throws IllegalStateException if it runs after the fragment's state has been saved.
     */
    public final void showCustomerDetails() {
        ArrayList<CustomerDetailsModel> customerDetailsModelArrayList = new ArrayList<>();
        customerDetailsModelArrayList.addAll(primaryCustomers);
        customerDetailsModelArrayList.addAll(secondaryCustomers);

        Bundle args = new Bundle();
        args.putParcelableArrayList("customerDetailsModels", customerDetailsModelArrayList);

        CustomerDetailsFragment customerDetailsFragment = new CustomerDetailsFragment();
        customerDetailsFragment.setArguments(args);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.customerDetailsFrameLayout, customerDetailsFragment, null);
        transaction.commit();
    }

    @Override
    public void onAllValid() {
        // Only the button's style changes here; clicks are still wired up in onStart whatever its
        // state.
        btnProceed.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        btnProceed.applyEnabledStyle(false);
    }

    /**
     * SolroVikUserInputFragment.onTransactionReady reads these bundle keys back. Renaming a key on
     * only one side silently loses that value.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnProceedToPay) {
            Bundle bundle = new Bundle();
            bundle.putString("solroVikPaymentId", this.paymentId);
            bundle.putDouble("solroVikAmount", this.amount);
            bundle.putString("solroVikJsonBody", this.jsonBody);
            bundle.putString("solroVikRequest", this.request);
            bundle.putString("billUserName", this.billUserName);
            bundle.putString("solroVikPlan", this.plan);
            this.listener.openCompletionScreen(bundle);
            // Runs after the bundle is handed on. The amount is recorded as text, so 500 becomes
            // "500.0", and plan and extraInfo go in as empty strings unless something set them.
            TvPaymentStore.getInstance().recordBillPaymentDetails(String.valueOf(amount), billUserName, plan, "", extraInfo, TvPaymentStore.TvOperator.SKY_TV);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set here and cleared in onStop, so clicks only arrive between those two
        // calls.
        this.btnProceed.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.btnProceed.setOnClickListener(null);
    }

    /**
     * Left empty, so a ready transaction needs no work on this screen.
     */
    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        this.inputAvailablePackage.setHelperAndHint("Select available package", "Available Package");
        this.inputAvailablePackage.setArrowDrawableRight();
        // The listener is set on the inner EditText rather than the wrapper, so a tap on the field
        // opens the package choice.
        this.inputAvailablePackage.getEditText().setOnClickListener(new PackageClickListener(this));
        amountValidator = new AmountValidator(this);
        // Registers the package input with the validator, whose onAllValid and onInvalid callbacks
        // then restyle the proceed button.
        amountValidator.markPending(R.id.input_available_package);
        // Parsing runs each time the view is created, saved state or not. The key must match the
        // one SolroVikUserInputFragment.onVerifyResult puts.
        Bundle args = getArguments();
        this.jsonBody = args.getString("keyWorldLinkBill", "");
        // onVerifyResult puts only the bill key into the bundle, so when coming from there this
        // reads the empty default.
        this.billUserName = args.getString("billUserName", "");
        // Parse the bill JSON in the background, then show the result on the main thread
        Observable.just(this.jsonBody).flatMap(PlanResponseMapper.INSTANCE, false, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomerDetailsObserver(this));
    }
}
