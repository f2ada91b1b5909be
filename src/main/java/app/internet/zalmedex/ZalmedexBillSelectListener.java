/*
 * Looks up the chosen BillResponseItem in the fragment's availablePlans, which
 * ZalmedexFetchObserver replaces on each fetch. It copies the item's amount, payment ID and
 * service name into the Zalmedex confirm fragment, then adds bill date and amount rows to the
 * secondary details and refreshes the view. A pick that matches no plan changes nothing.
 */
package app.internet.zalmedex;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexConfirmFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.util.AppUtils;
import app.form.fields.ReceiptField;
import app.ui.util.FeatureHelper;

import zalmedex.response.BillResponseItem;

import java.util.Iterator;

/**
 * Handles a pick from the Zalmedex package sheet by matching the option's value against each plan's
 * payment ID.
 */
public final class ZalmedexBillSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final ZalmedexConfirmFragment fragment;

    public ZalmedexBillSelectListener(ZalmedexConfirmFragment zalmedexConfirmFragment) {
        this.fragment = zalmedexConfirmFragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel genericOptionModel) {
        ZalmedexConfirmFragment zalmedexConfirmFragment = this.fragment;
        zalmedexConfirmFragment.getClass();
        String selectedId = genericOptionModel.value;
        Iterator it = zalmedexConfirmFragment.availablePlans.iterator();
        BillResponseItem billResponseItem = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BillResponseItem billResponseItem2 = (BillResponseItem) it.next();
            // The first plan with an equal payment ID wins, and any later duplicates are ignored.
            if (billResponseItem2.getPaymentId().equals(selectedId)) {
                billResponseItem = billResponseItem2;
                break;
            }
        }
        if (billResponseItem != null) {
            // replaceAll reads "NRs." as a regex, where the dot matches any character. The prefix
            // is removed and the rest trimmed; for example, "NRs. 1,200" becomes "1,200".
            zalmedexConfirmFragment.amount = billResponseItem.getAmount().replaceAll("NRs.", "").trim();
            zalmedexConfirmFragment.paymentId = billResponseItem.getPaymentId();
            // pin takes the item's service name.
            zalmedexConfirmFragment.pin = billResponseItem.getServiceName();
            zalmedexConfirmFragment.secondaryCustomerDetails = AppUtils.setFlagAndNewList(zalmedexConfirmFragment.amountValidator, R.id.input_available_package, true);
            zalmedexConfirmFragment.secondaryCustomerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE), true, "Bill Date", String.valueOf(billResponseItem.getBillDate()), "text", ""));
            // The Amount row formats the stripped amount and puts "Rs. " in front, so the display
            // does not depend on the original "NRs." text.
            zalmedexConfirmFragment.secondaryCustomerDetails.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Amount", AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(zalmedexConfirmFragment.amount)).toString(), "text", ""));
            zalmedexConfirmFragment.showCustomerDetailsFragment();
            // The input text becomes the picked option's key, after the details view is refreshed.
            zalmedexConfirmFragment.inputAvailablePackage.getEditText().setText(genericOptionModel.key);
        }
    }
}
