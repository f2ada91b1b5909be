/*
 * Caches a RecyclerView row's root layout, icon and text views, all passed in by the caller, so
 * binding code sets fields directly instead of searching the row each time.
 */
package app.ui.merchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DetailViewHolder extends RecyclerView.ViewHolder {
    public View rowView;
    public RelativeLayout rootLayout;
    public ImageView icon;
    public TextView titleText;
    public TextView subtitleText;
    public TextView amountText;
    public TextView feeText;
    public TextView referenceText;
    public TextView statusText;
    public TextView dateText;


    /**
     * The parameter order differs from the field order, with date, status, reference and fee last,
     * so callers must pass views in the parameter order.
     */
    public DetailViewHolder(@NonNull View itemView, RelativeLayout rootLayout, ImageView imageView, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText,
                            TextView statusText, TextView referenceText, TextView feeText) {
        super(itemView);
        this.rootLayout = rootLayout;
        // rowView holds the same view that is passed to super as itemView.
        this.rowView = itemView;
        this.icon = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.referenceText = referenceText;
        this.feeText = feeText;
    }

}
