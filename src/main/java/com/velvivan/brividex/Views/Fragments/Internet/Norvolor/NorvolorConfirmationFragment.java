/*
 * Shows a fetched Norvolor bill, lets the user choose a plan and forwards that choice to the next
 * screen. On first creation, onViewCreated stores the "keyWorldLinkBill" argument in
 * worldLinkBillResponse, maps it through NorvolorResponseMapper on the io scheduler and delivers
 * the result to a NorvolorFetchObserver on the main thread. populatePlanSpinner fills the spinner
 * and registers this fragment as its selection listener. onItemSelected copies the chosen plan
 * into the amount, referenceId and norvolorPlan fields, which onClick later packs into a Bundle
 * for listener.openCompletionScreen.
 */
package com.velvivan.brividex.Views.Fragments.Internet.Norvolor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics2.InternetEvent;
import norvolor.plans.AvailablePlansItem;
import app.ui.adapter2.SpinnerStringAdapter;
import app.ui.base.TransactionBaseFragment;
import app.internet.norvolor.NorvolorFetchObserver;
import app.internet.norvolor.NorvolorResponseMapper;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirmation screen for a Norvolor plan. The user picks a plan, and that plan's amount, code
 * and name are handed to listener when the proceed button is clicked.
 */
public class NorvolorConfirmationFragment extends TransactionBaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {


    @BindView(R.id.norvolorTabProceedBtn)
    public CustomFloatingButton payBillBtn;
    @BindView(R.id.tvNorvolorCustomerName)
    public TextView customerName;
    @BindView(R.id.tvNorvolorUsername)
    public TextView tvUsername;
    @BindView(R.id.tvNorvolorCurrentPlan)
    public TextView norvolorCurrentPlan;
    @BindView(R.id.tvNorvolorDeActivationDate)
    public TextView norvolorExpiryDate;
    @BindView(R.id.norvolorNewPlan)
    public TextView lblNewPlan;
    @BindView(R.id.exceedDay)
    public TextView lblExceedDay;
    @BindView(R.id.tvNorvolorNewPlan)
    public TextView norvolorNewPlan;
    @BindView(R.id.tvNorvolorExceedDay)
    public TextView norvolorExceedDays;
    @BindView(R.id.amount)
    public TextView lblAmount;
    @BindView(R.id.tvNorvolorTotalAmount)
    public TextView norvolorAmount;
    @BindView(R.id.norvolorPackageSpinner)
    public Spinner norvolorPackageSpinner;

    /**
     * Plan price with its "NRs." text removed, possibly still holding commas such as "1,200";
     * reset to empty when the placeholder entry is selected.
     */
    public String amount = "";
    public String referenceId = "";
    public String requestType = "";
    public String norvolorPlan = "";
    public String username = "";
    public List<AvailablePlansItem> plans = new ArrayList<>();
    /**
     * Spinner position of the "Select Plan" placeholder, so real plans start at position 1.
     */
    public static final int NO_PLAN_INDEX;
    /**
     * Raw bill string read from the arguments in onViewCreated and passed on unchanged in the
     * completion Bundle.
     */
    public String worldLinkBillResponse;

    static {
        NO_PLAN_INDEX = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_norvolor_confirm, container, false);
    }

    // Fills the plan spinner with a placeholder entry followed by the available plans.
    public static void populatePlanSpinner(NorvolorConfirmationFragment norvolorConfirmationFragment) {
        // With a null plan list the spinner is left untouched and gets no selection listener, so
        // onItemSelected is never called from it.
        if (norvolorConfirmationFragment.plans != null) {
            norvolorConfirmationFragment.norvolorPackageSpinner.setVisibility(View.VISIBLE);
            ArrayList<String> plans = new ArrayList<>();
            // The placeholder goes first, so with plans [A, B] the spinner reads ["Select Plan",
            // A, B] and position 2 stands for B.
            plans.add(NO_PLAN_INDEX, "Select Plan");
            for (AvailablePlansItem plan : norvolorConfirmationFragment.plans) {
                plans.add(plan.getBouque());
            }
            SpinnerStringAdapter spinnerAdapter = new SpinnerStringAdapter(norvolorConfirmationFragment.getContext(), R.layout.simpletext_item_view, plans);
            norvolorConfirmationFragment.norvolorPackageSpinner.setAdapter(spinnerAdapter);
            norvolorConfirmationFragment.norvolorPackageSpinner.setOnItemSelectedListener(norvolorConfirmationFragment);
        }
    }


    /**
     * Shows or hides the three label/value pairs (new plan, amount, days) together, so a label
     * never appears without its value.
     */
    public final void setPlanDetailsVisible(boolean isVisible) {
        if (isVisible) {
            lblNewPlan.setVisibility(View.VISIBLE);
            lblAmount.setVisibility(View.VISIBLE);
            lblExceedDay.setVisibility(View.VISIBLE);
            norvolorNewPlan.setVisibility(View.VISIBLE);
            norvolorAmount.setVisibility(View.VISIBLE);
            norvolorExceedDays.setVisibility(View.VISIBLE);
        } else {
            lblNewPlan.setVisibility(View.GONE);
            lblAmount.setVisibility(View.GONE);
            lblExceedDay.setVisibility(View.GONE);
            norvolorNewPlan.setVisibility(View.GONE);
            norvolorAmount.setVisibility(View.GONE);
            norvolorExceedDays.setVisibility(View.GONE);
        }
    }

    /**
     * Called with false in onViewCreated and on the placeholder, and with true once a plan is
     * matched.
     */
    public final void setPayButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            payBillBtn.applyEnabledStyle(true);
        } else {
            payBillBtn.applyEnabledStyle(false);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.norvolorTabProceedBtn) {

            // Amounts may contain thousands separators
            if (amount.contains(",")) {
                amount = amount.replace(",", "");
            }
            // The cast truncates, so "1200.75" gives 1200 while "0.5" gives 0 and leads to the
            // toast instead of the next screen.
            int amountNumber = (int) Double.parseDouble(amount);
            if (amountNumber != 0 && amount != null) {
                // The Bundle keys are the names the completion screen reads, so renaming one here
                // breaks that hand-off.
                Bundle bundle = new Bundle();
                bundle.putString("keyWorldLinkAmount", amount);
                bundle.putString("keyWorldLinkReferenceId", referenceId);
                bundle.putString("worldLinkBillResponse",worldLinkBillResponse);
                bundle.putString("norvolorPlan", norvolorPlan);
                bundle.putString("requestType", requestType);
                bundle.putString("username", username);
                listener.openCompletionScreen(bundle);

                // Tracked only after the bundle has been handed to listener.
                InternetEvent.getInstance().trackCustomerDetails(amount, customerName.getText().toString(),
                        norvolorNewPlan.getText().toString(), null, norvolorPlan, norvolorExpiryDate.getText().toString(),
                        InternetEvent.InternetProvider.NORVOLOR);

            } else {
                AppUtils.showToast(getContext(), "No amount to be paid");
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is the placeholder, so only positions above it are treated as a plan choice.
        if (plans != null && position > NO_PLAN_INDEX) {
            for (AvailablePlansItem plan : plans) {
                // The plan is found by its displayed name, ignoring case, not by position. If two
                // plans share a name, each one matches in turn and the later plan's values are
                // what remain.
                if (plan.getBouque().equalsIgnoreCase(parent.getSelectedItem().toString())) {
                    setPlanDetailsVisible(true);
                    // Example: price "NRs. 1,200" becomes "1,200", shown as "Rs 1,200" and kept
                    // with its comma until onClick strips it.
                    String planAmount = plan.getPrice().replaceAll("NRs.", "").trim();
                    norvolorAmount.setText("Rs " + planAmount);
                    amount = planAmount;
                    norvolorNewPlan.setText(plan.getBouque());
                    norvolorExceedDays.setText(plan.getDays());
                    // The plan code becomes the reference id sent as "keyWorldLinkReferenceId".
                    referenceId = plan.getCode();
                    norvolorPlan = plan.getBouque();
                    setPayButtonEnabled(true);
                }
            }
        } else {
            // Clearing amount and referenceId drops the earlier choice. norvolorPlan keeps its
            // last value.
            setPlanDetailsVisible(false);
            setPayButtonEnabled(false);
            amount = "";
            referenceId = "";
        }
    }

    /**
     * No action is taken here. Clearing the choice relies on the placeholder at position 0
     * instead.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The click listener is attached only while the fragment is started and removed again in
        // onStop, so taps outside that window do nothing.
        payBillBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        payBillBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);

        // The button starts disabled until onItemSelected matches a plan.
        setPayButtonEnabled(false);
        // Only on first creation. After a restore no fetch is started here and
        // worldLinkBillResponse is not assigned.
        if (savedInstanceState == null) {
            // The assignment inside just() saves the raw string before mapping. A missing argument
            // gives an empty string rather than null.
            Observable.just(this.worldLinkBillResponse = getArguments().getString("keyWorldLinkBill", ""))
                    .flatMap(NorvolorResponseMapper.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NorvolorFetchObserver(this));
        }

    }

    /**
     * This screen does nothing when the base class reports a transaction as ready.
     */
    @Override
    public void onTransactionReady() {

    }
}
