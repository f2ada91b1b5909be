/*
 * Consumes the parsed TechmindBillResponse and fills the confirmation fragment with subscriber
 * details. onNext resets amount and duration, stores the plan list, adds name, optional address,
 * expiry and monthly charge rows, then asks the fragment to show them.
 * TechmindsPackageSelectListener later searches the stored plans by name. The Disposable captured
 * in onSubscribe is released after a value, an error or completion.
 */
package app.internet.techminds.callbacks;

import app.form.fields.ReceiptField;
import app.bill.plan.TechmindBillResponse;
import app.ui.util.FeatureHelper;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsConfirmationFragment;

import android.app.Activity;
import android.widget.Toast;

import io.reactivex.Observer;

import java.util.ArrayList;
import io.reactivex.disposables.Disposable;

/**
 * Handles the callbacks related to listing of subscriber information and its plans.
 */
public class TechmindsObserver implements Observer {
    public Disposable disposable;
    public final TechmindsConfirmationFragment fragment;

    public TechmindsObserver(TechmindsConfirmationFragment techmindsConfirmationFragment) {
        this.fragment = techmindsConfirmationFragment;
    }

    @Override
    public void onNext(Object obj) {
        TechmindBillResponse response = (TechmindBillResponse) obj;
        // A fresh list is set before the try, so on failure the fragment holds no rows from an
        // earlier lookup.
        this.fragment.customerDetailsList = new ArrayList();
        try {
            // Plans are appended to the fragment's existing list, not swapped in.
            this.fragment.availablePlans.addAll(response.getPlanList());
            TechmindsConfirmationFragment fragment = this.fragment;
            // Empty amount and duration mean no package is chosen until the package select
            // listener sets them.
            fragment.amount = "";
            fragment.duration = "";
            // The first row shows the reference the user entered, held by the fragment, rather
            // than a value from the response.
            fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME), true, this.fragment.getString(R.string.worldlink_username), this.fragment.referenceId, "text", ""));
            this.fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME), true, this.fragment.getString(R.string.name_customer), response.getProperties().getName(), "text", ""));
            TechmindsConfirmationFragment fragment2 = this.fragment;
            fragment2.customerName = response.getProperties().getName();
            // The address row is added only for a non-null, non-empty address.
            if (response.getProperties().getAddress() != null && !response.getProperties().getAddress().isEmpty()) {
                this.fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ADDRESS), true, this.fragment.getString(R.string.address), response.getProperties().getAddress(), "text", ""));
                TechmindsConfirmationFragment fragment3 = this.fragment;
                fragment3.mobileNumber = response.getProperties().getAddress();
            }
            // The expiry text is shown as received, with no date parsing.
            this.fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE), true, this.fragment.getString(R.string.expiry_date_), response.getProperties().getExpiration(), "text", ""));
            TechmindsConfirmationFragment fragment4 = this.fragment;
            fragment4.referenceCode = response.getProperties().getExpiration();
            // The monthly charge is shown raw after a "Rs. " prefix, without amount formatting.
            this.fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, this.fragment.getString(R.string.monthly_charge), "Rs. "+response.getProperties().getMonthlyCharge(), "text", ""));
            this.fragment.openCustomerDetails();
        } catch (Exception e) {
            e.printStackTrace();
            showLoadError();
            dispose();
        }
        dispose();
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        showLoadError();
        dispose();
    }

    private void showLoadError() {
        // A null activity means the fragment is detached, so the toast is skipped.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, "Unable to load subscriber details. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        dispose();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Guards against no Disposable yet and against disposing twice.
     */
    public final void dispose() {
        Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }
}
