/*
 * Writes the amount chosen in the bottom sheet into PrabhuDetailFragment's amount field, formatted
 * and prefixed with "Rs. ". It then marks that input valid and clears the error on the package
 * input.
 */
package app.prabhu.ui;

import app.util.AppUtils;
import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuDetailFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class AmountOptionListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final PrabhuDetailFragment detailFragment;

    public AmountOptionListener(PrabhuDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel genericOptionModel) {
        PrabhuDetailFragment detailFragment = this.detailFragment;
        // Commas are stripped first, so "1,000" reaches formatAmount as "1000".
        String amount = genericOptionModel.value.replace(",", "");
        detailFragment.inputAmount.getEditText().setText("Rs. " + AppUtils.formatAmount(amount));
        detailFragment.inputHelper.setValidity(R.id.input_amount, true);
        detailFragment.inputPackage.setError(null);
    }
}
