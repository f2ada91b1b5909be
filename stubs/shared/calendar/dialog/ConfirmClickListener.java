// Stand-in for the calendar dialog library's confirm handler (not served here): hands the picked
// day to options.callback and closes the dialog.
package shared.calendar.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class ConfirmClickListener implements View.OnClickListener {
    public final CalendarDialog calendarDialog;
    public final AlertDialog dialog;
    public final CalendarView calendarView;

    public ConfirmClickListener(CalendarDialog calendarDialog, AlertDialog dialog, CalendarView calendarView) {
        this.calendarDialog = calendarDialog;
        this.dialog = dialog;
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View view) {
        if (calendarDialog.options.callback != null) {
            calendarDialog.options.callback.onDateSelected(calendarView.getSelectedDate());
        }
        dialog.dismiss();
    }
}
