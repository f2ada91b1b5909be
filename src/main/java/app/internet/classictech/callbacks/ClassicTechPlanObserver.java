/*
 * Consumes the parsed ClassicTechResponse and fills the confirmation fragment with the
 * subscriber's details. onNext resets the fragment's chosen amount and duration, stores the
 * response's packages and token, builds the customer rows, then asks the fragment to show them.
 * The Disposable captured in onSubscribe is released after a value, an error or completion.
 * ClassicTechPlanSelectListener later reads the packages stored here to fill amount and duration
 * once the user picks a plan.
 */
package app.internet.classictech.callbacks;

import app.form.fields.ReceiptField;
import app.bill.classic.ClassicTechResponse;
import app.ui.util.FeatureHelper;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechConfirmationFragment;

import android.widget.Toast;

import io.reactivex.Observer;

import java.util.ArrayList;
import io.reactivex.disposables.Disposable;

/**
 * Handles the callbacks related to listing of subscriber information and its plans.
 */
public class ClassicTechPlanObserver implements Observer {
    public Disposable disposable;
    public final ClassicTechConfirmationFragment fragment;

    public ClassicTechPlanObserver(ClassicTechConfirmationFragment classicTechConfirmationFragment) {
        this.fragment = classicTechConfirmationFragment;
    }

    @Override
    public void onNext(Object obj) {
        ClassicTechResponse response = (ClassicTechResponse) obj;
        // A fresh list is assigned before the try, so a failed parse still leaves the fragment
        // with an empty list rather than rows from an earlier lookup.
        this.fragment.customerDetailsList = new ArrayList();
        try {
            // Packages are appended to whatever the fragment list already holds; the plan picker
            // searches this list by duration.
            this.fragment.packages.addAll(response.getPackageDetail());
            ClassicTechConfirmationFragment fragment = this.fragment;
            // Blank amount and duration mean no plan is picked yet; they are filled only by the
            // plan select listener.
            fragment.amount = "";
            fragment.durations = "";
            fragment.oauthToken = response.getToken();
            this.fragment.worldLinkReferenceId = response.getPackageName();
            this.fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME), true, this.fragment.getString(R.string.worldlink_username), this.fragment.billUserName, "text", ""));
            this.fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME), true, this.fragment.getString(R.string.name_customer), response.getUserinfo().getName(), "text", ""));
            this.fragment.customerName = response.getUserinfo().getName();
            this.fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ADDRESS), true, this.fragment.getString(R.string.address), response.getUserinfo().getAddress(), "text", ""));
            this.fragment.customerAddress = response.getUserinfo().getAddress();
            this.fragment.customerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.PLAN), true, "Package", response.getPackageName(), "text", ""));
            this.fragment.customerId = response.getPackageName();
            this.fragment.openCustomerDetails();
        } catch (Exception e) {
            e.printStackTrace();
            showError("Unable to load subscriber details.");
            dispose();
        }
        dispose();
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        showError("Unable to load subscriber details.");
        dispose();
    }

    private void showError(String message) {
        // The fragment may already be detached when the response arrives; a null context skips the
        // toast instead of crashing.
        if (this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), message, Toast.LENGTH_SHORT).show();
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
     * Safe to call more than once: it does nothing before onSubscribe has stored a Disposable or
     * after it is already disposed.
     */
    public final void dispose() {
        Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }
}
