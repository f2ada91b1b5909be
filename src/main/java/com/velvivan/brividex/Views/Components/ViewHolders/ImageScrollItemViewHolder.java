/*
 * Holds one image item of a scrolling strip and gives an adapter the banner image and its
 * enclosing RelativeLayout, both filled by ButterKnife.bind in the constructor.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class ImageScrollItemViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.scrollItemImgView)
    public ImageView imageBanner;

    @BindView(R.id.scrollItemImgViewParent)
    public RelativeLayout offerItemImgViewParent;


    public ImageScrollItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
