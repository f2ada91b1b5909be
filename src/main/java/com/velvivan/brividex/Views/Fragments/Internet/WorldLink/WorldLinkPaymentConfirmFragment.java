/*
 * Bill JSON and user name come from the fragment arguments. WorldLinkResponseMapper maps the JSON
 * on an io thread, and WorldLinkFetchObserver handles the result on the main thread.
 * AmountValidator calls onAllValid or onInvalid, and those set the proceed button's style. onClick
 * sends whatever amount, referenceId, accountType, packageId and planName hold at that moment; in
 * this file those fields keep their empty defaults. The button listener exists only between
 * onStart and onStop.
 */
package com.velvivan.brividex.Views.Fragments.Internet.WorldLink;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics2.InternetEvent;
import app.brividex.helpers.AmountValidator;
import app.internet.worldlink.WorldLinkFetchObserver;
import app.internet.worldlink.WorldLinkPackageClickListener;
import app.internet.worldlink.WorldLinkResponseMapper;
import app.model.recharge.RechargeOption;
import app.model.recharge.RenewOption;
import app.status.StringPair;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the WorldLink customer's bill (parsed by WorldLinkFetchObserver) and, for renewal or
 * recharge accounts, the package picked through WorldLinkPackageClickListener. Proceed hands the
 * amount, reference id and bill to WorldLinkUserInputFragment.onTransactionReady through the PIN
 * step.
 */
public class WorldLinkPaymentConfirmFragment extends TransactionBaseFragment
        implements View.OnClickListener, AmountValidator.Listener {

    public CustomFloatingButton payBillBtn;
    public CustomMaterialInput inputAvailablePackage;
    public TextView noteTxtView;

    public AmountValidator amountValidator;
    public String amount = "", referenceId = "", accountType = "", packageId = "", planName = "";
    public String username = "", linkBill = "";
    /**
     * False by default; nothing in this file sets it.
     */
    public boolean isRenewal;
    public List<RenewOption> renewOptions;
    public List<RechargeOption> rechargeOptions;

    public List<CustomerDetailsModel> customerDetails = new ArrayList<>();
    public List<CustomerDetailsModel> secondaryCustomerDetails = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_worldlink_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        payBillBtn = view.findViewById(R.id.worldLinkTabProceedBtn);
        inputAvailablePackage = view.findViewById(R.id.input_available_package);
        noteTxtView = view.findViewById(R.id.worldLinkNoteTxtView);
        inputAvailablePackage.setHelperAndHint("Select package", "Package");
        inputAvailablePackage.setArrowDrawableRight();
        inputAvailablePackage.getEditText().setOnClickListener(new WorldLinkPackageClickListener(this));
        // This fragment is the validator's listener, so validity changes drive payBillBtn's style
        // through onAllValid and onInvalid.
        amountValidator = new AmountValidator(this);
        // The package field starts pending; WorldLinkFetchObserver marks it valid when the bill
        // needs no package, the package listeners when one is picked.
        amountValidator.markPending(R.id.input_available_package);
        // Needs a non-null arguments bundle; missing keys become "".
        linkBill = getArguments().getString("keyWorldLinkBill", "");
        username = getArguments().getString("billUserName", "");
        // The mapper and observer both get linkBill, the same string sent later under
        // "keyWorldLinkBill".
        Observable.just(linkBill)
                .flatMap(WorldLinkResponseMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorldLinkFetchObserver(this));
    }

    /**
     * Options for OptionBottomSheetFragment: the pair's second element is shown, the first is the
     * value the select listeners match back.
     */
    public List<GenericOptionModel> toGenericModels(List<StringPair> pairs) {
        // Unlike toOptionModels in the Mero TV fragment, this also copies the first element into
        // extra1.
        List<GenericOptionModel> models = new ArrayList<>();
        for (StringPair pair : pairs) {
            GenericOptionModel model = new GenericOptionModel();
            model.key = pair.second;
            model.value = pair.first;
            // For example, StringPair("101", "Unlimited 50") gives key "Unlimited 50", with value
            // and extra1 both "101".
            model.extra1 = pair.first;
            models.add(model);
        }
        return models;
    }

    /**
     * Shows primary then secondary customer details in customerDetailsFrameLayout.
     */
    public final void showCustomerDetailsFragment() {
        // Primary rows come before secondary ones, in the order each list holds them.
        ArrayList<CustomerDetailsModel> details = new ArrayList<>();
        details.addAll(customerDetails);
        details.addAll(secondaryCustomerDetails);

        Bundle bundle = new Bundle();
        // A new list is built on each call, so later changes to the two source lists do not reach
        // the shown fragment.
        bundle.putParcelableArrayList("customerDetailsModels", details);

        Fragment fragment = new CustomerDetailsFragment();
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace keeps one details fragment in the frame across repeated calls.
        transaction.replace(R.id.customerDetailsFrameLayout, fragment, null);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.worldLinkTabProceedBtn) {
            // This guard applies whatever style the validator last set on the button.
            if (amount == null || amount.isEmpty()) {
                AppUtils.showToast(getActivity(), "No amount to be paid");
                return;
            }
            // WorldLinkUserInputFragment.onTransactionReady reads these keys back.
            Bundle bundle = new Bundle();
            bundle.putString("keyWorldLinkAmount", amount);
            bundle.putString("keyWorldLinkReferenceId", referenceId);
            bundle.putString("keyWorldLinkBill", linkBill);
            bundle.putString("keyWorldLinkAccountType", accountType);
            bundle.putString("keyWorldLinkPackageId", packageId);
            bundle.putString("keyWorldLinkPlanName", planName);
            // The completion screen opens first, and the analytics event is sent afterwards.
            listener.openCompletionScreen(bundle);

            // Two of the tracked slots are passed as null.
            InternetEvent.getInstance().trackCustomerDetails(amount, username, referenceId, null, planName, null,
                    InternetEvent.InternetProvider.WORLDLINK);
        }
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on start and removed on stop, so taps while stopped do nothing.
        payBillBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        payBillBtn.setOnClickListener(null);
    }

    @Override
    public void onAllValid() {
        // Only the style is set here; onClick still runs its own amount check.
        payBillBtn.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        payBillBtn.applyEnabledStyle(false);
    }
}
