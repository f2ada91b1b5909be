/*
 * Shows the looked-up customer, lets the user pick a package and set an amount, and posts a
 * PaymentRequest built from those choices. onViewCreated reads the arguments, chooses the toolbar
 * title, marks both inputs pending in the AmountValidator, and attaches PackageListObserver, given
 * this fragment, to the activity's LiveData. openPackageList shows searchItems in a search list
 * and maps the picked row back to an AvailablePackagesItem by product name. proceed needs
 * packageResponse, selectedPackage and a non-empty amount before it builds and posts the request.
 */
package com.velvivan.brividex.Features.TV.PrabhuTv.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.prabhu.model.AvailablePackagesItem;
import app.prabhu.model.PaymentRequest;
import app.prabhu.model.PrabhuDetailResponse;
import app.prabhu.ui.AmountFieldTouchListener;
import app.prabhu.ui.PackageListObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Second Prabhu TV screen, opened by PrabhuPresenter.showPrabhuDetail with the "Username" and
 * "isTV" arguments after the customer lookup was posted. It shows the customer, takes a package and
 * an amount, and posts the PaymentRequest that PrabhuTvHomeFragment's HomeDataObserver turns into
 * the PIN request.
 */
public class PrabhuDetailFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    /**
     * Null until set from outside this class; proceed reads the customer details and session id
     * through it.
     */
    public PrabhuDetailResponse packageResponse;
    /**
     * Searched by product name in openPackageList; while it is null, no pick can set
     * selectedPackage.
     */
    public List<AvailablePackagesItem> packageItems;
    public ArrayList<GenericSearchModel> searchItems = new ArrayList<>();
    /**
     * Sent as the CAS id in the request; stays null when there are no arguments.
     */
    public String username;
    /**
     * Defaults to true when the "isTV" key is missing. It stays false, the field default, when
     * there are no arguments at all.
     */
    public boolean isTv;
    public AmountValidator inputHelper;
    public GenericSearchListFragment searchListFragment;
    /**
     * Reset to null on each pick and set again only when a product name matches.
     */
    public AvailablePackagesItem selectedPackage;

    public View rlPackage;
    public View rlBalance;
    public View rlCasid;
    public View rlUsername;
    public View rlCustomerId;
    public TextView tvCustomerNameValue;
    public TextView tvCustomerIdValue;
    public TextView tvSentFromValue;
    public TextView tvUsernameValue;
    public TextView tvIdValue;
    public CustomMaterialInput inputPackage;
    public CustomMaterialInput inputAmount;
    public CustomFloatingButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prabhu_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rlPackage = view.findViewById(R.id.rl_package);
        rlBalance = view.findViewById(R.id.rl_balance);
        rlCasid = view.findViewById(R.id.rl_casid);
        rlUsername = view.findViewById(R.id.rl_username);
        rlCustomerId = view.findViewById(R.id.rl_customer_id);
        tvCustomerNameValue = view.findViewById(R.id.tv_customer_name_value);
        tvCustomerIdValue = view.findViewById(R.id.tv_customer_id_value);
        tvSentFromValue = view.findViewById(R.id.tv_sent_from_value);
        tvUsernameValue = view.findViewById(R.id.tv_username_value);
        tvIdValue = view.findViewById(R.id.tv_id_value);
        inputPackage = view.findViewById(R.id.input_package);
        inputAmount = view.findViewById(R.id.input_amount);
        fab = view.findViewById(R.id.fab);

        Bundle arguments = getArguments();
        if (arguments != null) {
            username = arguments.getString("Username");
            isTv = arguments.getBoolean("isTV", true);
        }
        // The title depends on isTv, so with no arguments the internet title is shown.
        listener.setToolbarTitle(getString(isTv ? R.string.prabhutv_title : R.string.prabhuinternet_title));

        // Both fields start pending, so the proceed button is enabled once a package and an amount
        // are chosen.
        inputHelper = new AmountValidator(this);
        inputHelper.markPending(R.id.input_package);
        inputHelper.markPending(R.id.input_amount);
        inputPackage.setHelperAndHint("Select package", "Package");
        // With the field not focusable, a tap runs the click listener and opens the list instead
        // of raising the keyboard.
        inputPackage.getEditText().setFocusable(false);
        inputPackage.getEditText().setOnClickListener(v -> openPackageList());
        inputAmount.setHelperAndHint("Select amount", getString(R.string.amount));
        // The amount is chosen through a touch listener given this fragment, not typed directly.
        inputAmount.getEditText().setOnTouchListener(new AmountFieldTouchListener(this));
        fab.applyEnabledStyle(false);
        fab.setOnClickListener(v -> proceed());

        // The customer lookup was posted before this screen was added, so the observer receives it
        // at once.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new PackageListObserver(this));
    }

    /**
     * Opens the package list built by PackageListObserver; the chosen package fills the field.
     */
    public final void openPackageList() {
        // Hides the keyboard first so it does not stay over the list.
        AppUtils.hideKeyboard(getActivity());
        Bundle bundle = new Bundle();
        // Passes the fragment's own searchItems list under "allItem", the key the search list is
        // given.
        bundle.putParcelableArrayList("allItem", searchItems);
        searchListFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.PRABHU_PACKAGE, bundle, "ModuleName");
        searchListFragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        transaction.addToBackStack(searchListFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, searchListFragment);
        transaction.commit();
        // Set after commit, which only schedules the transaction, so it is in place before any
        // pick arrives.
        searchListFragment.itemListener = model -> {
            inputPackage.getEditText().setText(model.value);
            inputPackage.setError(null);
            selectedPackage = null;
            if (packageItems != null) {
                for (AvailablePackagesItem item : packageItems) {
                    // String.valueOf turns a null product name into "null", so equals never fails
                    // on null. With duplicate names the first match wins.
                    if (String.valueOf(item.getProductName()).equals(model.value)) {
                        selectedPackage = item;
                        break;
                    }
                }
            }
            // The field is marked valid even when no item matched; proceed then stops on the null
            // selectedPackage.
            inputHelper.setValidity(R.id.input_package, true);
        };
    }

    /**
     * Posts the payment request; HomeDataObserver on the home screen keeps it and asks for the PIN.
     */
    public final void proceed() {
        if (packageResponse == null || selectedPackage == null) {
            inputPackage.setError("Please select a package");
            return;
        }
        // Removes the prefix and then the commas, so "Rs. 1,200" becomes "1200".
        String amount = AppUtils.getInputTextReplaced(inputAmount, "Rs. ", "").replace(",", "");
        // An empty result stops here with an error on the amount field.
        if (amount.isEmpty()) {
            inputAmount.setError("Please select an amount");
            return;
        }
        PaymentRequest request = new PaymentRequest();
        // The CAS id is the "Username" argument.
        request.setCasId(username);
        // Customer and session come from the lookup response; product and stock come from the
        // chosen package.
        request.setCustomerId(packageResponse.getResponseData().getCustomerDetails().getCustomerId());
        request.setCustomerName(packageResponse.getResponseData().getCustomerDetails().getCustomerName());
        request.setSessionId(packageResponse.getResponseData().getSessionId());
        request.setProductId(selectedPackage.getProductId());
        request.setStockId(selectedPackage.getStockId());
        request.setAmount(amount);
        postEvent(request, "");
    }

    @Override
    public void onAllValid() {
        // Called once the package and amount are both valid.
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
