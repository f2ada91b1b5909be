/*
 * Reflects a date range picker's selection back into DateRangePickerFragment. The listener writes
 * the chosen dates into the fragment's fields and toggles each date's placeholder and selected
 * views. It reveals the confirm button only once both ends of the range are chosen.
 */
package app.transactionhistory.listeners;

import android.view.View;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.DateRangePickerFragment;

import java.util.Date;

public class DateRangeListener implements CalendarPickerView.DateSelectListener {
    public final DateRangePickerFragment fragment;

    public DateRangeListener(DateRangePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date startDates, Date endDates) {
        // The dates are stored before the UI is updated, and a null is stored as well, so clearing
        // a selection also clears the fragment's value.
        this.fragment.startDate = startDates;
        this.fragment.endDate = endDates;

        if (startDates == null) {
            // INVISIBLE rather than GONE keeps the view's layout space, so swapping between
            // placeholder and selected view does not shift the layout.
            this.fragment.rlStartDateSelected.setVisibility(View.INVISIBLE);
            this.fragment.tvStartDate.setVisibility(View.VISIBLE);
        } else {
            this.fragment.rlStartDateSelected.setVisibility(View.VISIBLE);
            this.fragment.tvStartDate.setVisibility(View.INVISIBLE);
            // Shows day without padding, short month name and four-digit year, formatted by the
            // fragment's formatDate.
            this.fragment.tvSelectedStartDate.setText(this.fragment.formatDate(startDates, "d MMM yyyy"));
        }

        if (endDates == null) {
            this.fragment.rlEndDateSelected.setVisibility(View.INVISIBLE);
            this.fragment.tvEndDate.setVisibility(View.VISIBLE);
        } else {
            this.fragment.rlEndDateSelected.setVisibility(View.VISIBLE);
            this.fragment.tvEndDate.setVisibility(View.INVISIBLE);
            this.fragment.tvSelectedEndDate.setText(this.fragment.formatDate(endDates, "d MMM yyyy"));
        }

        // Needs both dates. GONE removes the button's space entirely, unlike the INVISIBLE swaps
        // above.
        if (startDates != null && endDates != null)
            this.fragment.layoutConfirmBtn.setVisibility(View.VISIBLE);
        else this.fragment.layoutConfirmBtn.setVisibility(View.GONE);
    }
}
