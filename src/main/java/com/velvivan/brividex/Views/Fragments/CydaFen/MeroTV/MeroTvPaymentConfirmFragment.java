/*
 * Bill JSON and user name arrive as fragment arguments. MeroTvResponseParser parses the JSON on an
 * io thread, and MeroTvCustomerDetailsObserver receives the result on the main thread. The
 * package, term and description fields each open a listener built with this fragment, so those
 * listeners share its public lists and its paymentId, checkoutId and checkoutToken fields. onClick
 * sends those fields as they stand. The proceed listener is attached only between onStart and
 * onStop.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.cydafen.meropackage.MeroTvCustomerDetailsObserver;
import app.cydafen.meropackage.MeroTvDescriptionClickListener;
import app.cydafen.meropackage.MeroTvPackageClickListener;
import app.cydafen.meropackage.MeroTvResponseParser;
import app.cydafen.meropackage.MeroTvTermClickListener;
import app.payment.tv.TvPaymentStore;
import app.status.StringPair;
import app.ui.base.TransactionBaseFragment;
import f.q.a.e.d.merotv.OptionsItem;
import f.q.a.e.d.merotv.SubOptionsDetailItem;
import f.q.a.e.d.merotv.SubOptionsItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirmation step for a Mero TV bill. It parses the bill JSON handed over by
 * MeroTvUserInputFragment ("keyWorldLinkBill"), shows the subscriber, lets the user pick a package
 * (and, for group packages, a subscription term and description), then passes the payment details
 * back through listener.openCompletionScreen under the MERO_TV_* keys that
 * MeroTvUserInputFragment.onTransactionReady reads.
 */
public class MeroTvPaymentConfirmFragment extends TransactionBaseFragment implements View.OnClickListener {
    public String billUserName = "";
    public String jsonBody = "";
    /**
     * Empty until a selection sets it; onClick refuses to proceed while it is null or empty.
     */
    public String paymentId = "";
    /**
     * Null unless set elsewhere; a null is passed through into the bundle as is.
     */
    public String checkoutId;
    public String checkoutToken;
    public List<CustomerDetailsModel> customerDetailsModels = new ArrayList<>();
    public List<OptionsItem> billers;
    public List<SubOptionsItem> packages;
    public List<SubOptionsDetailItem> subscriptionTerms;

    public CustomMaterialInput inputMeroTvPackage;
    public CustomMaterialInput inputMeroTvSuscriptionTerm;
    public CustomMaterialInput inputMeroTvPackageDescription;
    public CustomMaterialInput inputAmount;
    public CustomFloatingButton btnProceed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merotv_confirm, container, false);
    }

    /**
     * Shows the subscriber rows built by MeroTvCustomerDetailsObserver.
     */
    public static void showCustomerDetails(MeroTvPaymentConfirmFragment fragment) {
        // The method is static, so the caller names the fragment whose list and child fragment
        // manager are used.
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes that type.
        args.putParcelableArrayList("customerDetailsModels", new ArrayList<>(fragment.customerDetailsModels));
        CustomerDetailsFragment customerDetailsFragment = new CustomerDetailsFragment();
        customerDetailsFragment.setArguments(args);
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace leaves a single details fragment in the frame, however often this runs.
        transaction.replace(R.id.customerDetailsFrameLayout, customerDetailsFragment, null);
        transaction.commit();
    }

    /**
     * Option rows for OptionBottomSheetFragment: the pair's first element is the value the select
     * listeners look up, the second the text shown.
     */
    public List<GenericOptionModel> toOptionModels(List<StringPair> pairs) {
        List<GenericOptionModel> models = new ArrayList<>();
        for (StringPair pair : pairs) {
            GenericOptionModel model = new GenericOptionModel();
            // For example, StringPair("P1", "Gold") gives key "Gold" and value "P1".
            model.key = pair.second;
            model.value = pair.first;
            models.add(model);
        }
        return models;
    }

    public void clearInput(CustomMaterialInput input) {
        // Clears only the text; any error on the field stays.
        input.getEditText().setText("");
    }

    public void setAmountEnabled(boolean enabled) {
        // Turns the edit text on or off and passes the same flag to resetFocus, so the listeners
        // can unlock the amount in one call.
        inputAmount.getEditText().setEnabled(enabled);
        inputAmount.resetFocus(enabled);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        inputMeroTvPackage = view.findViewById(R.id.input_merotv_package);
        inputMeroTvSuscriptionTerm = view.findViewById(R.id.input_merotv_term);
        inputMeroTvPackageDescription = view.findViewById(R.id.input_merotv_description);
        inputAmount = view.findViewById(R.id.input_amount);
        btnProceed = view.findViewById(R.id.btnProceedToPay);
        inputMeroTvPackage.setHelperAndHint("Select package", "Package");
        inputMeroTvPackage.setArrowDrawableRight();
        inputMeroTvSuscriptionTerm.setHelperAndHint("Select subscription term", "Subscription Term");
        inputMeroTvSuscriptionTerm.setArrowDrawableRight();
        inputMeroTvPackageDescription.setHelperAndHint("Select package description", "Package Description");
        inputMeroTvPackageDescription.setArrowDrawableRight();
        inputAmount.setHelperAndHint("", getString(R.string.amount));
        // Terms and descriptions appear only once a group package needs them.
        inputMeroTvSuscriptionTerm.setVisibility(View.GONE);
        inputMeroTvPackageDescription.setVisibility(View.GONE);
        // The amount starts read-only.
        setAmountEnabled(false);
        inputMeroTvPackage.getEditText().setOnClickListener(new MeroTvPackageClickListener(this));
        inputMeroTvSuscriptionTerm.getEditText().setOnClickListener(new MeroTvTermClickListener(this));
        inputMeroTvPackageDescription.getEditText().setOnClickListener(new MeroTvDescriptionClickListener(this));
        // The fragment must be created with arguments; a null bundle makes the next line throw
        // NullPointerException.
        Bundle args = getArguments();
        // Missing keys fall back to "", and that empty string is what the parser receives.
        this.jsonBody = args.getString("keyWorldLinkBill", "");
        this.billUserName = args.getString("billUserName", "");
        // Parse the bill JSON in the background, then show the result on the main thread
        Observable.just(this.jsonBody).flatMap(MeroTvResponseParser.instance).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MeroTvCustomerDetailsObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clicks are handled only while the fragment is started; onStop removes the listener
        // again.
        this.btnProceed.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.btnProceed.setOnClickListener(null);
    }

    /**
     * A package (or its term and description) must have set paymentId, and the amount must not be
     * empty.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnProceedToPay) {
            String amount = inputAmount.getEditText().getText().toString().trim();
            // The package is checked before the amount, so with both missing only "Select package"
            // shows.
            if (paymentId == null || paymentId.isEmpty()) {
                inputMeroTvPackage.setError("Select package");
                return;
            }
            if (amount.isEmpty()) {
                inputAmount.setError("Enter amount");
                return;
            }
            // Both errors are cleared only after both checks pass.
            inputMeroTvPackage.setError(null);
            inputAmount.setError(null);
            Bundle bundle = new Bundle();
            bundle.putString("MERO_TV_AMOUNT", amount);
            bundle.putString("MERO_TV_CHECKOUT_ID", checkoutId);
            bundle.putString("MERO_TV_CHECKOUT_TOKEN", checkoutToken);
            bundle.putString("MERO_TV_JSON_BODY", jsonBody);
            bundle.putString("MERO_TV_PAYMENT_ID", paymentId);
            // The completion screen is opened first, and the payment details are recorded
            // afterwards with the package text as currently shown.
            this.listener.openCompletionScreen(bundle);
            TvPaymentStore.getInstance().recordBillPaymentDetails(amount, billUserName, inputMeroTvPackage.getEditText().getText().toString(), "", "", TvPaymentStore.TvOperator.MERO_TV);
        }
    }

    @Override
    public void onTransactionReady() {

    }
}
