/*
 * Lets the user pick a date range on a range-mode calendar that spans the past 12 months up to one
 * day ahead, preselecting the range the host bundle passes as StartDate and EndDate strings.
 * Calendar taps go to a DateRangeListener built with this fragment. The clear buttons null
 * startDate or endDate and tell the calendar which end remains. Confirm compares the held range
 * with the bundle's range by calendar day, then finishes the activity with RESULT_OK and the new
 * strings, or with RESULT_CANCELED when nothing differs or the comparison fails.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.velvivan.brividex.R;

import app.transactionhistory.listeners.DateRangeListener;
import app.ui.base.TransactionBaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangePickerFragment extends TransactionBaseFragment {
    public CalendarPickerView calendarView;
    /**
     * The current range ends. The clear handlers set them to null, and the confirm branch formats
     * both, so a null end there makes the comparison throw and the screen return RESULT_CANCELED.
     */
    public Date startDate, endDate;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_selected_start_date)
    public TextView tvSelectedStartDate;
    @BindView(R.id.rl_start_date_selected)
    public RelativeLayout rlStartDateSelected;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_selected_end_date)
    public TextView tvSelectedEndDate;
    @BindView(R.id.rl_end_date_selected)
    public RelativeLayout rlEndDateSelected;
    @BindView(R.id.layout_confirm_btn)
    public LinearLayout layoutConfirmBtn;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_range_picker, container, false);
        viewUnbinder = ButterKnife.bind(this, view);
        Calendar currentCalendar = Calendar.getInstance();
        // The selectable window runs from 12 months back to one day past now, both taken from
        // Calendar.getInstance in the device's default time zone and locale.
        currentCalendar.add(Calendar.DATE, 1);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.MONTH, -12);
        calendarView = view.findViewById(R.id.calendar_view);
        calendarView.setDateSelectListener(new DateRangeListener(this));
        ArrayList<Date> arrSelectedDates = new ArrayList<>();

        // Both strings are parsed before either is added, so a missing key or an unparseable value
        // in either one leaves the list empty and the calendar opens with nothing selected; a null
        // host bundle has the same result.
        try {
            if (getHostBundle() != null) {
                // Same pattern as the confirm branch and the result extras, so strings this screen
                // returns can be passed back in unchanged.
                SimpleDateFormat format = new SimpleDateFormat("EEE MMM d yyyy");
                Date startDate = format.parse(getHostBundle().getString("StartDate"));
                Date endDate = format.parse(getHostBundle().getString("EndDate"));
                arrSelectedDates.add(startDate);
                arrSelectedDates.add(endDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Month headers show the full month name and year in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());
        CalendarPickerView.FluentInitializer fluentInitializer = calendarView.init(
                lastYear.getTime(),
                currentCalendar.getTime(),
                TimeZone.getDefault(),
                Locale.getDefault(),
                simpleDateFormat);
        // Switch the calendar to range selection and refresh it
        fluentInitializer.inMode(CalendarPickerView.SelectionMode.RANGE);
        fluentInitializer.withSelectedDates(arrSelectedDates);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final String formatDate(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(date);
    }

    @OnClick({R.id.clear_start_date, R.id.clear_end_date, R.id.btn_confirm})
    public void onViewClicked(View view) {
        boolean isModified;
        switch (view.getId()) {

            case R.id.btn_confirm:
                try {
                    SimpleDateFormat format = new SimpleDateFormat("EEE MMM d yyyy");
                    Date bundleStartDate = format.parse(getHostBundle().getString("StartDate"));
                    Date bundleEndDate = format.parse((getHostBundle().getString("EndDate")));

                    // Parsing and then reformatting puts the bundle dates in exactly the form
                    // formatDate gives this.startDate and this.endDate, so the string comparison
                    // ignores time of day and only the calendar day counts.
                    String sBundleStartDate = formatDate(bundleStartDate, "EEE MMM d yyyy");
                    String sBundleEndDate = formatDate(bundleEndDate, "EEE MMM d yyyy");

                    // Example: the same start day with a later end day makes the second test true,
                    // so isModified is true and the new range is returned.
                    isModified = !sBundleStartDate.equals(formatDate(this.startDate, "EEE MMM d yyyy"))
                            || !sBundleEndDate.equals(formatDate(this.endDate, "EEE MMM d yyyy"));
                } catch (Exception e) {
                    // A missing bundle or key, a parse failure, or a null startDate or endDate all
                    // end up here and are treated as unmodified.
                    e.printStackTrace();
                    isModified = false;
                }

                if (isModified) {
                    Intent data = new Intent();
                    // The extras use the same keys and pattern the screen reads when it opens.
                    data.putExtra("StartDate", formatDate(startDate, "EEE MMM d yyyy"));
                    data.putExtra("EndDate", formatDate(endDate, "EEE MMM d yyyy"));

                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                } else {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
                break;

            case R.id.clear_start_date:
                startDate = null;
                // The field is cleared first, and the still-held endDate is passed to the calendar
                // as the end that remains.
                calendarView.clearStartDate(endDate);
                break;

            case R.id.clear_end_date:
                endDate = null;
                calendarView.clearEndDate(startDate);
                break;
        }
    }
}
