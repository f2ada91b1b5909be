package rewards.adapters;

import android.view.View;

// Records the measured height of the description, then hides it until expanded.
public class HeightRecorder implements Runnable {
    public final FaqAdapter adapter;
    public final FaqAdapter.FaqViewHolder holder;

    public HeightRecorder(FaqAdapter faqAdapter, FaqAdapter.FaqViewHolder holder) {
        this.adapter=faqAdapter;
        this.holder=holder;
    }

    @Override
    public void run() {
        FaqAdapter adapter1 = adapter;
        // Posted from bind, so this runs after layout and getHeight() is the measured height.
        // Appends, so list index equals adapter position only while each position is bound once,
        // in order.
        adapter1.heights.add(holder.description.getHeight());
        holder.description.setVisibility(View.GONE);

    }
}
