/*
 * Redraws a FAQ row when it is clicked by telling the adapter that the item at the clicked
 * holder's current position has changed, so the adapter's bind runs again for that row.
 */
package app.ui.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.FaqViewHolder;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final FaqAdapter owner;
    public final FaqViewHolder holder;

    public AdapterItemClickListener(FaqAdapter faqAdapter, FaqViewHolder viewHolder) {
        this.owner = faqAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter faqAdapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The position is read at click time. If layout is pending it can be NO_POSITION (-1), and
        // that value is passed through as is.
        faqAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
    }
}
