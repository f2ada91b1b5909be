/*
 * Holder whose whole item view is the TextView. Passing any other view type throws
 * ClassCastException at construction.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleTextViewHolder extends RecyclerView.ViewHolder {

    public TextView text;

    public SimpleTextViewHolder(View itemView) {
        super(itemView);
        text = (TextView) itemView;
    }
}
