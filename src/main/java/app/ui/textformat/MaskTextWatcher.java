package app.ui.textformat;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

/**
 * Keeps an EditText in its mask: the typed digits fill the placeholder positions of the mask in
 * order, the mask's separators are put between them, and a non-empty prefix stands in front.
 * Example: mask "-###-###-####", prefix "+977" and digits 9841234567 give "+977-984-123-4567".
 * With dotMasked, letters are kept as well as digits.
 */
public class MaskTextWatcher implements TextWatcher {
    public final String mask;
    public final String prefix;
    public final String placeholder;
    public final EditText editText;
    public final boolean dotMasked;
    public boolean isUpdating = false;
    /** Told the typed characters, without prefix and separators, after each change. */
    public BriviDexMaskedEditText.ValueListener listener;

    public MaskTextWatcher(String mask, String prefix, String placeholder, EditText editText, boolean dotMasked) {
        this.mask = mask;
        this.prefix = prefix == null ? "" : prefix;
        this.placeholder = placeholder;
        this.editText = editText;
        this.dotMasked = dotMasked;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (isUpdating || mask.isEmpty()) {
            return;
        }
        String text = editable.toString();
        if (!prefix.isEmpty() && text.startsWith(prefix)) {
            text = text.substring(prefix.length());
        }
        StringBuilder raw = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c) || (dotMasked && Character.isLetter(c))) {
                raw.append(c);
            }
        }
        StringBuilder masked = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            if (placeholder.indexOf(m) >= 0) {
                masked.append(raw.charAt(next++));
            } else {
                masked.append(m);
            }
        }
        String result = raw.length() == 0 ? "" : prefix + masked;
        if (!result.equals(editable.toString())) {
            isUpdating = true;
            editText.setText(result);
            editText.setSelection(result.length());
            isUpdating = false;
        }
        if (listener != null) {
            listener.onValueChanged(raw.toString());
        }
    }
}
