/*
 * Receives a parsed plan response from an RxJava stream and copies its payload onto the ArrowNet
 * confirm fragment: due and advance-payment flags, current plan, client name, package list and
 * four display rows, then asks the fragment to show the rows. If the response is null or reading
 * it fails, it empties the rows, drops the package list and blanks the user-name text instead. All
 * results live on the fragment rather than in this observer. onSubscribe keeps the disposable, and
 * onNext, onError and onComplete each dispose it if it is still active, so the subscription ends
 * after the first item.
 */
package app.internet.arrownet;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetConfirmFragment;

import app.booking.model.plan.PlanResponse;
import app.form.fields.ReceiptField;
import app.ui.util.FeatureHelper;
import app.util.AppUtils;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CustomerResponseObserver implements Observer {
    /**
     * Reference to the fragment that instantiated this class.
     */
    public final ArrowNetConfirmFragment fragment;

    /**
     * Reference to the service disposable instance.
     */
    public Disposable disposable;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     */
    public CustomerResponseObserver(final ArrowNetConfirmFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onNext(final Object result) {

        // The cast sits before the try block, so an item of another type is not handled by the
        // catch below.
        PlanResponse response = (PlanResponse) result;

        // The rows are rebuilt from scratch for every response, so on the null path the fragment
        // is left with an empty list.
        this.fragment.primaryCustomerDetails = new ArrayList<>();

        try {

            if (response != null) {

                // A null payload throws here and lands in the catch, which handles it like a null
                // response.
                this.fragment.hasDue = response.getPayload().isHasDue();
                this.fragment.acceptAdvancePayment = response.getPayload().isAcceptAdvancePayment();
                this.fragment.arrowNetPlan = response.getPayload().getCurrentPlan();
                this.fragment.arrowNetClientName = response.getPayload().getFullClientName();

                // A fresh list keeps packages from an earlier response from piling up, and addAll
                // throws on a null plan list, which is also caught below.
                this.fragment.packageList = new ArrayList<>();
                this.fragment.packageList.addAll(response.getPayload().getPlanDetails());

                // No amount is set until a package is picked; PackageSelectionListener fills
                // linkAmount from the chosen plan.
                this.fragment.linkAmount = "";

                // The rows are added in this order: user name, client name, current plan, days
                // remaining. The first row takes its value from the fragment's billUserName, not
                // from the response.
                this.fragment.primaryCustomerDetails.add(
                        new CustomerDetailsModel(
                                FeatureHelper.getFineFieldIcon(ReceiptField.NAME),
                                true,
                                this.fragment.getString(R.string.worldlink_username),
                                this.fragment.billUserName,
                                "text",
                                ""
                        )
                );

                this.fragment.primaryCustomerDetails.add(
                        new CustomerDetailsModel(
                                FeatureHelper.getFineFieldIcon(ReceiptField.NAME),
                                true,
                                this.fragment.getString(R.string.name_customer),
                                response.getPayload().getFullClientName(),
                                "text",
                                ""
                        )
                );

                this.fragment.primaryCustomerDetails.add(
                        new CustomerDetailsModel(
                                FeatureHelper.getFineFieldIcon(ReceiptField.PLAN),
                                true,
                                this.fragment.getString(R.string.currentPlan),
                                response.getPayload().getCurrentPlan(),
                                "text",
                                ""
                        )
                );

                this.fragment.primaryCustomerDetails.add(
                        new CustomerDetailsModel(
                                FeatureHelper.getFineFieldIcon(ReceiptField.DATE),
                                true,
                                this.fragment.getString(R.string.remainingDays),
                                response.getPayload().getDaysRemaining(),
                                "text",
                                ""
                        )
                );

                // Called only after all four rows are in place, so the fragment never shows a
                // partial list.
                this.fragment.openCustomerDetails();

            } else {

                this.fragment.packageList = null;
                this.fragment.userNameTxtView.setText("");
            }

        } catch (Exception e) {

            // An incomplete response is logged, shown as an error and handled like a null
            // response, so no half filled rows or packages remain.
            Log.e("CustomerResponseObserver", "Plan response could not be read", e);
            this.fragment.primaryCustomerDetails = new ArrayList<>();
            this.fragment.packageList = null;
            this.fragment.userNameTxtView.setText("");
            if (this.fragment.getContext() != null) {
                AppUtils.showMessage(this.fragment.getContext(), "Unable to load customer details.");
            }
        }

        // Called on every path, success or failure, so the subscription is disposed once the first
        // item is handled.
        this.onComplete();
    }

    @Override
    public void onError(final Throwable throwable) {

        // Only disposes; the fragment is not updated, so its fields keep whatever values they held
        // before.
        if (this.disposable != null && !this.disposable.isDisposed()) {

            this.disposable.dispose();
        }
    }

    @Override
    public void onComplete() {

        if (this.disposable != null && !this.disposable.isDisposed()) {

            this.disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(final Disposable d) {

        this.disposable = d;
    }
}
