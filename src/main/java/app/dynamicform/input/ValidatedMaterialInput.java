/*
 * Extends the custom input with a form listener and two helpers that the field watcher uses to
 * check minimum length.
 */
package app.dynamicform.input;

import android.content.Context;

import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.common.events.EventListener;
import app.util.AppUtils;

public class ValidatedMaterialInput extends CustomMaterialInput {
    public EventListener formListener;

    public ValidatedMaterialInput(Context context) {
        super(context);
    }

    public final boolean validateMinLength(CustomMaterialInput customMaterialInput, String errorMessage, String minLengthRaw) {
        // Compares the trimmed length with minLengthRaw, default 2: a minimum of "4" with "abc"
        // sets the error and returns false.
        if (AppUtils.getInputTrimmedLength(customMaterialInput) >= parseIntOrDefault(minLengthRaw, 2)) {
            customMaterialInput.setError(null);
            return true;
        }
        customMaterialInput.setError(errorMessage);
        return false;
    }

    public final int parseIntOrDefault(String text, int defaultValue) {
        // Any parse failure, including null, empty or "12a", yields defaultValue instead of
        // throwing.
        try {
            return Integer.parseInt(text);
        } catch (Exception unused) {
            return defaultValue;
        }
    }
}
