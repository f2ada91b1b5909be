/*
 * Material text input whose addValidationWatcher attaches a ValidationTextWatcher, built around
 * this input, to the edit text of the input passed in, which may be a different one.
 */
package search.input;

import android.content.Context;

import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class TextValidatedInput extends CustomMaterialInput {
    public TextValidatedInput(Context context) {
        super(context);
    }

    public void setTextValidationWatcher(FieldValidator validator){
    }

    public final void addValidationWatcher(CustomMaterialInput input) {
        input.getEditText().addTextChangedListener(new ValidationTextWatcher(this));
    }
}
