/*
 * Shows a list of add-money options in a RecyclerView, one row per AddMoneyOption. Each row is
 * inflated from item_available_add_money_option and its views are bound through ButterKnife in the
 * ViewHolder. The row is filled from the option at that position: Glide loads the image from a
 * URL, and the title, helper and description text are set. Taps on a row go to an
 * AddMoneyOptionClickListener given this adapter and the option.
 */
package com.velvivan.brividex.Features.addMoney.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.R;
import app.addmoney.home.ui.AddMoneyOptionClickListener;
import app.addmoney.home.model.AddMoneyOption;

import java.util.List;

public class AddMoneyOptionAdapter extends RecyclerView.Adapter<AddMoneyOptionAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept as passed in, not copied, so changes to the caller's list show up after a notify call;
     * the item count is its size.
     */
    public List<AddMoneyOption> options;
    public OptionListener listener;

    public AddMoneyOptionAdapter(Context context, List<AddMoneyOption> options) {
        this.context = context;
        this.options = options;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_available_add_money_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddMoneyOption option = options.get(position);
        Glide.with(context).load(option.getImageUrl()).into(holder.ivImage);
        holder.tvTitle.setText(option.getModule());
        holder.tvHelper.setText(option.getChargeDiscountText());
        holder.tvDesc.setText(option.getModuleDescription());

        // A new listener is set on every bind, so a recycled row always points at the option it
        // currently shows.
        holder.container.setOnClickListener(new AddMoneyOptionClickListener(this,option));

    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public interface OptionListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView ivImage;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.tv_helper)
        public TextView tvHelper;

        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        @BindView(R.id.container)
        public LinearLayout container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
