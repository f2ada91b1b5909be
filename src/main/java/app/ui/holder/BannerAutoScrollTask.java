/*
 * Runs on a timer and moves a CustomerOfferTabViewHolder's banner strip forward one position on
 * each tick, returning to the first banner after the last. The holder's selectedPosition is the
 * cursor that each tick reads and writes.
 */
package app.ui.holder;

import com.velvivan.brividex.Views.Components.ViewHolders.CustomerOfferTabViewHolder;

import java.util.List;
import java.util.TimerTask;

public class BannerAutoScrollTask extends TimerTask {
    public final CustomerOfferTabViewHolder holder;
    public final List banners;

    public BannerAutoScrollTask(CustomerOfferTabViewHolder holder, List banners) {
        this.holder = holder;
        this.banners = banners;
    }

    @Override
    public void run() {
        // Resets a cursor left out of range after the list shrank.
        if (holder.selectedPosition >= banners.size()) {
            holder.selectedPosition = 0;
        }
        // The scroll is posted so that it runs on the view's thread, not the timer thread.
        holder.bannerView.post(new Runnable() {
            @Override
            public void run() {
                // advance to the next banner, wrapping back to the first
                if (++holder.selectedPosition > banners.size() - 1) {
                    // For example, with 3 banners at position 2, the increment gives 3, so the
                    // strip jumps to 0 without animating.
                    holder.selectedPosition = 0;
                    holder.bannerView.scrollToPosition(holder.selectedPosition);
                } else {
                    holder.bannerView.smoothScrollToPosition(holder.selectedPosition);
                }
            }
        });
    }
}
