/*
 * RecyclerView adapter that shows one row per CustChargeSlab, with the amount range in
 * tv_amount_range and the charge in tv_charge. It keeps the list it is given rather than copying
 * it. ChargeSlabBottomSheetFragment therefore refills adapter.slabs in place and then calls
 * notifyDataSetChanged. Each ViewHolder finds its TextViews through ButterKnife, which uses
 * ChargeSlabAdapter$ViewHolder_ViewBinding.
 */
package com.velvivan.brividex.Features.sendmoney.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.sendmoney.presenter.model.purposeChargeSlab.CustChargeSlab;
import com.velvivan.brividex.R;

import java.util.List;

public class ChargeSlabAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Read at bind time and for the item count, so it must not be null and must be changed only
     * alongside a notify call.
     */
    public List<CustChargeSlab> slabs;

    public ChargeSlabAdapter(Context context, List<CustChargeSlab> slabs) {
        this.context = context;
        this.slabs = slabs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_charge_slab_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        CustChargeSlab slab = slabs.get(position);
        holder.tvAmountRange.setText(slab.getText());
        holder.tvCharge.setText(slab.getValue());
    }

    @Override
    public int getItemCount() {
        return slabs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_amount_range)
        public TextView tvAmountRange;
        @BindView(R.id.tv_charge)
        public TextView tvCharge;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvAmountRange and tvCharge through the generated ViewHolder binding; it must
            // run before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
