/*
 * Lowers one row's traveller count. It loads the row field into the adapter's currentCount, lowers
 * the shared totalCount and then currentCount when each is above zero, and writes the field text
 * into the item and the list. Finally it posts a refresh of the row, and the count never goes
 * below 0.
 */
package app.ticketing.traveller.ui;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.ticketing.traveller.listeners.ItemRefreshRunnable;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTravellerCount;

public class TravellerMinusListener implements View.OnClickListener {
  public final TravellerCountAdapter adapter;
  public final TravellerCountAdapter.TravellerCountViewHolder holder;
  public final int position;
  public final ValuesItem item;

  public TravellerMinusListener(TravellerCountAdapter adapter, TravellerCountAdapter.TravellerCountViewHolder holder,
      int position, ValuesItem item) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    adapter.syncCountFromHolder(holder);
    // totalCount is checked apart from the row count. Example: the row shows "3" and the total is
    // 0, so the field is set to "0", currentCount goes from 3 to 2, and the field ends at "2".
    if (adapter.totalCount > 0) {
      v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
      v.setHapticFeedbackEnabled(true);
      adapter.totalCount--;

    } else {
      holder.countInput.setText("0");

    }


    // Example: field "2" gives currentCount 2, which drops to 1 and shows "1"; at 0 the field is
    // unchanged.
    if (adapter.currentCount > 0) {
      adapter.currentCount--;
      // The string has no format specifiers, so String.format returns the number text unchanged.
      holder.countInput.setText(String.format(String.valueOf(adapter.currentCount)));
    }
    // Store the new count on the item and refresh its row
    TravellerCountAdapter.TravellerCountListener listener = adapter.listener;
    String countText = holder.countInput.getText().toString();
    ManakamanaTravellerCount count = (ManakamanaTravellerCount) listener;
    // The field text, not currentCount, is what is stored on the item.
    item.setPassengerCount(countText);
    count.countAdapter.items.set(position, item);
    // Posting defers the row rebind until this click handler has returned.
    new Handler().post(new ItemRefreshRunnable(count, position));
  }
}
