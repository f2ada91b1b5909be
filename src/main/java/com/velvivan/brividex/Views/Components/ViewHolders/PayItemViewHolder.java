/*
 * Holds one pay item cell in a RecyclerView: binds its name, extra text, icon and container views,
 * then sets the container's width so three cells share the stored device width.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

public class PayItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.payItemNameTxtView)
    public TextView itemNameTxtView;
    @BindView(R.id.payItemExtraTxtView)
    public TextView itemExtraTxtView;
    @BindView(R.id.payItemIconImgView)
    public ImageView itemImageIconView;
    @BindView(R.id.payItemContainer)
    public View view;

    public PayItemViewHolder(View itemView) {
        super(itemView);
        // Must run before this.view is read below, since binding is what fills the annotated
        // fields.
        ButterKnife.bind(this, itemView);
        // Three items per row, minus the horizontal spacing between them.
        int screenWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
        // Integer division drops any remainder: a width of 1080 with a 10px spacing gives (1080 -
        // 30) / 3 = 350. A missing deviceWidth reads as 0, which gives a non-positive result.
        String[] split = String.valueOf((screenWidth - (itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3sdp) * 3)) / 3).split("\\.");
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        Log.d("Tab Width ", "Tab Width" + Integer.parseInt(split[0]));
        // Changes the container's existing layout params object.
        layoutParams.width = Integer.parseInt(split[0]);

    }
}
