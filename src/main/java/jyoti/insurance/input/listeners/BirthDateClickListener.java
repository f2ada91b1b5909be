/*
 * Opens a date-of-birth picker for the calendar chosen on the input fragment. For AD it shows a
 * spinner picker limited to the last 94 years, and for BS a DateSpinnerDialog. If no format is
 * entered, it shows a prompt to pick one. The birth-date keyboard is hidden on every normal
 * return.
 */
package jyoti.insurance.input.listeners;

import android.content.Context;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceUserInputFragment;
import com.velvivan.brividex.R;

import app.ui.DateSpinnerDialog;
import app.util.AppUtils;

import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class BirthDateClickListener implements View.OnClickListener
{
  public final JyotiInsuranceUserInputFragment fragment;

  public BirthDateClickListener(JyotiInsuranceUserInputFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v)
  {
    final JyotiInsuranceUserInputFragment fragment = this.fragment;
    String dateFormat = fragment.inputDateFormat.getEditText().getText().toString();
    // The check reads the format field's text while the switch reads the fragment's dateFormat
    // field. DateFormatSelectListener sets both from one option, which keeps them in agreement.
    if (!AppUtils.isInputEmpty(fragment.inputDateFormat))
    {
      String dateType = fragment.dateFormat;
      // A null dateFormat makes this switch throw NullPointerException. A value other than AD or
      // BS matches no case, so nothing opens but the keyboard is still hidden.
      switch (dateType)
      {
        case "AD":
          Calendar cal = Calendar.getInstance();
          int year = cal.get(Calendar.YEAR);
          int month = cal.get(Calendar.MONTH);
          int day = cal.get(Calendar.DAY_OF_MONTH);
          Calendar.getInstance().add(Calendar.YEAR, 0);//Max date is till current date
          Calendar.getInstance().add(Calendar.YEAR, -94);// Min date is 94 years max(Related to old age)
          new GregorianCalendar(1980, Calendar.JANUARY, 1);
          new GregorianCalendar(1900, Calendar.JANUARY, 1);
          new GregorianCalendar(2100, Calendar.JANUARY, 1);
          Context context = fragment.getContext();
          Calendar defaultDate = new GregorianCalendar(year, month, day);
          Calendar maxDate = new GregorianCalendar(year, month, day);
          // minDate keeps today's month and day 94 years back. GregorianCalendar is lenient by
          // default, so month index 1 day 29 in a year without that day rolls into the next month.
          Calendar minDate = new GregorianCalendar(year - 94, month, day);
          if (context == null)
            throw new IllegalArgumentException("Context must not be null");
          if (maxDate.getTime().getTime() <= minDate.getTime().getTime())
            throw new IllegalArgumentException("Max date is not after Min date");
          // fragment is the picker's callback, so it must implement the builder's callback type.
          // The dates are read back from Calendar fields, so months are zero-based.
          new SpinnerDatePickerDialogBuilder().context(context).dialogTheme(0).spinnerTheme(R.style.NumberPickerStyleDialog).callback(fragment)
                  .defaultDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH))
                  .minDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH))
                  .maxDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
                  .showDaySpinner(true).showTitle(true).customTitle("").build().show();
          break;
        case "BS":
          DateSpinnerDialog dateSpinnerDialog = new DateSpinnerDialog();
          dateSpinnerDialog.calendarType = "BS";
          dateSpinnerDialog.listener = new BirthDatePickListener(fragment);
          dateSpinnerDialog.show(fragment.getChildFragmentManager(), "Date of Birth");
          break;
      }
    } else
      AppUtils.showMessage("Please select date format", fragment.getView());
    AppUtils.hideKeyboard(fragment.inputBirthDate.getEditText());
  }
}
