// Stand-in for the calendar dialog library's dialog holder (not served here); AirlineFragment
// builds the dialog itself and keeps its buttons here.
package shared.calendar.dialog;

import android.content.Context;
import android.widget.TextView;

import shared.calendar.dialog.options.CalendarOptions;

public class CalendarDialog {
    public final Context context;
    public final CalendarOptions options;
    public TextView negativeButton;
    public TextView positiveButton;

    public CalendarDialog(Context context, CalendarOptions options) {
        this.context = context;
        this.options = options;
    }
}
