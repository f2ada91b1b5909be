/*
 * Handles a choice in the options bottom sheet of the payment confirm fragment: it looks up the
 * chosen plan code in fragment.availablePackages and, on a match, fills secondaryCustomers with
 * new-plan, day and amount rows. It then stores plan, paymentId and amount on the fragment and
 * redraws the details. The chosen option's key goes into the package input whether or not a plan
 * matched.
 */
package solrovik.confirm;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikPaymentConfirmFragment;

import app.form.fields.ReceiptField;
import app.solrovik.AvailablePlan;
import app.ui.util.FeatureHelper;
import app.util.AppUtils;

public final class PackageSelectCallback implements OptionBottomSheetFragment.OnOptionClickListener {
    public final SolroVikPaymentConfirmFragment fragment;

    public PackageSelectCallback(SolroVikPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param option The selected option
     */
    @Override
    public final void onOptionSelected(GenericOptionModel option) {
        String value = option.value;
        AvailablePlan selectedTv = null;
        // fragment.availablePackages must be non-null here; the first plan whose code equals
        // option.value wins, so with duplicate codes the earlier entry is used.
        for (AvailablePlan tv : fragment.availablePackages) {
            if (tv.getCode().equals(value)) {
                selectedTv = tv;
                break;
            }
        }
        if (selectedTv != null) {
            // secondaryCustomers is reassigned from AppUtils.setFlagAndNewList on each match,
            // before the three rows below are added to it.
            fragment.secondaryCustomers = AppUtils.setFlagAndNewList(fragment.amountValidator, R.id.input_available_package, true);

            fragment.secondaryCustomers.add(
                    new CustomerDetailsModel(
                            FeatureHelper.getFineFieldIcon(ReceiptField.PLAN),
                            true,
                            "New Plan",
                            selectedTv.getBouquet(),
                            "text",
                            ""
                    )
            );
            fragment.secondaryCustomers.add(
                    new CustomerDetailsModel(
                            FeatureHelper.getFineFieldIcon(ReceiptField.DATE),
                            true,
                            "Exceed Day",
                            selectedTv.getDays(),
                            "text",
                            ""
                    )
            );
            // The price is shown with a "Rs. " prefix, so a price of 499 reads "Rs. 499".
            fragment.secondaryCustomers.add(
                    new CustomerDetailsModel(
                            FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT),
                            true,
                            "Amount",
                            AppUtils.newStringBuilder("Rs. ").append(String.valueOf(selectedTv.getPrice())).toString(),
                            "text",
                            ""
                    )
            );
            fragment.plan = selectedTv.getBouquet();
            fragment.paymentId = selectedTv.getCode();
            fragment.amount = selectedTv.getPrice();
            // Runs only after all three fields are set, so the redraw sees the new plan.
            fragment.showCustomerDetails();
        }
        // This runs even when no plan matched, so the input can show an option that set no amount.
        fragment.inputAvailablePackage.getEditText().setText(option.key);
    }
}
