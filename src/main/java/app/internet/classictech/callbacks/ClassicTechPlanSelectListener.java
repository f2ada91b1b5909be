/*
 * Reacts to a plan picked in the option bottom sheet by finding the matching package among those
 * ClassicTechPlanObserver stored. The match is by duration, then the fragment's secondary rows,
 * amount and duration are rebuilt and the picked label is written into the package field.
 */
package app.internet.classictech.callbacks;

import app.form.fields.ReceiptField;
import app.bill.classic.PackageDetailItem;
import app.util.AppUtils;
import app.ui.util.FeatureHelper;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechConfirmationFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import java.util.Iterator;

/**
 * Responsible for handling the plan picked from the available plans of a particular subscriber.
 */
public final class ClassicTechPlanSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {

    public final ClassicTechConfirmationFragment fragment;

    public ClassicTechPlanSelectListener(ClassicTechConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel model) {
        ClassicTechConfirmationFragment fragment = this.fragment;
        // The option's value carries a package duration, while its key is the label shown back in
        // the input field.
        String value = model.value;
        PackageDetailItem packageDetailItem;
        // Linear search for the first package whose duration equals the value exactly; if none
        // matches, packageDetailItem ends as null and nothing on screen changes.
        Iterator<PackageDetailItem> it = fragment.packages.iterator();
        while (true) {
            if (!it.hasNext()) {
                packageDetailItem = null;
                break;
            }
            packageDetailItem = it.next();
            if (packageDetailItem.getDuration().equals(value)) {
                break;
            }
        }
        if (packageDetailItem != null) {
            // The secondary list is replaced by the one AppUtils returns for the package input
            // before the Plan and Amount rows are appended.
            fragment.secondaryCustomerDetailsList = AppUtils.setValidityAndNewList(fragment.amountValidator, R.id.input_available_package, true);
            // Only a duration of exactly "1" is singular: "1" gives "1 Month", "3" gives "3
            // Months".
            String monthText = packageDetailItem.getDuration().equalsIgnoreCase("1") ? packageDetailItem.getDuration() + " Month" : packageDetailItem.getDuration()+" Months";
            fragment.secondaryCustomerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.PLAN), true, "Plan", monthText, "text", ""));
            fragment.secondaryCustomerDetailsList.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Amount", "Rs. " + AppUtils.formatAmount(String.valueOf(packageDetailItem.getAmount())), "text", ""));
            // The stored amount is the unformatted numeric text, while the displayed row uses
            // AppUtils.formatAmount with a "Rs. " prefix.
            fragment.amount = String.valueOf(packageDetailItem.getAmount());
            fragment.durations = packageDetailItem.getDuration();
            fragment.openCustomerDetails();
            // The label is written after the details are shown, so the field reflects the pick
            // that was just applied.
            fragment.inputAvailablePackage.getEditText().setText(model.key);
        }
    }
}
