/*
 * Keeps the consumer-id field's validity in step with its text: after each edit, non-empty text
 * clears the field's error and marks it valid in the fragment's field-state helper, while empty
 * text marks it invalid.
 */
package app.electricity.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew;
import com.velvivan.brividex.R;

public class ConsumerIdTextWatcher implements TextWatcher {

    public final ElectricityUserInputFragmentNew fragment;

    public ConsumerIdTextWatcher(ElectricityUserInputFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ElectricityUserInputFragmentNew f = this.fragment;
        // Any non-empty text counts as valid, including spaces only; just length zero is rejected.
        if (!s.toString().isEmpty()) {
            f.inputConsumerId.setError(null);
            f.fieldStateHelper.setValidity(R.id.input_consumer_id, true);
        } else {
            f.fieldStateHelper.setValidity(R.id.input_consumer_id, false);
        }
    }
}
