// Stand-in for the calendar dialog library's month view (not served here): the platform
// CalendarView, opened at options.selectedDate, keeping the picked day.
package shared.calendar.dialog;

import android.content.Context;

import java.util.Calendar;

import shared.calendar.dialog.options.CalendarOptions;

public class CalendarView extends android.widget.CalendarView {
    public final CalendarOptions options;
    public final Calendar selectedDate = Calendar.getInstance();

    public CalendarView(Context context, CalendarOptions options) {
        super(context);
        this.options = options;
        if (options.selectedDate != null) {
            selectedDate.setTimeInMillis(options.selectedDate.getTimeInMillis());
            setDate(selectedDate.getTimeInMillis());
        }
        setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            selectedDate.set(year, month, dayOfMonth);
            if (options.selectionListener != null) {
                options.selectionListener.onSelectionChanged(true);
            }
        });
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }
}
