/*
 * Shows a list of name/value pairs as two-column receipt rows with alternating backgrounds. The
 * constructor keeps the caller's context and list by reference, so row count and contents follow
 * that list as it is when the adapter is queried. Rows are created from item_receipt_details_list
 * and filled through the ButterKnife-bound ViewHolder.
 */
package com.velvivan.brividex.Features.Remittance.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.remittance.model.lookup.NameValuePair;

import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<NameValuePair> items;

    public ReceiptAdapter(Context context,List<NameValuePair> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, while still passing parent
        // for layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_receipt_details_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder a0, int position) {
        ViewHolder holder = (ViewHolder) a0;
        NameValuePair item = items.get(position);
        holder.tvKey.setText(item.name);
        holder.tvValue.setText(item.value);

        // Even positions get the grey header colour and odd ones white, so rows 0, 1 and 2 are
        // grey, white and grey. Both branches set a colour so recycled rows never keep a stale
        // background.
        if(position % 2 == 0)
            holder.root.setBackgroundColor(this.context.getResources().getColor(R.color.light_grey_header));
        else
            holder.root.setBackgroundColor(this.context.getResources().getColor(R.color.color_white));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_key) public TextView tvKey;
        @BindView(R.id.tv_value) public TextView tvValue;
        @BindView(R.id.root) public RelativeLayout root;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvKey, tvValue and root, which onBindViewHolder uses directly.
            ButterKnife.bind(this,itemView);
        }
    }
}
