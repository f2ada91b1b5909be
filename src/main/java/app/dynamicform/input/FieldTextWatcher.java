/*
 * Validates one dynamic-form text input on every keystroke and reports the outcome to the form.
 * The watcher holds three things: the field's metadata, the input being edited, and the
 * ValidatedMaterialInput whose formListener receives the result. Only onTextChanged does work. It
 * picks a rule by the field's attribute name, then sets or clears the input's error message. It
 * writes pass or fail into the field's editable flag, then calls the form controller's
 * onFieldChanged with that field.
 */
package app.dynamicform.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.FieldsItem;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.util.AppUtils;

public class FieldTextWatcher implements TextWatcher {
    public final FieldsItem field;
    public final CustomMaterialInput input;
    /**
     * Supplies the parse and min-length helpers, and the formListener that is notified after each
     * check.
     */
    public final ValidatedMaterialInput view;

    public FieldTextWatcher(ValidatedMaterialInput validatedMaterialInput, FieldsItem fieldsItem, CustomMaterialInput customMaterialInput) {
        this.view = validatedMaterialInput;
        this.field = fieldsItem;
        this.input = customMaterialInput;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /** Validates the input by the field's name and reports the result to the form. */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Starts as valid, and only failing branches set it false. A branch that just clears the
        // error, such as an empty MiddleName, leaves the field counted as valid.
        boolean validateMinLength = true;
        // A string switch throws NullPointerException on a null attribute name, so each field
        // handled here needs one. Names not listed fall to the generic length rule.
        switch (this.field.getAttributeName()) {
            case "LastName": {
                CustomMaterialInput customMaterialInput = this.input;
                String e = this.field.getGenericErrorMessage();
                this.field.getMinLength();
                this.field.getMaxLength();
                // LastName is required, so empty text shows the error. Otherwise letters and
                // spaces are accepted: "De La Cruz" passes and "O'Neil" fails.
                if (customMaterialInput.getEditText().getText().toString().isEmpty()) {
                    customMaterialInput.setError(e);
                    validateMinLength = false;
                } else if (AppUtils.inputMatchesRegex(customMaterialInput, "^[a-zA-Z ]+$")) {
                    customMaterialInput.setError(null);
                } else {
                    customMaterialInput.setError(e);
                    validateMinLength = false;
                }
                break;
            }
            case "CustomerMobile": {
                ValidatedMaterialInput validatedMaterialInput = this.view;
                CustomMaterialInput customMaterialInput = this.input;
                String e = this.field.getGenericErrorMessage();
                this.field.getMinLength();
                String maxLength = this.field.getMaxLength();
                // Surrounding spaces are trimmed before counting, so " 0912" counts as four
                // characters.
                String trim = customMaterialInput.getEditText().getText().toString().trim();
                if (trim.length() > 0) {
                    // A number is checked only once its length equals maxLength, or 10 when
                    // maxLength is missing or not an integer. With maxLength "11", ten digits take
                    // the else branch below.
                    if (trim.length() == validatedMaterialInput.parseIntOrDefault(maxLength, 10)) {
                        if (AppUtils.isValidMobileNumber(AppUtils.formatMobileNumber(trim))) {
                            customMaterialInput.setError(null);
                        } else {
                            customMaterialInput.setError(e);
                            validateMinLength = false;
                        }
                    } else {
                        // A partly typed number shows no error yet but still counts as invalid, as
                        // does an empty one below.
                        customMaterialInput.setError(null);
                        validateMinLength = false;
                    }
                } else {
                    customMaterialInput.setError(null);
                    validateMinLength = false;
                }
                break;
            }
            case "MiddleName": {
                CustomMaterialInput customMaterialInput = this.input;
                String e = this.field.getGenericErrorMessage();
                this.field.getMinLength();
                this.field.getMaxLength();
                // MiddleName is optional: only non-empty text is checked, against letters only
                // with no spaces.
                if (!customMaterialInput.getEditText().getText().toString().isEmpty()) {
                    if (AppUtils.inputMatchesRegex(customMaterialInput, "^[a-zA-Z]+$")) {
                        customMaterialInput.setError(null);
                    } else {
                        customMaterialInput.setError(e);
                        validateMinLength = false;
                    }
                    break;
                }
                customMaterialInput.setError(null);
                break;
            }
            case "Amount": {
                ValidatedMaterialInput validatedMaterialInput = this.view;
                CustomMaterialInput customMaterialInput = this.input;
                String e = this.field.getGenericErrorMessage();
                String minLength = this.field.getMinLength();
                this.field.getMaxLength();
                // Counts trimmed characters against minLength, default 2, whatever the number's
                // value: "5" fails and "50" passes.
                if (customMaterialInput.getEditText().getText().toString().trim().length() >= validatedMaterialInput.parseIntOrDefault(minLength, 2)) {
                    customMaterialInput.setError(null);
                } else {
                    customMaterialInput.setError(e);
                    validateMinLength = false;
                }
                break;
            }
            case "FirstName": {
                CustomMaterialInput customMaterialInput = this.input;
                String e = this.field.getGenericErrorMessage();
                this.field.getMinLength();
                this.field.getMaxLength();
                // FirstName is required like LastName, but its pattern has no space, so "Mary Ann"
                // is rejected.
                if (customMaterialInput.getEditText().getText().toString().isEmpty()) {
                    customMaterialInput.setError(e);
                    validateMinLength = false;
                } else if (AppUtils.inputMatchesRegex(customMaterialInput, "^[a-zA-Z]+$")) {
                    customMaterialInput.setError(null);
                } else {
                    customMaterialInput.setError(e);
                    validateMinLength = false;
                }
                break;
            }
            default: {
                ValidatedMaterialInput validatedMaterialInput = this.view;
                CustomMaterialInput customMaterialInput = this.input;
                String e = this.field.getGenericErrorMessage();
                String minLength = this.field.getMinLength();
                this.field.getMaxLength();
                boolean required = this.field.isRequired();
                // Required fields always get the trimmed-length check, and optional ones only when
                // non-empty. An empty optional field clears its error and stays valid.
                if (required) {
                    validateMinLength = validatedMaterialInput.validateMinLength(customMaterialInput, e, minLength);
                } else if (!AppUtils.isInputEmpty(customMaterialInput)) {
                    validateMinLength = validatedMaterialInput.validateMinLength(customMaterialInput, e, minLength);
                } else {
                    customMaterialInput.setError(null);
                }
                break;
            }
        }
        // The flag is written before the listener runs, so onFieldChanged sees this check's
        // result. formListener must be a FormFieldsController, or the cast throws
        // ClassCastException.
        this.field.editable = validateMinLength;
        ((FormFieldsController) this.view.formListener).onFieldChanged(this.field);
    }
}
