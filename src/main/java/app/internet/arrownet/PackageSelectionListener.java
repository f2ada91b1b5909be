/*
 * Handles a choice from the option bottom sheet by finding the package whose duration equals the
 * option value. On a match it marks the package field valid, builds an amount row, stores the
 * amount and duration as the link values, refreshes the details and shows the value in the field.
 * If no package matches, nothing changes.
 */
package app.internet.arrownet;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetConfirmFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.booking.model.plan.PlanDetail;
import app.form.fields.ReceiptField;
import app.util.AppUtils;
import app.ui.util.FeatureHelper;

public final class PackageSelectionListener implements OptionBottomSheetFragment.OnOptionClickListener {
    /**
     * Fragment that receives the selected package.
     */
    public final ArrowNetConfirmFragment fragment;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     */
    public PackageSelectionListener(final ArrowNetConfirmFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(final GenericOptionModel option) {

        final String duration = option.value;
        PlanDetail planDetail = null;

        // Searches the list that CustomerResponseObserver filled; the first package with an equal
        // duration wins.
        for (PlanDetail pd : this.fragment.packageList) {

            if (pd.getDuration().equals(duration)) {

                planDetail = pd;
                break;
            }
        }

        if (planDetail != null) {

            // The returned list replaces the secondary rows, and the single amount row is then
            // added to it.
            this.fragment.secondaryCustomerDetails = AppUtils.setFlagAndNewList(
                    this.fragment.amountValidator,
                    R.id.input_available_package,
                    true
            );

            this.fragment.secondaryCustomerDetails.add(
                    new CustomerDetailsModel(
                            FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT),
                            true,
                            "Amount",
                            AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(planDetail.getAmount())).toString(),
                            "text",
                            ""
                    )
            );

            // The plain amount is stored for the link while the row above shows the formatted
            // amount with an "Rs. " prefix.
            this.fragment.linkAmount = AppUtils.toPlainAmount(planDetail.getAmount());
            // The reference id is the duration string, the same value used for matching.
            this.fragment.linkReferenceId = planDetail.getDuration();

            // The details are refreshed before the field text is set to the chosen value.
            this.fragment.openCustomerDetails();
            this.fragment.inputAvailablePackage.getEditText().setText(option.value);
        }
    }
}
