/*
 * Builds an input form at runtime from the "dynamicFormData" argument: the item's parameter JSON
 * is parsed by Gson into FormField objects, sorted with FormFieldComparator, and turned into one
 * input view per field. "text" fields become TextValidatedInput views with a keyboard type, length
 * limit, IME action and optional prefix, and "dropdown" fields become SearchInput views that open
 * a search when tapped. Fields of any other type get no view. Each view is stacked in a vertical
 * LinearLayout placed inside rlFormLayout and registered in the FormFieldsCollector, which also
 * receives validation and selection callbacks. The context kept in onAttach feeds that collector,
 * which works because onAttach runs before onViewCreated.
 */
package com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.FavoritesTransaction.Model.ResponseModel.ResponseDataItem;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import search.input.FormFieldsCollector;
import search.input.OfficeSearchClickListener;
import search.input.SearchInput;
import search.input.TextValidatedInput;
import app.favorites.model.FormField;
import app.favorites.view.listener.FormFieldComparator;
import app.favorites.view.listener.FormFieldListTypeToken;
import app.ui.base.TransactionBaseFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class FeatureFormFragment extends TransactionBaseFragment {

    /**
     * Bound by ButterKnife in onViewCreated and null before that; it hosts the generated column of
     * inputs.
     */
    @BindView(R.id.rl_form_layout)
    public RelativeLayout rlFormLayout;

    public Context context;
    public ResponseDataItem responseDataItem;

    public FeatureFormFragment.FeatureFormCallback listener3;
    public String selectedValue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Replaced by the Gson result and then sorted in place before any view is built, so the loop
     * below sees fields in comparator order.
     */
    public ArrayList<FormField> fields = new ArrayList<>();
    /**
     * Each created input is registered in its fieldViews, and text validation and dropdown
     * selections are reported back to it.
     */
    public FormFieldsCollector formManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.feature_form_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come before the final addView, which writes into rlFormLayout.
        ButterKnife.bind(this, view);
        // With no arguments nothing is parsed and the container stays empty.
        if (getArguments() !=null){
            responseDataItem = getArguments().getParcelable("dynamicFormData");
            listener.setToolbarTitle(responseDataItem.getFeature());
            // The type token supplies the full generic list type, so Gson builds FormField
            // elements rather than generic maps.
            Type listType = new FormFieldListTypeToken(this).getType();
            fields=new Gson().fromJson(responseDataItem.getParamJson(),listType);
            Log.d("value", "init: " + fields.size());

            formManager = new FormFieldsCollector(context, getFragmentManager());
            for (FormField field : fields) {
                // do nothing
            }
            // Sorting happens before the loop because the position after sorting decides which
            // input is last.
            Collections.sort(fields, FormFieldComparator.INSTANCE);

            // One input per field, stacked vertically
            LinearLayout layout = new LinearLayout(formManager.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < fields.size(); i++) {
                FormField field = fields.get(i);
                CustomMaterialInput input = null;
                // Lowercasing lets "Dropdown" or "TEXT" match too; any type other than "dropdown"
                // or "text" leaves input null.
                String type = field.getFieldType().toLowerCase();
                if (!type.equals("dropdown")) {
                    if (type.equals("text")) {
                        TextValidatedInput textInput = new TextValidatedInput(formManager.context);
                        input = textInput;
                        // Last means last in the whole sorted list: with three fields only index 2
                        // qualifies, so if that field is a dropdown no text input gets the Done
                        // action.
                        boolean isLast = i == fields.size() - 1;
                        input.setHelperAndHint(field.getAssertiveText(), field.getLabel());
                        int inputType;
                        // Name parts capitalise each word and the mobile number and amount get a
                        // numeric keyboard; every other attribute gets plain text.
                        switch (field.getAttributeName()) {
                            case "LastName":
                            case "MiddleName":
                            case "FirstName":
                                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                                break;
                            case "CustomerMobile":
                            case "Amount":
                                inputType = InputType.TYPE_CLASS_NUMBER;
                                break;
                            default:
                                inputType = InputType.TYPE_CLASS_TEXT;
                                break;
                        }
                        int maxLength = 0;
                        try {
                            // For example a length of "10" caps the input at 10 characters.
                            maxLength = Integer.parseInt(field.getLength());
                        } catch (Exception e) {
                            // a missing or non-numeric length leaves the input unlimited
                        }
                        // the last input finishes the form, the others move on to the next one
                        input.configureEditText(inputType, maxLength, isLast ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
                        String name = field.getAttributeName();
                        // A mobile field shows "977-" in front of the number and an amount shows
                        // "Rs. "; other fields get no prefix.
                        if (name.equals("CustomerMobile")) {
                            input.applyPrefixFrom(input, "977-");
                        } else if (name.equals("Amount")) {
                            input.applyPrefixFrom(input, "Rs. ");
                        }
                        // The watcher goes on first and the collector is then set as its target,
                        // so validation results reach formManager.
                        textInput.addValidationWatcher(input);
                        textInput.setTextValidationWatcher(formManager);
                    }
                } else {
                    SearchInput dropdownInput = new SearchInput(formManager.context, formManager.fragmentManager);
                    input = dropdownInput;
                    input.setHelperAndHint(field.getAssertiveText(), field.getLabel());
                    // The edit text starts with an empty tag before any option is chosen.
                    input.getEditText().setTag("");
                    input.setArrowDrawableRight();
                    // Tapping opens the search, and the listener is given the field so it knows
                    // which options to offer.
                    input.getEditText().setOnClickListener(new OfficeSearchClickListener(dropdownInput, field, input));
                    dropdownInput.listener = formManager;
                }
                if (input == null) {
                    // Fields with no view are left out of the layout and the collector.
                    continue;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so each input sits 24 px below the one above it.
                params.setMargins(0, 24, 0, 0);
                input.setLayoutParams(params);
                layout.addView(input);
                formManager.fieldViews.put(field, input);
            }
            // The finished column is attached once, after every field has been processed.
            rlFormLayout.addView(layout);
        }
    }

    @Override
    public void onTransactionReady() {

    }

    public interface  FeatureFormCallback{

    }
}
