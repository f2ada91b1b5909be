/*
 * Shows the confirmation step for a looked-up bill. onViewCreated reads the bill string and user
 * name from the arguments. It then maps the bill string with ResponseStringMapper on the io
 * scheduler and passes the result to CustomerResponseObserver on the main thread. The pay button
 * is enabled or disabled from the validator's verdict on the package input. On click, onClick
 * strips commas from the amount and rejects a zero amount. It then bundles the amount, reference,
 * bill, plan, client name and both flags for listener.openCompletionScreen and records a tracking
 * event.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ArrowNet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import app.ui.base.TransactionBaseFragment;
import app.analytics2.InternetEvent;
import app.booking.model.plan.PlanDetail;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.internet.arrownet.PackageListClickListener;
import app.internet.arrownet.CustomerResponseObserver;
import app.internet.arrownet.ResponseStringMapper;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

public class ArrowNetConfirmFragment extends TransactionBaseFragment
    implements View.OnClickListener, AmountValidator.Listener
{

    public static final int DEFAULT_VALUE = 0;

    /**
     * openCustomerDetails joins both lists, primary first, into the argument list. This class only
     * creates them empty.
     */
    public List<CustomerDetailsModel> primaryCustomerDetails = new ArrayList<>();
    public List<CustomerDetailsModel> secondaryCustomerDetails = new ArrayList<>();

    @BindView(R.id.arrowNetTabProceedBtn)
    public CustomFloatingButton payBillBtn;
    @BindView(R.id.input_available_package)
    public CustomMaterialInput inputAvailablePackage;
    @BindView(R.id.arrowNetUserNameTxtView)
    public TextView userNameTxtView;

    /**
     * onViewCreated fills linkBill and billUserName from the arguments. This class never assigns
     * the other strings, so they keep their empty default unless set from outside, and onClick
     * forwards them unchanged.
     */
    public String linkBill = "";
    public String billUserName = "";
    public String linkAmount = "";
    public String linkReferenceId = "";

    /**
     * Both flags default to false and are only copied into the bundle that onClick builds.
     */
    public boolean hasDue;
    public boolean acceptAdvancePayment;

    public String arrowNetPlan = "";
    public String arrowNetClientName = "";
    public List<PlanDetail> packageList;

    public AmountValidator amountValidator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
        container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_arrownet_confirm, container,
            false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewUnbinder = ButterKnife.bind(this, view);

        inputAvailablePackage.setHelperAndHint("Select package", "Package");
        inputAvailablePackage.setArrowDrawableRight();

        // The listener is attached to the inner text box, so only taps on that box reach
        // PackageListClickListener, which is handed this fragment.
        inputAvailablePackage.getEditText().setOnClickListener(new PackageListClickListener(this));
         amountValidator = new AmountValidator(this);
        // The package input is the only field registered here. The validator's verdicts reach
        // onAllValid and onInvalid, which restyle the pay button.
        amountValidator.markPending(R.id.input_available_package);
        // The arguments are read and the lookup started only on first creation, so a restored
        // fragment does neither again. getArguments() must be non-null at this point.
        if (savedInstanceState == null) {
            final Bundle arguments = getArguments();
            linkBill = arguments.getString("keyWorldLinkBill", "");
            billUserName = arguments.getString("billUserName", "");

            // Mapping runs on the io scheduler, and the observer gets the result on the main
            // thread, where views may be updated.
            Observable.just(linkBill)
                .flatMap(ResponseStringMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomerResponseObserver(this));
        }
    }

    public final void openCustomerDetails() {

        ArrayList<CustomerDetailsModel> customerDetailsModels = new ArrayList<>();
        customerDetailsModels.addAll(primaryCustomerDetails);
        customerDetailsModels.addAll(secondaryCustomerDetails);

        Bundle val = new Bundle();
        val.putParcelableArrayList("customerDetailsModels",
            customerDetailsModels);

        Fragment customerDetailsFragment = new CustomerDetailsFragment();
        customerDetailsFragment.setArguments(val);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // This replaces whatever already sits in customerDetailsFrameLayout inside the child
        // manager. commit() schedules the change rather than running it at once.
        transaction.replace(R.id.customerDetailsFrameLayout,
                customerDetailsFragment, null);

        transaction.commit();
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The click listener is attached here and removed in onStop, so the button responds only
        // between those two calls.
        payBillBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        payBillBtn.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrowNetTabProceedBtn) {

            // Commas are removed first because Double.parseDouble rejects them, so "1,250.50"
            // becomes "1250.50".
            if (linkAmount.contains(",")) {
                linkAmount = linkAmount.replace(",", "");
            }

            // The (int) cast truncates, so any amount below one, such as "0.75", counts as zero
            // and ends with a toast. Text that is not a number makes parseDouble throw
            // NumberFormatException.
            if (linkAmount == null || linkAmount.isEmpty() ||
                    ((int) Double.parseDouble(linkAmount)) == 0) {
                AppUtils.showToast(getActivity(), "No amount to be paid");
                return;
            }

            // These keys are the ones ArrowNetUserInputFragment.onTransactionReady reads back, so
            // a key renamed on one side must be renamed on the other.
            final Bundle bundle = new Bundle();
            bundle.putString("keyWorldLinkAmount", linkAmount);
            bundle.putString("keyWorldLinkReferenceId", linkReferenceId);
            bundle.putString("keyWorldLinkBill", linkBill);
            bundle.putBoolean("HasDue", hasDue);
            bundle.putBoolean("AcceptAdvancePayment", acceptAdvancePayment);
            bundle.putString("ArrowNetPlan", arrowNetPlan);
            bundle.putString("ArrowNetClientName", arrowNetClientName);

            listener.openCompletionScreen(bundle);

            // Tracking runs after navigation is requested and uses the comma-free amount.
            InternetEvent.getInstance().trackCustomerDetails(linkAmount,
                    arrowNetClientName, linkReferenceId, null,arrowNetPlan, null,
                    InternetEvent.InternetProvider.ARROWNET);
        }
    }

    @Override
    public void onAllValid() {
        payBillBtn.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        payBillBtn.applyEnabledStyle(false);
    }
}
