/*
 * Takes the parsed ZalmedexEnvelope and keeps its inner response serialized in jsonBody. It
 * replaces availablePlans with that response's bill list, which the package sheet uses, clears the
 * earlier amount and paymentId, and lists customer ID and name before refreshing the details view.
 * The Disposable from onSubscribe is the only state kept here. A failure shows a toast only while
 * the fragment has a context.
 */
package app.internet.zalmedex;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexConfirmFragment;

import app.form.fields.ReceiptField;
import app.ui.util.FeatureHelper;

import android.widget.Toast;

import io.reactivex.Observer;

import zalmedex.response.ZalmedexEnvelope;

import java.util.ArrayList;
import io.reactivex.disposables.Disposable;

/**
 * Fills the Zalmedex confirm fragment from a parsed envelope and calls dispose() on every exit.
 */
public class ZalmedexFetchObserver implements Observer {
    public final ZalmedexConfirmFragment fragment;
    public Disposable disposable;

    public ZalmedexFetchObserver(ZalmedexConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(Object response) {
        ZalmedexEnvelope zalmedexResponse = (ZalmedexEnvelope) response;

        // Reset outside the try, so even a failed parse leaves a new list, possibly only partly
        // filled.
        fragment.customerDetails = new ArrayList<>();
        try {
            // Gson serializes the inner response, not the envelope around it.
            fragment.jsonBody = new Gson().toJson(zalmedexResponse.getZalmedexResponse());
            // A new list each time, so plans from an earlier fetch do not remain for
            // ZalmedexBillSelectListener to match.
            fragment.availablePlans = new ArrayList<>();
            fragment.availablePlans.addAll(zalmedexResponse.getZalmedexResponse().getBillResponses());
            // Both are cleared so a pick made before this fetch does not carry over;
            // ZalmedexBillSelectListener sets them again.
            fragment.amount = "";
            fragment.paymentId = "";
            fragment.customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.CUSTOMERID),
                    true, "Customer ID", zalmedexResponse.getZalmedexResponse().getProfile().getCustomerId(), "text", "customerId"));
            fragment.customerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME),
                    true, fragment.getString(R.string.name_customer), zalmedexResponse.getZalmedexResponse().getProfile().getCustomerName(), "text", "customerName"));
            // billReference holds the customer name, the same value as the Name row.
            fragment.billReference = zalmedexResponse.getZalmedexResponse().getProfile().getCustomerName();
            // Reached only if every step above succeeded.
            fragment.showCustomerDetailsFragment();

        } catch (Exception e) {
            e.printStackTrace();
            showError("Unable to load subscriber details.");
            dispose();
        }
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        showError("Unable to load subscriber details.");
        dispose();
    }

    private void showError(String message) {
        // getContext() is null after the fragment detaches, and then no toast is shown.
        if (this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        dispose();
    }

    public final void dispose() {
        // Calling this before onSubscribe, or again after the Disposable is disposed, does
        // nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
