/*
 * Reacts to a package picked in the option bottom sheet by finding the matching plan among those
 * TechmindsObserver stored, matched by name. The fragment's other details rows, amount and
 * duration are then rebuilt, and the picked label is written into the package field.
 */
package app.internet.techminds.callbacks;

import app.form.fields.ReceiptField;
import app.bill.plan.PlanListItem;
import app.ui.util.FeatureHelper;
import app.util.AppUtils;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsConfirmationFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Responsible for handling the package picked from the available packages of a particular subscriber.
 */
public final class TechmindsPackageSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {

    public final TechmindsConfirmationFragment fragment;

    public TechmindsPackageSelectListener(TechmindsConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel model) {
        TechmindsConfirmationFragment fragment = this.fragment;
        String value = model.value;
        PlanListItem planListItem;
        // Linear search for the first plan whose name equals the option value exactly; with no
        // match nothing is updated.
        Iterator<PlanListItem> it = fragment.availablePlans.iterator();
        while (true) {
            if (!it.hasNext()) {
                planListItem = null;
                break;
            }
            planListItem = it.next();
            if (planListItem.getName().equals(value)) {
                break;
            }
        }
        if (planListItem != null) {
            // The list returned for the package input becomes otherCustomerDetails before the Plan
            // and Amount rows are added to it.
            ArrayList details = AppUtils.setValidityAndNewList(fragment.inputHelper, R.id.input_available_package, true);
            fragment.otherCustomerDetails = details;
            details.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.PLAN), true, "Plan", String.valueOf(planListItem.getName()), "text", ""));
            fragment.otherCustomerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Amount", "Rs. " + String.valueOf(planListItem.getAmount()), "text", ""));
            // The amount is trimmed before storing, so " 1000 " is kept as "1000", while the
            // Amount row shows the untrimmed text after "Rs. ".
            fragment.amount = planListItem.getAmount().trim();
            // Duration is filled with the plan name, the same value used for matching.
            fragment.duration = planListItem.getName();
            fragment.openCustomerDetails();
            fragment.inputAvailablePackage.getEditText().setText(model.key);
        }
    }
}
