/*
 * Handles a pick from the recharge package sheet. It finds the RechargeOption whose getId() equals
 * the picked value and applies its discounted rate, ID and plan name to the WorldLink confirm
 * fragment, then refreshes the details and the package input text. It follows the same steps as
 * WorldLinkBillSelectListener but reads rechargeOptions and the discounted rate instead of
 * renewOptions and the plain rate.
 */
package app.internet.worldlink;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.WorldLink.WorldLinkPaymentConfirmFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.util.AppUtils;
import app.form.fields.ReceiptField;
import app.model.recharge.RechargeOption;
import app.ui.util.FeatureHelper;

import java.util.Iterator;

public final class WorldLinkPackageSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final WorldLinkPaymentConfirmFragment fragment;

    public WorldLinkPackageSelectListener(WorldLinkPaymentConfirmFragment worldLinkPaymentConfirmFragment) {
        this.fragment = worldLinkPaymentConfirmFragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel genericOptionModel) {
        WorldLinkPaymentConfirmFragment worldLinkPaymentConfirmFragment = this.fragment;
        worldLinkPaymentConfirmFragment.getClass();
        String selectedId = genericOptionModel.value;
        // rechargeOptions must be non-null here. The click listener checks this before it opens a
        // sheet with this listener.
        Iterator it = worldLinkPaymentConfirmFragment.rechargeOptions.iterator();
        RechargeOption rechargeOption = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RechargeOption rechargeOption2 = (RechargeOption) it.next();
            // The first option whose ID equals the picked value wins.
            if (rechargeOption2.getId().equals(selectedId)) {
                rechargeOption = rechargeOption2;
                break;
            }
        }
        // When nothing matches, the amount, package and details stay as they were.
        if (rechargeOption != null) {
            worldLinkPaymentConfirmFragment.secondaryCustomerDetails = AppUtils.setFlagAndNewList(worldLinkPaymentConfirmFragment.amountValidator, R.id.input_available_package, true);
            // The row shows the discounted rate's String.valueOf text after "Rs. ", while amount
            // below holds the normalizeAmount form of the same rate.
            worldLinkPaymentConfirmFragment.secondaryCustomerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Amount", AppUtils.newStringBuilder("Rs. ").append(String.valueOf(rechargeOption.getDiscountedRate())).toString(), "text", ""));
            worldLinkPaymentConfirmFragment.amount = AppUtils.normalizeAmount(rechargeOption.getDiscountedRate());
            worldLinkPaymentConfirmFragment.packageId = rechargeOption.getId();
            worldLinkPaymentConfirmFragment.planName = rechargeOption.getPlanName();
            worldLinkPaymentConfirmFragment.showCustomerDetailsFragment();
            // The input shows the picked option's key, set after the details refresh.
            worldLinkPaymentConfirmFragment.inputAvailablePackage.getEditText().setText(genericOptionModel.key);
        }
    }
}
