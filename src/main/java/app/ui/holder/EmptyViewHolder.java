/*
 * Holder that binds no views, for rows made of only their item view.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View v) {
        super(v);
    }
}
