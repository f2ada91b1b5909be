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
        // Posted from bind, so this runs after layout and getHeight() is the measured height,
        // unless the description is still hidden from a previous item; then it is measured here.
        // Appends, so list index equals adapter position only while each position is bound once,
        // in order.
        int height = holder.description.getHeight();
        if (holder.description.getVisibility() == View.GONE) {
            holder.description.measure(
                    View.MeasureSpec.makeMeasureSpec(holder.description.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = holder.description.getMeasuredHeight();
        }
        adapter1.heights.add(height);
        holder.description.setVisibility(View.GONE);

    }
}
