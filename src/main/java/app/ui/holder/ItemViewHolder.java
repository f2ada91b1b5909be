/*
 * Holds one list row whose views the caller finds and passes in, instead of this class looking
 * them up by id. rootView becomes the holder's itemView and is also kept as a field.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView titleText;
    public ImageView iconView;
    public TextView subtitleText;
    public RelativeLayout containerLayout;

    public ItemViewHolder(View rootView, TextView titleText, ImageView iconView, TextView subtitleText, RelativeLayout containerLayout) {
        super(rootView);
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
    }
}
