/*
 * Lists monthly bill entries in a RecyclerView, one row per MonthlyDetail. Each row shows date,
 * amount, rebate and total. Rows are inflated from item_hetauda_bill_list, and ButterKnife fills
 * their TextViews in the ViewHolder constructor.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.Hetauda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.Hetauda.MonthlyDetail;
import com.velvivan.brividex.R;

import java.util.List;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder receives the base holder
 * type and casts it to ViewHolder.
 */
public class HetaudaMimevelAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MonthlyDetail> details;

    public HetaudaMimevelAdapter(Context context, List<MonthlyDetail> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getItemCount() {
        // details must be non-null, since size is called on it directly. An empty list shows no
        // rows.
        return details.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        MonthlyDetail md = details.get(position);
        // The getters' values are passed straight to setText, with no formatting applied here.
        viewHolder.tvDate.setText(md.getDate());
        viewHolder.tvRebate.setText(md.getRebate());
        viewHolder.tvAmount.setText(md.getAmount());
        viewHolder.tvTotalAmount.setText(md.getTotal());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout parameters.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hetauda_bill_list, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.tv_rebate)
        public TextView tvRebate;
        @BindView(R.id.tv_total_amount)
        public TextView tvTotalAmount;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the four TextViews once per holder, so reused
            // holders in onBindViewHolder only need setText calls.
            ButterKnife.bind(this, view);
        }
    }
}
