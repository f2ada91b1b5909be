/*
 * Applies a number type picked in the bottom sheet that NumberTypeClickListener opens. The chosen
 * text goes into the fragment's number-type field and its label into numberLabel. The number input
 * is then re-enabled and cleared, given a helper text and hint for that label, and bounded by
 * minDigits and maxDigits chosen from the fragment's key and the label. All of this state lives on
 * the fragment reached through parent.
 */
package app.insurance.listeners.general;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class GeneralOptionSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final NumberTypeClickListener parent;

    public GeneralOptionSelectListener(final NumberTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel model) {
        parent.fragment.inputNumberType.getEditText().setText(model.value);
        // extra1 carries the option's value string, so the label and both switches match on that
        // value, while model.value is the display text.
        parent.fragment.numberLabel = model.extra1;
        parent.fragment.inputNumber.getEditText().setEnabled(true);
        // Dropping the old text and error means input typed under the previous type is never
        // judged by the new limits.
        parent.fragment.inputNumber.getEditText().setText("");
        parent.fragment.inputNumber.setError(null);

        // Labels are compared in lower case; a label outside these three keeps the previous helper
        // and hint.
        switch (parent.fragment.numberLabel.toLowerCase()) {
            case "debit note number":
                parent.fragment.inputNumber.setHelperAndHint("Enter debit note number", "Debit Note Number");
                break;
            case "bill number":
                parent.fragment.inputNumber.setHelperAndHint("Enter bill number", "Bill Number");
                break;
            case "policy number":
                parent.fragment.inputNumber.setHelperAndHint("Enter policy number", "Policy Number");
                break;
        }

        // Digit limits depend on the insurer and the chosen number type
        switch (parent.fragment.fragmentKey) {
            case "everest":
                parent.fragment.minDigits = 4;
                parent.fragment.maxDigits = 30;
                break;
            case "neco":
                parent.fragment.minDigits = 8;
                parent.fragment.maxDigits = 30;
                break;
            // For this key the limits also depend on the label: a bill number must be exactly 6
            // digits, min 6 and max 6. An unmatched key or label keeps the earlier minDigits and
            // maxDigits.
            case "nepal":
                switch (parent.fragment.numberLabel.toLowerCase()) {
                    case "debit note number":
                        parent.fragment.minDigits = 4;
                        parent.fragment.maxDigits = 30;
                        break;
                    case "bill number":
                        parent.fragment.minDigits = 6;
                        parent.fragment.maxDigits = 6;
                        break;
                    case "policy number":
                        parent.fragment.minDigits = 4;
                        parent.fragment.maxDigits = 30;
                        break;
                }
                break;
            case "ime":
                switch (parent.fragment.numberLabel.toLowerCase()) {
                    case "debit note number":
                        parent.fragment.minDigits = 2;
                        parent.fragment.maxDigits = 30;
                        break;
                    case "bill number":
                        parent.fragment.minDigits = 4;
                        parent.fragment.maxDigits = 30;
                        break;
                    case "policy number":
                        parent.fragment.minDigits = 4;
                        parent.fragment.maxDigits = 30;
                        break;
                }
                break;
        }
        // Among the values set here, only the 6-to-6 bill number case reaches the else branch and
        // gets unlimited lines; every other maximum becomes the line count, so 30 gives
        // setMaxLines(30).
        if (parent.fragment.maxDigits != 6) {
            parent.fragment.inputNumber.getEditText().setMaxLines(parent.fragment.maxDigits);
        } else {
            parent.fragment.inputNumber.getEditText().setMaxLines(Integer.MAX_VALUE);
        }
    }
}
