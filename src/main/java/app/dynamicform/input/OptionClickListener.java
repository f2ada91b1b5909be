/*
 * Opens a bottom sheet that lists a form field's allowed values when its selector input is
 * clicked. Each value becomes a StringPair and then a GenericOptionModel. The models go to the
 * sheet in its argument bundle, with the field label as the title, and an OptionSelectionListener
 * is attached so the chosen option is written back into the same input.
 */
package app.dynamicform.input;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.FieldsItem;
import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.ValuesItem;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OptionClickListener implements View.OnClickListener {
    public final FieldsItem field;
    public final CustomMaterialInput input;
    public final OptionSelectorView selector;

    public OptionClickListener(OptionSelectorView optionSelectorView, FieldsItem fieldsItem, CustomMaterialInput customMaterialInput) {
        this.selector = optionSelectorView;
        this.field = fieldsItem;
        this.input = customMaterialInput;
    }

    @Override
    public final void onClick(View view) {
        OptionSelectorView optionSelectorView = this.selector;
        FieldsItem fieldsItem = this.field;
        CustomMaterialInput customMaterialInput = this.input;
        OptionBottomSheetFragment optionBottomSheetFragment = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        // An empty value list shows a sheet with no options; a null list throws when iterated.
        List<ValuesItem> valuesItems = fieldsItem.getValues();
        ArrayList arrayList = new ArrayList();
        for (ValuesItem valuesItem : valuesItems) {
            // first holds the option value, second the display text, and note the amount.
            StringPair stringPair = new StringPair(valuesItem.getValue(), valuesItem.getText());
            stringPair.note = valuesItem.getAmount();
            arrayList.add(stringPair);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StringPair stringPair2 = (StringPair) it.next();
            GenericOptionModel genericOptionModel = new GenericOptionModel();
            // The key gets the display text, value gets the option value and extra gets the
            // amount. OptionSelectionListener relies on this mapping when it shows key, stores
            // value as the tag and copies extra into dependent inputs.
            genericOptionModel.key = stringPair2.second;
            genericOptionModel.extra = stringPair2.note;
            genericOptionModel.value = stringPair2.first;
            arrayList2.add(genericOptionModel);
        }
        bundle.putParcelableArrayList("genericModels", arrayList2);
        bundle.putString("title", fieldsItem.getLabel());
        optionBottomSheetFragment.setArguments(bundle);
        // The sheet is shown through the selector's fragment manager, and each click creates a new
        // selection listener bound to this field and input.
        optionBottomSheetFragment.show(optionSelectorView.fragmentManager, optionBottomSheetFragment.getTag());
        optionBottomSheetFragment.listener = new OptionSelectionListener(optionSelectorView, customMaterialInput, fieldsItem);
    }
}
