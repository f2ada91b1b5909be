package com.velvivan.brividex.Features.internet.PrabhuNet.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.helpers.AmountValidator;
import app.internet.prabhunet.listener.PackageFieldTouchListener;
import app.internet.prabhunet.listener.PrabhuDetailObserver;
import app.internet.prabhunet.response.InternetHomeResult;
import app.internet.prabhunet.response.InternetVerificationResponse;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Second Prabhu Net screen, opened by InternetPaymentPresenter.onAccountVerified with the
 * "Username" argument after the verified account was posted. It shows the account, takes a
 * package (its amount follows the package) and posts the InternetHomeResult that
 * PrabhuInternetHomeFragment's PrabhuHomeObserver turns into the PIN request.
 */
public class PrabhuInternetDetailFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    public InternetVerificationResponse internetDetail;
    public List<InternetVerificationResponse.PackageItem> packageItems;
    public ArrayList<GenericSearchModel> searchModels = new ArrayList<>();
    public GenericSearchListFragment searchFragment;
    public String selectedPackageId;
    public String username;
    /**
     * Tracks the package field; a picked package marks it valid.
     */
    public AmountValidator amountValidator;

    public TextView tvCustomerNameValue;
    public TextView tvUsernameValue;
    public TextView tvPackageValue;
    public CustomMaterialInput inputPackage;
    public CustomMaterialInput inputAmount;
    public CustomFloatingButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prabhu_internet_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvCustomerNameValue = view.findViewById(R.id.tv_customer_name_value);
        tvUsernameValue = view.findViewById(R.id.tv_username_value);
        tvPackageValue = view.findViewById(R.id.tv_package_value);
        inputPackage = view.findViewById(R.id.input_package);
        inputAmount = view.findViewById(R.id.input_amount);
        fab = view.findViewById(R.id.fab);

        if (getArguments() != null) {
            username = getArguments().getString("Username");
        }
        listener.setToolbarTitle(getString(R.string.prabhuinternet_title));

        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.input_package);
        inputPackage.setHelperAndHint("Select package", "Package");
        inputPackage.getEditText().setOnTouchListener(new PackageFieldTouchListener(this));
        // The amount follows the chosen package; it is shown once a package is picked.
        inputAmount.setHelperAndHint("", getString(R.string.amount));
        inputAmount.getEditText().setEnabled(false);
        inputAmount.setVisibility(View.GONE);
        fab.applyEnabledStyle(false);
        fab.setOnClickListener(v -> proceed());

        // The verified account was posted before this screen was added, so the observer receives
        // it at once.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new PrabhuDetailObserver(this));
    }

    /**
     * Posts the payment for the chosen package; PrabhuHomeObserver on the home screen keeps it and
     * asks for the PIN.
     */
    public final void proceed() {
        if (selectedPackageId == null) {
            inputPackage.setError("Please select a package");
            return;
        }
        InternetHomeResult result = new InternetHomeResult();
        result.setServiceName(AppUtils.getInputText(inputPackage));
        result.setAmount(AppUtils.getInputText(inputAmount));
        result.setMsisdn(username);
        result.setUsername(username);
        postEvent(result, "");
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onTransactionReady() {
    }
}
