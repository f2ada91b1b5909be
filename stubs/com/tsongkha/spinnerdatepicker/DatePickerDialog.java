// Stand-in for SpinnerDatePicker's DatePickerDialog (not served here): an AlertDialog holding the
// DatePicker; OK hands the picked date to the OnDateSetListener.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    private final DatePicker datePicker;

    DatePickerDialog(Context context, int dialogTheme, int spinnerTheme, final OnDateSetListener callback,
            Calendar defaultDate, Calendar minDate, Calendar maxDate, boolean isDayShown, boolean isTitleShown,
            String customTitle) {
        super(context, dialogTheme);
        // spinnerTheme is ignored in this stub, unlike SpinnerDatePicker, whose DatePicker styles
        // its day, month and year spinners with it.
        datePicker = new DatePicker(context, isDayShown);
        datePicker.setRange(minDate, maxDate);
        datePicker.setDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        setView(datePicker);
        if (isTitleShown && customTitle != null && !customTitle.isEmpty()) {
            setTitle(customTitle);
        }
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (callback != null) {
                datePicker.clearFocus();
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (DialogInterface dialog, int which) -> cancel());
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
