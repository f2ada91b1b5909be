/*
 * Binds the views of a transaction row by looking them up by id once per holder. The row has a
 * swipe-to-reveal container with a delete area. setContactNumber decides for each row whether the
 * contact line shows.
 */
package app.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.swaplayout.SwipeRevealLayout;

public class TransactionViewHolder extends RecyclerView.ViewHolder {

    public TextView customerIdText;
    public TextView amountText;
    public TextView repeatText;
    public TextView contactNumberText;
    public RelativeLayout parentLayout;
    public SwipeRevealLayout swipeLayout;
    public FrameLayout deleteLayout;
    public ImageView userIcon;
    public ImageView dividerView;
    public TextView initialText;

    public TransactionViewHolder(View itemView) {
        super(itemView);

        customerIdText = (TextView) itemView.findViewById(R.id.tv_customerID);
        amountText = (TextView) itemView.findViewById(R.id.tv_amount);
        TextView dateText = (TextView) itemView.findViewById(R.id.tv_date);
        repeatText = (TextView) itemView.findViewById(R.id.tv_repeat);
        contactNumberText = itemView.findViewById(R.id.tv_contactNumber);
        parentLayout = (RelativeLayout) itemView.findViewById(R.id.parentLayout);
        swipeLayout = (SwipeRevealLayout) itemView.findViewById(R.id.swipeLayout);
        deleteLayout = (FrameLayout) itemView.findViewById(R.id.delete_layout);
        userIcon = (ImageView) itemView.findViewById(R.id.iv_user);
        dividerView = (ImageView) itemView.findViewById(R.id.divider);
        initialText = itemView.findViewById(R.id.tv_initialText);
    }

    public void setContactNumber(String contactNo) {
        // Both null and empty hide the line with GONE, so it takes no space. The else branch sets
        // VISIBLE again because a recycled holder may still be hidden from an earlier row.
        if(contactNo == null || contactNo.isEmpty())
            contactNumberText.setVisibility(View.GONE);
        else {
            contactNumberText.setVisibility(View.VISIBLE);
            contactNumberText.setText(contactNo);
        }
    }
}
