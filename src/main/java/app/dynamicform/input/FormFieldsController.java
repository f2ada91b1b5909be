/*
 * Tracks whether every field of a dynamic form is currently valid and turns the form's button on
 * or off to match. Inputs report their changes through onFieldChanged, and option selectors use
 * the field-to-view map to find inputs that depend on another field.
 */
package app.dynamicform.input;

import android.content.Context;
import android.view.View;

import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.FieldsItem;

import app.common.events.EventListener;
import app.dynamicform.listener.DynamicFormListener;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.List;

public class FormFieldsController implements OptionSelectorView.SelectionListener, EventListener {
    public Context context;
    public FragmentManager fragmentManager;
    public boolean allValid = false;
    public List<FieldsItem> fields;
    public ValidationListener listener;
    /**
     * This is an insertion-ordered map from each field to its view; OptionSelectionListener scans
     * it to fill inputs whose value comes from another field.
     */
    public LinkedHashMap<FieldsItem, View> viewsByField = new LinkedHashMap<>();

    public interface ValidationListener {
    }

    public FormFieldsController(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The argument is ignored and every field is rescanned: the result is true only when every
     * editable flag is true, and an empty list leaves it false. fields must be set first, and
     * listener must be a DynamicFormListener.
     */
    public void onFieldChanged(FieldsItem fieldsItem) {
        this.allValid = false;
        for (FieldsItem fieldsItem2 : this.fields) {
            if (!fieldsItem2.editable) {
                this.allValid = false;
                break;
            }
            this.allValid = true;
        }
        ValidationListener validationListener = this.listener;
        boolean valid = this.allValid;
        DynamicFormListener formListener = (DynamicFormListener) validationListener;
        // The form's button is enabled only while every field is valid.
        if (valid) {
            formListener.fragment.fab.applyEnabledStyle(true);
        } else {
            formListener.fragment.fab.applyEnabledStyle(false);
        }
    }
}
