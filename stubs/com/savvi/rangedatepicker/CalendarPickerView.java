// Stand-in for the range date picker's CalendarPickerView (com.savvi.rangedatepicker, not served
// here): the platform CalendarView between a first and a last date; in RANGE mode a tap sets the
// start, the next tap on or after it the end, and the listener is told both (null = not set).
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarPickerView extends CalendarView {
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private DateSelectListener dateSelectListener;
    private Date startDate;
    private Date endDate;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            onDatePicked(picked.getTime());
        });
    }

    private void onDatePicked(Date picked) {
        if (selectionMode == SelectionMode.RANGE && startDate != null && endDate == null && !picked.before(startDate)) {
            endDate = picked;
        } else if (selectionMode == SelectionMode.RANGE && startDate == null && endDate != null && !picked.after(endDate)) {
            startDate = picked;
        } else {
            startDate = picked;
            endDate = null;
        }
        if (dateSelectListener != null) {
            dateSelectListener.onDateSelected(startDate, endDate);
        }
    }

    public FluentInitializer init(Date minDate, Date maxDate, TimeZone timeZone, Locale locale, DateFormat monthNameFormat) {
        if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate and neither may be null.");
        }
        setMinDate(minDate.getTime());
        setMaxDate(maxDate.getTime());
        startDate = null;
        endDate = null;
        return new FluentInitializer();
    }

    public void setDateSelectListener(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    /** The end of the range is cleared; the start stays as given. */
    public void clearEndDate(Date remainingStart) {
        startDate = remainingStart;
        endDate = null;
    }

    /** The start of the range is cleared; the end stays as given. */
    public void clearStartDate(Date remainingEnd) {
        startDate = null;
        endDate = remainingEnd;
    }

    public enum SelectionMode {
        SINGLE, RANGE
    }

    public interface DateSelectListener {
        void onDateSelected(Date start, Date end);
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }

        /** Selects the first date, and in RANGE mode the last as the end; the listener is not told. */
        public FluentInitializer withSelectedDates(Collection<Date> selectedDates) {
            Iterator<Date> dates = selectedDates.iterator();
            if (!dates.hasNext()) {
                return this;
            }
            startDate = dates.next();
            Date last = null;
            while (dates.hasNext()) {
                last = dates.next();
            }
            endDate = selectionMode == SelectionMode.RANGE ? last : null;
            setDate(Math.max(getMinDate(), Math.min(getMaxDate(), startDate.getTime())));
            return this;
        }
    }
}
