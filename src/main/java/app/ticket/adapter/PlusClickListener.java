/*
 * Handles the plus button of one traveller-type row. It loads the row's field into selectedCount
 * and raises it, up to a cap of 50. It then saves the displayed count on the row's ValuesItem and
 * in the traveller screen's list, and posts a refresh of that row.
 */
package app.ticket.adapter;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.zenlatro.view.fragment.ChandagiriTravellerCount;

import app.ticket.listener.NotifyItemChangedTask;

public class PlusClickListener implements View.OnClickListener {

  public final TravellerCountAdapter adapter;
  public final int position;
  public final TravellerCountAdapter.TravellerViewHolder holder;
  public final ValuesItem item;

  public PlusClickListener(TravellerCountAdapter adapter, TravellerCountAdapter.TravellerViewHolder holder, int position, ValuesItem item) {

    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View v) {

    // Re-reads the field so the value checked against the cap belongs to this row.
    adapter.updateCount(holder);

    // At 50 or more, the field is set back to "50" and there is no haptic feedback. Example: "49"
    // becomes "50", and further clicks leave "50".
    if(adapter.selectedCount >= 50) {
      holder.countInput.setText("50");
    }

    else {
      v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
      v.setHapticFeedbackEnabled(true);
      adapter.selectedCount++;
      holder.countInput.setText(String.format(String.valueOf(adapter.selectedCount)));
    }

    // totalTravellers goes up on every click, including clicks at the cap.
    adapter.totalTravellers++;
    String count = holder.countInput.getText().toString();
    ChandagiriTravellerCount travellerCount = (ChandagiriTravellerCount) adapter.listener;
    item.setPassengerCount(count);
    travellerCount.adapter.items.set(position, item);
    // Delayed so the adapter is told about the change after the click handling finishes.
    new Handler().post(new NotifyItemChangedTask(travellerCount, position));
  }

}
