// Stand-in for the calendar dialog library's selection callback (not served here); only what
// AirlineFragment uses.
package shared.calendar.dialog.listener;

import java.util.Calendar;

public interface CalendarCallback {
    /** Called with the date confirmed in the dialog. */
    void onDateSelected(Calendar date);
}
