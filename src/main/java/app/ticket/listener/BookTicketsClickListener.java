/*
 * Checks the booking form. If the checks pass, it builds a BookTicketsRequestEntity from the form
 * fields, the stored user name and phone, and the traveller types with a non-zero count, and
 * publishes it on the activity-scoped LiveDataViewModel. Email is checked before the traveller
 * number, so each click shows at most one error.
 */
package app.ticket.listener;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;

import java.util.ArrayList;

import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

public class BookTicketsClickListener implements View.OnClickListener {

  public final ZenlatroTicketFragment fragment;

  public BookTicketsClickListener(ZenlatroTicketFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (!ZenlatroTicketFragment.validateEmail(fragment)) {
      fragment.inputEmail.setError(fragment.getResources().getString(R.string.enter_email_optional));

    } else if (AppUtils.isInputEmpty(fragment.inputTravellerNumber)) {
      fragment.inputTravellerNumber.setError(fragment.getResources().getString(R.string.err_travaller_count));

    } else {

      ArrayList<ValuesItem> travellerList = new ArrayList<>();

      // fragment.travellerList must not be null. Items whose count is null, empty or "0" are left
      // out.
      for(ValuesItem valuesItem : fragment.travellerList){
        if(valuesItem.getPassengerCount() != null &&
                !valuesItem.getPassengerCount().isEmpty() &&
                !valuesItem.getPassengerCount().equalsIgnoreCase("0")){

          // This changes the ValuesItem objects shared with the fragment's list, not copies.
          valuesItem.setTripPrice(valuesItem.getPrice());
          travellerList.add(valuesItem);
        }
      }
      BookTicketsRequestEntity bookTicketsRequestEntity = new BookTicketsRequestEntity();
      bookTicketsRequestEntity.setTotalPassenger(fragment.inputTravellerNumber.getEditText().getText().toString().trim());
      // Missing preference values become empty strings.
      bookTicketsRequestEntity.setCustomerName(fragment.preferences.getString("userFullName", ""));
      bookTicketsRequestEntity.setCustomerPhone(fragment.preferences.getString("user_mobile_number", ""));
      // The "Rs. " prefix is removed, so "Rs. 450" is sent as "450".
      bookTicketsRequestEntity.setTotalPrice(fragment.inputAmount.getEditText().getText().toString().trim().replace("Rs. ", ""));
      bookTicketsRequestEntity.setTwoWayTrip(fragment.isRoundTrip);
      bookTicketsRequestEntity.setCustomerEmail(fragment.inputEmail.getEditText().getText().toString().trim());
      bookTicketsRequestEntity.setTicketDetails(travellerList);

      // Because the view model is scoped to the activity, observers anywhere in the same activity
      // receive the entity.
      ViewModelProviders.of(fragment.getActivity())
              .get(LiveDataViewModel.class).liveData.setValue(bookTicketsRequestEntity);
    }
  }
}
