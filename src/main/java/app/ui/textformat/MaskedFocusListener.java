package app.ui.textformat;

import android.view.View;
import android.widget.EditText;

/**
 * For masked fields that take no keyboard input of their own: on focus the cursor goes to the end
 * of the text, after the prefix and the digits already entered.
 */
public class MaskedFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;

    public MaskedFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            editText.setSelection(editText.getText().length());
        }
    }
}
