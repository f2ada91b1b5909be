/*
 * Handles a pick from the renewal package sheet. It finds the RenewOption whose plan category ID
 * equals the picked option's value, then records its rate, package ID and plan name on the
 * WorldLink confirm fragment and adds an Amount row to the secondary details. The fragment's
 * renewOptions list is the shared state. WorldLinkFetchObserver fills it when the response offers
 * renewal, and WorldLinkPackageClickListener opens the sheet with this listener only when that
 * list is non-null.
 */
package app.internet.worldlink;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.WorldLink.WorldLinkPaymentConfirmFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.util.AppUtils;
import app.form.fields.ReceiptField;
import app.model.recharge.RenewOption;
import app.ui.util.FeatureHelper;

import java.util.Iterator;

public final class WorldLinkBillSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final WorldLinkPaymentConfirmFragment fragment;

    public WorldLinkBillSelectListener(WorldLinkPaymentConfirmFragment worldLinkPaymentConfirmFragment) {
        this.fragment = worldLinkPaymentConfirmFragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel genericOptionModel) {
        WorldLinkPaymentConfirmFragment worldLinkPaymentConfirmFragment = this.fragment;
        worldLinkPaymentConfirmFragment.getClass();
        String selectedId = genericOptionModel.value;
        // Linear search in which the first matching option wins.
        Iterator it = worldLinkPaymentConfirmFragment.renewOptions.iterator();
        RenewOption renewOption = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RenewOption renewOption2 = (RenewOption) it.next();
            // Compares against the plan category ID, the same ID the click listener put first in
            // each StringPair when it built the sheet.
            if (renewOption2.getPlanCategoryId().equals(selectedId)) {
                renewOption = renewOption2;
                break;
            }
        }
        // When no option matches, the fragment is left untouched and keeps its earlier amount and
        // package.
        if (renewOption != null) {
            worldLinkPaymentConfirmFragment.secondaryCustomerDetails = AppUtils.setFlagAndNewList(worldLinkPaymentConfirmFragment.amountValidator, R.id.input_available_package, true);
            // The row shows the rate as returned with "Rs. " in front. For example, a rate of 1500
            // shows as "Rs. 1500", while amount below stores the normalizeAmount form.
            worldLinkPaymentConfirmFragment.secondaryCustomerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Amount", AppUtils.newStringBuilder("Rs. ").append(renewOption.getRate()).toString(), "text", ""));
            worldLinkPaymentConfirmFragment.amount = AppUtils.normalizeAmount(renewOption.getRate());
            worldLinkPaymentConfirmFragment.packageId = renewOption.getPlanCategoryId();
            worldLinkPaymentConfirmFragment.planName = renewOption.getPlanName();
            // The details view is refreshed before the input shows the picked option's key as its
            // text.
            worldLinkPaymentConfirmFragment.showCustomerDetailsFragment();
            worldLinkPaymentConfirmFragment.inputAvailablePackage.getEditText().setText(genericOptionModel.key);
        }
    }
}
