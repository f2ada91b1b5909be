/*
 * Gathers the electricity inputs and starts the bill fetch. It stores the consumer id on the
 * fragment, resolves the office code from the branch text, and passes scNo, the consumer id and
 * the office code to the fragment's presenter, which must be a NeaPaymentPresenter or the cast
 * fails.
 */
package app.electricity.listeners;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew;

import app.model.response2.Office;
import app.presenter.payment.NeaPaymentPresenter;

public class SubmitBillRunnable implements Runnable {

    public final ElectricityUserInputFragmentNew fragment;

    public SubmitBillRunnable(ElectricityUserInputFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ElectricityUserInputFragmentNew fragment = this.fragment;
        fragment.consumerId = fragment.consumerIdEditText.getText().toString();

        // resolve the office code of the chosen branch
        if (fragment.officeList != null) {
            for (Office office : fragment.officeList) {
                // Names are matched without regard to case. If several offices match, the last one
                // wins; with no match, officeCode keeps its earlier value.
                if (office.getOfficeName().equalsIgnoreCase(fragment.branchEditText.getText().toString())) {
                    fragment.officeCode = "" + office.getOfficecode();
                }
            }
        }
        ((NeaPaymentPresenter) fragment.presenter).fetchBill(fragment.scNoEditText.getText().toString(), fragment.consumerId, fragment.officeCode);
    }
}
