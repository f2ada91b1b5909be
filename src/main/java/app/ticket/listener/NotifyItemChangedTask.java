/*
 * Runnable posted to a Handler so the traveller count screen's adapter redraws one row after the
 * current click returns. The adapter is read when the task runs, so it must be set by then.
 */
package app.ticket.listener;

import com.velvivan.brividex.zenlatro.view.fragment.ChandagiriTravellerCount;

public class NotifyItemChangedTask implements Runnable {
  public final ChandagiriTravellerCount count;
  public final int position;

  public NotifyItemChangedTask(ChandagiriTravellerCount count, int position) {

    this.count = count;
    this.position = position;
  }

  @Override
  public void run() {
    count.adapter.notifyItemChanged(this.position);
  }
}
