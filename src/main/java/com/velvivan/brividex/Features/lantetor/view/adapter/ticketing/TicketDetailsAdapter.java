/*
 * Binds a list of ticket packages into rows showing the type, the transaction price, an original
 * price when it differs, and a count field with minus and plus buttons. Each bind restores the
 * row's count from the fragment's selectedPackages map, keyed by package type. It also attaches
 * new decrement and increment listeners, and the plus listener gets a per-row maximum. readCount
 * and updateMinusButton share selectedCount, so the minus state follows whatever count readCount
 * last stored.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackage;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackageEntity;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.TicketsDetailsFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.ticketing.ui.listener.TicketDecrementListener;
import app.ticketing.ui.listener.TicketIncrementListener;
import app.util.AppUtils;

import java.util.List;

public class TicketDetailsAdapter extends RecyclerView.Adapter {


    public Context context;
    public TicketDetailsListener listener;
    public CoordinatorLayout coordinatorLayout;
    public int ticketTotal = 0;
    public List<EventTicketPackage> packageList;
    /**
     * One value shared by every row. readCount overwrites it from whichever holder it is given.
     */
    public int selectedCount = 0;


    public TicketDetailsAdapter(Context context, List<EventTicketPackage> packageList,
                                TicketDetailsListener listener,
                                CoordinatorLayout coordinatorLayout) {
        this.packageList = packageList;
        this.context = context;
        this.listener = listener;
        this.coordinatorLayout = coordinatorLayout;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_ticketing_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return packageList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        EventTicketPackage listItem = packageList.get(position);

        // Cap for the plus button. "12" available gives 12, while "150" or a null or empty count
        // keeps 99. A non-numeric count makes parseInt throw NumberFormatException.
        int maxCount = 99;
        if (listItem.getAvailableCount() != null && !listItem.getAvailableCount().isEmpty()) {
            if (Integer.parseInt(listItem.getAvailableCount()) < 99) {
                maxCount = Integer.parseInt(listItem.getAvailableCount());
            }
        }

        // Binding needs the listener to be a TicketsDetailsFragment, because the lookup below
        // casts it. Any other listener throws ClassCastException.
        mHolder.tvTicketType.setText(listItem.getPackageType());
        // A reused row shows this package's own pick (kept by the fragment under its type), or 0.
        EventTicketPackageEntity picked = ((TicketsDetailsFragment) listener).selectedPackages.get(listItem.getPackageType());
        // A stored pick of "0" counts as none, so the row shows 0 and the minus button is disabled
        // and dimmed, as updateMinusButton does for zero.
        boolean hasPick = picked != null && !"0".equals(picked.packageType);
        mHolder.etCount.setText(hasPick ? picked.packageType : "0");
        mHolder.tvMinus.setEnabled(hasPick);
        mHolder.tvMinus.setAlpha(hasPick ? 1f : .5f);
        mHolder.tvTicketPrice.setText("Rs " + AppUtils.formatAmount(listItem.getTxnPrice()));

        // When the prices are equal, INVISIBLE hides the original price but keeps its space in the
        // row. A differing price is shown with the line drawable as its background.
        if (listItem.getTxnPrice().equals(listItem.getPrice())) {
            mHolder.tvActualTicketPrice.setVisibility(View.INVISIBLE);
        } else {
            mHolder.tvActualTicketPrice.setVisibility(View.VISIBLE);
            mHolder.tvActualTicketPrice.setText("Rs " + AppUtils.formatAmount(listItem.getPrice()));
            mHolder.tvActualTicketPrice.setBackground(context.getResources().getDrawable(R.drawable.line));
        }

        // Listeners are replaced on each bind so a recycled holder acts on the package it now
        // shows.
        mHolder.tvMinus.setOnClickListener(new TicketDecrementListener(this, mHolder, listItem));

        mHolder.tvPlus.setOnClickListener(new TicketIncrementListener(this, maxCount, listItem,
                mHolder));

    }

    /**
     * Copies the holder's displayed count into selectedCount. "0" gives 0, and other text is
     * parsed, e.g. "3" gives 3.
     */
    public final void readCount(ViewHolder holder) {
        if (holder.etCount.getText().toString().equalsIgnoreCase("0")) {
            selectedCount = 0;
        } else {
            selectedCount = Integer.parseInt(holder.etCount.getText().toString());
        }


    }

    /**
     * Enables the minus button at full alpha only when selectedCount is above zero. Call readCount
     * for the same holder first.
     */
    public final void updateMinusButton(ViewHolder holder) {
        if (selectedCount <= 0) {
            holder.tvMinus.setEnabled(false);
            holder.tvMinus.setAlpha(.5f);
        } else {
            holder.tvMinus.setEnabled(true);
            holder.tvMinus.setAlpha(1f);
        }

    }

    /**
     * Declares no methods. The adapter only casts it to the fragment.
     */
    public interface TicketDetailsListener {
    }

    /**
     * ButterKnife injects these fields from the item layout's view ids when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_actual_ticket_price)
        public TextView tvActualTicketPrice;

        @BindView(R.id.tv_ticket_type)
        public TextView tvTicketType;
        @BindView(R.id.tv_ticket_price)
        public TextView tvTicketPrice;
        @BindView(R.id.tv_minus)
        public ImageView tvMinus;
        @BindView(R.id.iv_count)
        public BriviDexEditText etCount;
        @BindView(R.id.tv_plus)
        public ImageView tvPlus;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
