package app.favorites.view.listener;

import app.favorites.model.FormField;

import java.util.Comparator;

/**
 * Orders form fields by DisplayOrder as a number, or as text when it is not one. It holds no state,
 * so one shared instance is enough.
 */
public final class FormFieldComparator implements Comparator<FormField> {

    public static final FormFieldComparator INSTANCE = new FormFieldComparator();


    @Override
    public final int compare(FormField o1, FormField o2) {

        // String.valueOf turns a null order into "null", so missing values do not throw.
        String o1Order = String.valueOf(o1.getDisplayOrder());

        String o2Order = String.valueOf(o2.getDisplayOrder());

        try {
            return Double.compare(Double.parseDouble(o1Order), Double.parseDouble(o2Order));
        } catch (NumberFormatException e) {
            return o1Order.compareTo(o2Order);
        }

    }

}
