/*
 * Writes the option picked in the bottom sheet back into a selector input, marks the field valid,
 * and passes the option's extra value on to inputs that take their value from this field.
 */
package app.dynamicform.input;

import android.view.View;

import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.FieldsItem;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import java.util.Map;

public final class OptionSelectionListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final FieldsItem field;
    public final CustomMaterialInput input;
    public final OptionSelectorView selector;

    public OptionSelectionListener(OptionSelectorView optionSelectorView, CustomMaterialInput customMaterialInput, FieldsItem fieldsItem) {
        this.selector = optionSelectorView;
        this.input = customMaterialInput;
        this.field = fieldsItem;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel genericOptionModel) {
        OptionSelectorView optionSelectorView = this.selector;
        CustomMaterialInput customMaterialInput = this.input;
        FieldsItem fieldsItem = this.field;
        // The option value goes into the tag and the display text into the visible text, so the
        // label the user sees can differ from the stored value.
        customMaterialInput.getEditText().setTag(genericOptionModel.value);
        customMaterialInput.getEditText().setText(genericOptionModel.key);
        // A picked option counts as valid with no further check, and the controller is notified
        // before any dependent input is filled.
        fieldsItem.editable = true;
        ((FormFieldsController) optionSelectorView.formListener).onFieldChanged(fieldsItem);
        // Fills the text inputs that depend on this field with the option's extra value.
        for (Map.Entry<FieldsItem, View> entry : ((FormFieldsController) optionSelectorView.listener).viewsByField.entrySet()) {
            // Each non-null key must have a non-null hasValueFrom, since equalsIgnoreCase is
            // called on it; only views that are ValidatedMaterialInput instances are filled.
            if (entry.getKey() instanceof FieldsItem && entry.getKey().getHasValueFrom().equalsIgnoreCase(fieldsItem.getAttributeName())
                    && entry.getValue() instanceof ValidatedMaterialInput) {
                ((CustomMaterialInput) entry.getValue()).getEditText().setText(genericOptionModel.extra);
            }
        }
    }
}
