/*
 * Raises one row's traveller count, capped at 50. It loads the row field into the adapter's
 * currentCount, raises it and shows the new value unless it is already at the cap, and raises the
 * shared totalCount. It then writes the field text into the item and the list, and posts a refresh
 * of the row.
 */
package app.ticketing.traveller.ui;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.ticketing.traveller.listeners.ItemRefreshRunnable;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTravellerCount;

public class TravellerPlusListener implements View.OnClickListener {
  public final TravellerCountAdapter adapter;
  public final TravellerCountAdapter.TravellerCountViewHolder holder;
  public final int position;
  public final ValuesItem item;

  public TravellerPlusListener(TravellerCountAdapter adapter, TravellerCountAdapter.TravellerCountViewHolder holder,
      int position, ValuesItem item) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    adapter.syncCountFromHolder(holder);
    // At 50 or above, the field is set to "50" and currentCount stays the same. Example: "49"
    // becomes "50", and a second click leaves it at "50".
    if (adapter.currentCount >= 50) {
      holder.countInput.setText("50");
    } else {
      v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
      v.setHapticFeedbackEnabled(true);
      adapter.currentCount++;
      // The string has no format specifiers, so String.format returns the number text unchanged.
      holder.countInput.setText(String.format(String.valueOf(adapter.currentCount)));
    }
    // This runs on every click, including at the cap.
    adapter.totalCount++;
    // Store the new count on the item and refresh its row
    TravellerCountAdapter.TravellerCountListener listener = adapter.listener;
    String countText = holder.countInput.getText().toString();
    ManakamanaTravellerCount count = (ManakamanaTravellerCount) listener;
    // The item keeps the count as the field's text, which the summary and booking code later read.
    item.setPassengerCount(countText);
    count.countAdapter.items.set(position, item);
    // Posting defers the row rebind until this click handler has returned.
    new Handler().post(new ItemRefreshRunnable(count, position));
  }
}
