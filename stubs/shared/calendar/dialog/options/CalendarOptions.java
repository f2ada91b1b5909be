// Stand-in for the calendar dialog library's options holder (not served here); only the fields
// AirlineFragment sets and the dialog reads.
package shared.calendar.dialog.options;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Calendar;

import shared.calendar.dialog.SelectionListener;
import shared.calendar.dialog.listener.CalendarCallback;

public class CalendarOptions {
    public final Context context;
    /** 1 is single selection. */
    public int selectionMode;
    public CalendarCallback callback;
    public int dividerColor;
    public int textColor;
    public int selectedColor;
    public int labelColor;
    /** 0 keeps the layout's own background. */
    public int backgroundColor;
    public Drawable leftArrow;
    public Drawable rightArrow;
    public Calendar selectedDate;
    public SelectionListener selectionListener;

    public CalendarOptions(Context context) {
        this.context = context;
    }
}
