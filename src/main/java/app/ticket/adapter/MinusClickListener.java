/*
 * Handles a row's minus button in the traveller-count list. It first loads the row's field into
 * the adapter's shared selectedCount, then lowers the shared totalTravellers and the row count
 * when they are above zero. It stores the resulting field text on the item, writes the item back
 * into the listener fragment's adapter list and posts an item-changed refresh for that position.
 */
package app.ticket.adapter;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.zenlatro.view.fragment.ChandagiriTravellerCount;

import app.ticket.listener.NotifyItemChangedTask;

public class MinusClickListener implements View.OnClickListener {

  public final TravellerCountAdapter adapter;
  public final int position;
  public final TravellerCountAdapter.TravellerViewHolder holder;
  public final ValuesItem item;

  public MinusClickListener(TravellerCountAdapter adapter, TravellerCountAdapter.TravellerViewHolder holder, int position, ValuesItem item) {

    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View v) {

    // Must run first, because selectedCount is shared by all rows and would otherwise hold
    // whichever row was last read.
    adapter.updateCount(holder);
    if (adapter.totalTravellers > 0 && adapter.selectedCount > 0) {
      v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
      v.setHapticFeedbackEnabled(true);
      adapter.totalTravellers--;
    } else {
      // When the total or this row's count is already zero, the field is forced to "0".
      holder.countInput.setText("0");
    }
    // Example: field "2" with total 5 gives total 4, selectedCount 1 and field "1". With field "0"
    // the field stays "0" and nothing is decremented.
    if (adapter.selectedCount > 0) {
      adapter.selectedCount--;
      holder.countInput.setText(String.format(String.valueOf(adapter.selectedCount)));
    }
    String count = holder.countInput.getText().toString();
    // adapter.listener must be a ChandagiriTravellerCount here, or the cast throws
    // ClassCastException.
    ChandagiriTravellerCount travellerCount = (ChandagiriTravellerCount) adapter.listener;
    item.setPassengerCount(count);
    travellerCount.adapter.items.set(position, item);
    // The refresh is posted to the current thread's looper, so it runs after this click handler
    // returns.
    new Handler().post(new NotifyItemChangedTask(travellerCount, position));
  }

}
