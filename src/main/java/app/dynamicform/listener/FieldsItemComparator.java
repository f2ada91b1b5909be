package app.dynamicform.listener;

import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.FieldsItem;
import com.velvivan.brividex.Features.DynamicForm.View.DynamicFormFragment;

import java.util.Comparator;

/** Orders form fields by the numeric value of their sort order. */
public final class FieldsItemComparator implements Comparator {
    public static final FieldsItemComparator INSTANCE = new FieldsItemComparator();

    @Override
    public final int compare(Object first, Object second) {
        FieldsItem fieldsItem = (FieldsItem) first;
        FieldsItem fieldsItem2 = (FieldsItem) second;
        int i = DynamicFormFragment.DEFAULT_VALUE;
        // Compares sort orders as numbers, so an order of 2 sorts before 10.
        return Integer.compare(fieldsItem.getDisplayOrder(), fieldsItem2.getDisplayOrder());
    }
}
