package search.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches a form input's text for its TextValidatedInput; each change clears the error the input
 * shows, so a corrected value is not left marked.
 */
public class ValidationTextWatcher implements TextWatcher {
    public final TextValidatedInput input;

    public ValidationTextWatcher(TextValidatedInput input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        input.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
