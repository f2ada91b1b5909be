/*
 * Opens a date-of-birth picker chosen by the format already set on the personal-info form. With no
 * format entered it shows a snackbar instead. For "AD" it builds a spinner date picker that
 * reports to the fragment as its callback, and for "BS" it shows DatePickerDialogFragment with a
 * DateOfBirthSelectionListener. Any other dateFormat value opens nothing.
 */
package app.kyc.form.callbacks;

import android.content.Context;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.R;

import app.ui.DatePickerDialogFragment;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Date of birth picker listener for KYC personal info. */
public final class DateOfBirthClickListener implements View.OnClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public DateOfBirthClickListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The field text must exist and be non-empty before dateFormat is read for the switch.
        if (AppUtils.getInputText(fragment.inputDateFormat) != null && !AppUtils.isInputEmpty(fragment.inputDateFormat)) {
            // A null dateFormat would throw NullPointerException from this string switch, so the
            // field text and dateFormat are expected to be set together, as
            // DateFormatSelectListener does.
            switch (fragment.dateFormat) {
                case "AD":
                    // Latest selectable date is 16 years ago, earliest 94 years before that
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR) - 16;
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    Calendar.getInstance().add(Calendar.YEAR, -16);
                    Calendar.getInstance().add(Calendar.YEAR, -94);
                    new GregorianCalendar(1980, 0, 1);
                    new GregorianCalendar(1900, 0, 1);
                    new GregorianCalendar(2100, 0, 1);
                    Context context = fragment.getContext();
                    // Default and maximum are the same day, and the minimum keeps month and day 94
                    // years earlier: on day 15 of month M in year Y, default and max are day 15 of
                    // M in Y−16 and min is day 15 of M in Y−110. GregorianCalendar is lenient, so
                    // a 29 February falling in a non-leap target year rolls to 1 March.
                    GregorianCalendar defaultDate = new GregorianCalendar(year, month, day);
                    Calendar maxDate = new GregorianCalendar(year, month, day);
                    Calendar minDate = new GregorianCalendar(year - 94, month, day);
                    // getContext returns null when the fragment is not attached; the click then
                    // fails with this exception instead of building a dialog.
                    if (context == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    // The builder needs a non-empty range; with the 94-year gap the max is always
                    // later.
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }
                    // The fragment itself is the date-set callback, so the picked date reaches it
                    // directly rather than through a listener in this package.
                    new com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder().context(context).spinnerTheme(R.style.NumberPickerStyleDialog).callback(fragment)
                            .defaultDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH))
                            .minDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH))
                            .maxDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
                            .showDaySpinner(true).showTitle(true).build().show();
                    break;
                case "BS":
                    // The picker gets its calendar type through a field, reports the choice
                    // through DateOfBirthSelectionListener, and is shown under the tag "Date of
                    // Birth" in the child fragment manager.
                    DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
                    datePickerDialogFragment.calendarType = "BS";
                    datePickerDialogFragment.listener = new DateOfBirthSelectionListener(fragment);
                    datePickerDialogFragment.show(fragment.getChildFragmentManager(), "Date of Birth");
                    break;
            }
        } else {
            AppUtils.showSnackbar("Please select date format", fragment.rootLayout);
        }
    }
}
