/*
 * Applies the exam type chosen in the bottom sheet to the input fragment. It stores the short
 * code, shows the label in the exam field, fills the amount field with the fixed fee and disables
 * that field.
 */
package ralrirel.listeners;

import com.velvivan.brividex.Features.ralrirel.fragment.RALRIRELUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

// Listener for exam type selection from option bottom sheet
public final class ExamTypeSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {

    public final ExamTypeClickListener listener;

    public ExamTypeSelectListener(ExamTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel model) {
        // Update fragment with selected exam type and fee
        RALRIRELUserInputFragment fragment = listener.fragment;
        fragment.examType = model.value;
        fragment.inputExamType.getEditText().setText(model.key);
        listener.fragment.inputAmount.getControlInputLayout().setPrefixText("Rs. ");
        // The fee comes from extra1, for example "300" for TSLC, and shows after the "Rs. "
        // prefix; disabling the field keeps the user from editing it.
        listener.fragment.inputAmount.getEditText().setText(model.extra1);
        listener.fragment.inputAmount.getEditText().setEnabled(false);
        listener.fragment.validator.setValidity(R.id.input_middle_name, true);
    }
}
