/*
 * Confirmation screen for a bill payment: it inflates and binds its layout, wires a plan-picker
 * input, and lets an AmountValidator toggle the proceed button through onAllValid and onInvalid.
 * On first creation it reads the bill string and user name from its arguments, runs the bill
 * through ClassicTechPlanMapper on an IO thread, and hands the result to a ClassicTechPlanObserver
 * built with this fragment. The click listener is attached in onStart and removed in onStop, so
 * clicks are handled only while the fragment is started. A proceed click with a usable amount
 * bundles the public fields for the completion screen and logs an analytics event.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ClassicTech;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.analytics2.InternetEvent;
import app.bill.classic.PackageDetailItem;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.internet.classictech.callbacks.ClassicTechPlanClickListener;
import app.internet.classictech.callbacks.ClassicTechPlanMapper;
import app.internet.classictech.callbacks.ClassicTechPlanObserver;
import app.ui.base.TransactionBaseFragment;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ClassicTechConfirmationFragment extends TransactionBaseFragment implements View.OnClickListener, AmountValidator.Listener {

    /**
     * Enabled or disabled by the validator callbacks rather than by the click handler.
     */
    @BindView(R.id.classicTechConfirmProceedBtn)
    public CustomFloatingButton classicTechTabProceedBtn;

    @BindView(R.id.input_available_package)
    public CustomMaterialInput inputAvailablePackage;

    public static final int defaultCode = 0;

    /**
     * Merged with the secondary list in openCustomerDetails, these entries first.
     */
    public List<CustomerDetailsModel> customerDetailsList = new ArrayList<>();
    public List<CustomerDetailsModel> secondaryCustomerDetailsList = new ArrayList<>();
    public String amount = "";
    public String durations = "";
    public String worldLinkReferenceId = "";
    /**
     * Read from arguments under "keyWorldLinkBill", defaulting to "", and both fed to the plan
     * mapper and forwarded as the request JSON.
     */
    public String worldLinkBill;
    /**
     * Forwarded on proceed under the reference-id key.
     */
    public String billUserName;
    public String oauthToken = "";
    public String customerName = "";
    public String customerAddress = "";
    public String customerId = "";

    public Unbinder unbinder;
    public AmountValidator amountValidator;
    public List<PackageDetailItem> packages = new ArrayList<>();

    @Override
    public void onTransactionReady() {

    }

    /**
     * Called by the validator when some tracked input fails, greying out the proceed button.
     */
    @Override
    public void onInvalid() {
        classicTechTabProceedBtn.applyEnabledStyle(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classic_tech_confirm, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops references to views that no longer exist.
        unbinder.unbind();
    }

    /**
     * Builds one list, primary details then secondary, and shows it in a child
     * CustomerDetailsFragment.
     */
    public final void openCustomerDetails() {
        ArrayList<CustomerDetailsModel> model = new ArrayList<>();
        model.addAll(customerDetailsList);
        model.addAll(secondaryCustomerDetailsList);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("customerDetailsModels", model);
        CustomerDetailsFragment fragment = new CustomerDetailsFragment();
        fragment.setArguments(bundle);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transition = manager.beginTransaction();
        // Replace swaps out any details fragment already in the container, so repeated calls don't
        // stack copies.
        transition.replace(R.id.customerDetailsFrameLayout, fragment, null);
        transition.commit();

    }

    @Override
    public void onAllValid() {
        // Reverses onInvalid once the validator reports every tracked input as valid.
        classicTechTabProceedBtn.applyEnabledStyle(true);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classicTechConfirmProceedBtn:
                // The amount is parsed and truncated to int, so "150.75" becomes 150 and passes,
                // while "0.9" becomes 0 and is rejected. A non-numeric string makes parseDouble
                // throw NumberFormatException.
                if (amount != null && !amount.isEmpty() && (int) Double.parseDouble(amount) != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyTechMindsReferenceId", billUserName);
                    bundle.putString("keyTechMindsAmount", amount);
                    bundle.putString("keyTechMindsRequestJson", worldLinkBill);
                    bundle.putString("keyTechMindsCustomerName", customerName);
                    bundle.putString("keyTechMindsDurations", durations);
                    bundle.putString("keyWorldLinkReferenceId", worldLinkReferenceId);
                    bundle.putString("oauth/token", oauthToken);
                    // The host listener receives the bundle and opens the completion screen.
                    listener.openCompletionScreen(bundle);
                    // The analytics event is sent only after a successful proceed, never on the
                    // "No amount" path.
                    InternetEvent.getInstance().trackCustomerDetails(amount, customerName, customerId, customerAddress, durations, null, InternetEvent.InternetProvider.CLASSIC_TECH);

                } else AppUtils.showMessage(getActivity(), "No amount to be paid");
                break;

            default:
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        classicTechTabProceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the listener stops clicks from arriving while the fragment is stopped.
        classicTechTabProceedBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        inputAvailablePackage.setHelperAndHint("Select Plan", "Plan");
        inputAvailablePackage.setArrowDrawableRight();
        inputAvailablePackage.getEditText().setOnClickListener(new ClassicTechPlanClickListener(this));
        amountValidator = new AmountValidator(this);
        // The plan input starts as pending, so the validator reports back through onAllValid or
        // onInvalid.
        amountValidator.markPending(R.id.input_available_package);

        // On recreation from saved state, the arguments are not reread and the mapping is not
        // repeated.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            worldLinkBill = bundle.getString("keyWorldLinkBill", "");
            billUserName = bundle.getString("billUserName", "");
            // Map the bill on the IO scheduler and deliver the result on the main thread.
            Observable.just(worldLinkBill).flatMap(ClassicTechPlanMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClassicTechPlanObserver(this));

        }
    }

}
