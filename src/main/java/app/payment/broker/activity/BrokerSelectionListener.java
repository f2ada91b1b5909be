/*
 * Handles a pick from the broker search list. It finishes the current activity and finds the
 * broker entry whose app id and app name match the picked item, ignoring case. It then starts the
 * destination screen with that entry, the full broker list and an auto-open flag of false.
 */
package app.payment.broker.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.velvivan.brividex.Features.brokerPayment.activity.BrokerPaymentActivity;
import com.velvivan.brividex.Features.brokerPayment.model.BrokerPaymentListDetails;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import java.util.ArrayList;

public final class BrokerSelectionListener implements GenericSearchListFragment.ItemSelectListener
{
  public final BrokerPaymentActivity activity;

  @Override public final void onItemSelected(GenericSearchModel item)
  {
    activity.finish();
    Bundle arg = new Bundle();

    String allLower = item.value;
    String allUpper = item.key;
    BrokerPaymentListDetails selection = null;
    // Linear scan that stops at the first match; if no entry matches, selection stays null and a
    // null parcelable is stored under the details key.
    for (BrokerPaymentListDetails details : activity.brokerList)
      if (details.getAppId().equalsIgnoreCase(allUpper) && details.getAppName().equalsIgnoreCase(allLower))
      {
        selection = details;
        break;
      }
    arg.putParcelable("brokerPaymentDetails", selection);
    arg.putBoolean("isAutoOpen", false);
    arg.putParcelableArrayList("brokerPaymentListDetailsList", (ArrayList<? extends Parcelable>) activity.brokerList);

    // Falls back to -1 when the launching intent carries no destination id.
    int destination = activity.getIntent().getIntExtra("destinationId", -1);
    activity.startActivityWithId(destination, "Broker Payment", arg);
  }

  public BrokerSelectionListener(BrokerPaymentActivity activity)
  {
    super();
    this.activity = activity;
  }
}
