/*
 * Shows CustomerDetailsModel items as RecyclerView rows, each with an icon, a title and a details
 * text. onCreateViewHolder inflates item_customer_details into a ViewHolder whose views
 * ButterKnife binds by id, and onBindViewHolder fills those views from the item at the given
 * position.
 */
package com.velvivan.brividex.Features.customerDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so its methods receive the base holder type and
 * onBindViewHolder has to cast.
 */
public class CustomerDetailsAdapter extends RecyclerView.Adapter {
    public List<CustomerDetailsModel> items;
    public Context context;

    public CustomerDetailsAdapter(List<CustomerDetailsModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_name_value)
        public TextView tvDetails;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer_details,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        CustomerDetailsModel item = items.get(position);

        // If the drawable cannot be loaded, for example because iconRes is 0, the icon is
        // cleared so a recycled row does not keep the icon of an earlier item.
        try {
            // useVectorIcon chooses VectorDrawableCompat, themed with the application theme;
            // otherwise the resource is loaded as a plain drawable.
            if(item.useVectorIcon){
                viewHolder.ivIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(),
                        item.iconRes, context.getApplicationContext().getTheme()));
            }else{
                viewHolder.ivIcon.setImageDrawable(context.getResources().getDrawable(item.iconRes));
            }
        } catch (Exception e) {
            // clear the icon if it cannot be loaded
            viewHolder.ivIcon.setImageDrawable(null);
        }
        viewHolder.tvDetails.setText(item.details);
        viewHolder.tvTitle.setText(item.title);
    }
}
