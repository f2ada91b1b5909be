/*
 * Rebinds one row of the traveller-count list. The plus and minus listeners post it to a Handler,
 * so notifyItemChanged runs after the current click handling has returned.
 */
package app.ticketing.traveller.listeners;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTravellerCount;

public class ItemRefreshRunnable implements Runnable {
  public final ManakamanaTravellerCount count;
  public final int position;

  public ItemRefreshRunnable(ManakamanaTravellerCount count, int position) {
    this.count = count;
    this.position = position;
  }

  @Override
  public void run() {
    count.countAdapter.notifyItemChanged(position);
  }
}
