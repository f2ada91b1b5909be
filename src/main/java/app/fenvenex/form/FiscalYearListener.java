/*
 * Applies a fiscal year picked from an option bottom sheet to the payment form, filling the input
 * with the option's key and storing the option's value in the form's vehicleCode field.
 */
package app.fenvenex.form;

import com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexPaymentFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class FiscalYearListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final FenveNexPaymentFormFragment form;

    @Override
    public final void onOptionSelected(GenericOptionModel element) {
        FenveNexPaymentFormFragment form = this.form;

        form.inputFiscalYear.getEditText().setText(element.key);
        form.vehicleCode = element.value;
        // A selection always marks the field valid; the key itself is not checked.
        form.amountValidator.setValidity(R.id.input_fiscal_year, true);
    }

    public FiscalYearListener(FenveNexPaymentFormFragment form) {
        this.form = form;
    }
}
