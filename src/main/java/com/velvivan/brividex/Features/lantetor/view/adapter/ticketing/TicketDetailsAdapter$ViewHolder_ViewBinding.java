/*
 * Connects the six views of a ticket package row to TicketDetailsAdapter.ViewHolder fields,
 * finding each by id and checking its class, and drops them again on unbind. The tv_minus and
 * tv_plus ids must point at image views in the layout, because they fill ImageView fields. Unbind
 * clears the target before the fields, and a second unbind throws.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class TicketDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TicketDetailsAdapter.ViewHolder target;

    /**
     * Lookups run in field order. The first missing or mistyped view throws and leaves the
     * remaining fields unset.
     */
    public TicketDetailsAdapter$ViewHolder_ViewBinding(TicketDetailsAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tvTicketType = Utils.castView(Utils.findRequiredView(view, R.id.tv_ticket_type, "field 'tvTicketType'"), R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
        viewHolder.tvTicketPrice = Utils.castView(Utils.findRequiredView(view, R.id.tv_ticket_price, "field 'tvTicketPrice'"), R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
        viewHolder.tvMinus = Utils.castView(Utils.findRequiredView(view, R.id.tv_minus, "field 'tvMinus'"), R.id.tv_minus, "field 'tvMinus'", ImageView.class);
        // The view under iv_count must be an BriviDexEditText, not just any EditText.
        viewHolder.etCount = Utils.castView(Utils.findRequiredView(view, R.id.iv_count, "field 'etCount'"), R.id.iv_count, "field 'etCount'", BriviDexEditText.class);
        viewHolder.tvPlus = Utils.castView(Utils.findRequiredView(view, R.id.tv_plus, "field 'tvPlus'"), R.id.tv_plus, "field 'tvPlus'", ImageView.class);
        viewHolder.tvActualTicketPrice = Utils.castView(Utils.findRequiredView(view, R.id.tv_actual_ticket_price, "field 'tvActualTicketPrice'"), R.id.tv_actual_ticket_price, "field 'tvActualTicketPrice'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TicketDetailsAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tvTicketType = null;
            viewHolder.tvTicketPrice = null;
            viewHolder.tvMinus = null;
            viewHolder.etCount = null;
            viewHolder.tvPlus = null;
            viewHolder.tvActualTicketPrice = null;
            return;
        }
        // Reached only after a prior unbind has nulled the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
