/*
 * Links the form controller to its fragment; the controller casts its listener to this type to
 * reach the fragment's button.
 */
package app.dynamicform.listener;

import com.velvivan.brividex.Features.DynamicForm.View.DynamicFormFragment;

import app.dynamicform.input.FormFieldsController;

public class DynamicFormListener implements FormFieldsController.ValidationListener {
    public final DynamicFormFragment fragment;

    public DynamicFormListener(DynamicFormFragment fragment) {
        this.fragment = fragment;
    }
}
