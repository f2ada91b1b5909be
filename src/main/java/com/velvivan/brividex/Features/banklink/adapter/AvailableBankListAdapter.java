/*
 * Lists banks in a RecyclerView, with a search filter and a link-status icon for each bank. Two
 * lists are kept: allBankLists is the full source and filteredBankLists is what the rows show.
 * BankListFilter rebuilds the second list from the first, and the adapter reads only the filtered
 * one for positions and counts. Each row loads the logo with Glide, shows the name, and routes
 * taps to an AvailableBankClickListener given this adapter and the bank.
 */
package com.velvivan.brividex.Features.banklink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.Features.banklink.model.AvailableBankList;
import com.velvivan.brividex.R;
import app.banklink.list.ui.AvailableBankClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AvailableBankListAdapter extends RecyclerView.Adapter<AvailableBankListAdapter.ViewHolder> implements Filterable {

    public Context context;
    public List<AvailableBankList> filteredBankLists;
    public List<AvailableBankList> allBankLists;
    public BankSelectListener listener;

    public AvailableBankListAdapter(List<AvailableBankList> bankLists, Context context) {
        this.allBankLists = bankLists;
        // Both fields start as the same list object, so until a filter replaces filteredBankLists,
        // changing one changes the other.
        this.filteredBankLists = bankLists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_available_bank_list, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AvailableBankList bankList = filteredBankLists.get(position);
        Glide.with(context).load(bankList.getLogoUrl()).into(holder.ivBankUrl);
        holder.tvBankName.setText(bankList.getBankName());

        // The status picks the icon: "linked" and "pending", in any letter case, show their own
        // drawable; anything else, such as "available", hides the icon with GONE so it takes no
        // space.
        if (bankList.status.equalsIgnoreCase("linked")) {
            holder.ivLinkStatus.setVisibility(View.VISIBLE);
            holder.ivLinkStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bank_linked, null));
        } else if (bankList.status.equalsIgnoreCase("pending")) {
            holder.ivLinkStatus.setVisibility(View.VISIBLE);
            holder.ivLinkStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bank_pending, null));
        } else {
            // Needed on recycled rows, which may still show the icon left over from a previous
            // linked or pending bank.
            holder.ivLinkStatus.setVisibility(View.GONE);
        }

        holder.conatiner.setOnClickListener(new AvailableBankClickListener(this,bankList));
    }

    @Override
    public int getItemCount() {
        return filteredBankLists.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call, working directly on this adapter's two list fields.
        return new BankListFilter(this);
    }

    public interface BankSelectListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bank_url)
        public CircleImageView ivBankUrl;

        @BindView(R.id.tv_bank_name)
        public TextView tvBankName;

        @BindView(R.id.iv_link_status)
        public ImageView ivLinkStatus;

        @BindView(R.id.conatiner)
        public ConstraintLayout conatiner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
