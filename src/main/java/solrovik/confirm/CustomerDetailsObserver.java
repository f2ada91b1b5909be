package solrovik.confirm;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikPaymentConfirmFragment;

import app.form.fields.ReceiptField;
import app.solrovik.SolroVikResponse;
import app.ui.util.FeatureHelper;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Fills the confirm fragment from a SolroVikResponse: customer rows, current plan rows, the available
 * plans and the bouquet list.
 */
public class CustomerDetailsObserver implements Observer {
    public Disposable d;
    public final SolroVikPaymentConfirmFragment fragment;

    public CustomerDetailsObserver(SolroVikPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives the customer details response and fills the fragment with it.
     *
     * @param o Value to be received.
     */
    @Override
    public void onNext(Object o) {
        // A null response skips all filling but still reaches onComplete() at the end.
        SolroVikResponse tvResponse = (SolroVikResponse) o;
        if (tvResponse != null) {
            try {
                // A new list is built on each response, so a repeated response replaces the rows
                // rather than adding to them.
                fragment.primaryCustomers = new ArrayList<>();
                fragment.primaryCustomers.add(
                        new CustomerDetailsModel(
                                FeatureHelper.getFineFieldIcon(ReceiptField.NAME),
                                true,
                                "Customer Name",
                                tvResponse.getData().getName(),
                                "text",
                                ""
                        )
                );
                fragment.primaryCustomers.add(
                        new CustomerDetailsModel(
                                FeatureHelper.getFineFieldIcon(ReceiptField.CUSTOMERID),
                                true,
                                fragment.getString(R.string.smart_card_id),
                                tvResponse.getData().getCid(),
                                "text",
                                ""
                        )
                );
                fragment.request = tvResponse.getRequest();
                fragment.billUserName = tvResponse.getData().getName();

                tvResponse.getData().getStb();

                // The last bouquet in the list is the current one
                if (tvResponse.getData().getCurrentBouquets() != null && tvResponse.getData().getCurrentBouquets().size() > 0) {
                    // All three rows and extraInfo come from the last entry. For example, with
                    // bouquets [A, B, C] they all come from C at index size() - 1.
                    fragment.primaryCustomers.add(
                            new CustomerDetailsModel(
                                    FeatureHelper.getFineFieldIcon(ReceiptField.PLAN),
                                    true,
                                    "Current Plan",
                                    tvResponse.getData().getCurrentBouquets().get(tvResponse.getData().getCurrentBouquets().size() - 1).getBouquet(),
                                    "text",
                                    ""
                            )
                    );
                    fragment.primaryCustomers.add(
                            new CustomerDetailsModel(
                                    FeatureHelper.getFineFieldIcon(ReceiptField.DATE),
                                    true,
                                    "Activation Date",
                                    tvResponse.getData().getCurrentBouquets().get(tvResponse.getData().getCurrentBouquets().size() - 1).getActivationDate(),
                                    "text",
                                    ""
                            )
                    );

                    // extraInfo holds the same deactivation date that the next row shows.
                    fragment.extraInfo = tvResponse.getData().getCurrentBouquets().get(tvResponse.getData().getCurrentBouquets().size() - 1).getDeactivationDate();
                    fragment.primaryCustomers.add(
                            new CustomerDetailsModel(
                                    FeatureHelper.getFineFieldIcon(ReceiptField.DATE),
                                    true,
                                    "Deactivation Date",
                                    tvResponse.getData().getCurrentBouquets().get(tvResponse.getData().getCurrentBouquets().size() - 1).getDeactivationDate(),
                                    "text",
                                    ""
                            )
                    );
                }
                // This runs before the plan lists are copied, so the rows already show even if the
                // copying below throws.
                fragment.showCustomerDetails();

                if (tvResponse.getAvailablePlans() != null && tvResponse.getAvailablePlans().size() > 0) {
                    // Copies into a fresh list. With no plans, availablePackages keeps its earlier
                    // value, which may still be null.
                    fragment.availablePackages = new ArrayList<>();
                    fragment.availablePackages.addAll(tvResponse.getAvailablePlans());
                }
                // packageItems is replaced even when there were no bouquets. A null bouquet list
                // makes addAll throw, and the catch below ends the filling.
                fragment.packageItems = new ArrayList<>();
                fragment.packageItems.addAll(tvResponse.getData().getCurrentBouquets());
            } catch (Exception e) {
                System.out.println(AppUtils.newStringBuilder("Exception Occoured").append(e.getMessage()).toString());

            }
        }
        // onComplete() runs on every path, including a null response or a caught exception, so the first
        // value always ends the subscription.
        onComplete();
    }

    /**
     * Receives an error and disposes the subscription.
     *
     * @param e Error received.
     */
    @Override
    public void onError(Throwable e) {
        // d stays null until onSubscribe has stored it, hence the null check.
        if (d != null && !d.isDisposed())
            d.dispose();
    }

    /**
     * Receives completion and disposes the subscription.
     */
    @Override
    public void onComplete() {
        if (d != null && !d.isDisposed())
            d.dispose();
    }

    /**
     * Called on subscription. Keeps the disposable for the observer.
     *
     * @param d Disposable of current subscription
     */
    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }
}
