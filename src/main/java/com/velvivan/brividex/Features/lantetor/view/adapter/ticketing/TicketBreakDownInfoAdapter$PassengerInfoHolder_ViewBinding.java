/*
 * Checks for a tv_sn text view in a passenger row on behalf of a PassengerInfoHolder. The class
 * holds no target, so unbind throws whenever it is called.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class TicketBreakDownInfoAdapter$PassengerInfoHolder_ViewBinding implements Unbinder {
    public TicketBreakDownInfoAdapter$PassengerInfoHolder_ViewBinding(TicketBreakDownInfoAdapter$PassengerInfoHolder viewHolder, View view) {
        // The lookup first checks that tv_sn exists in the row and is a TextView, throwing with
        // the field name if not.
        TextView tvSn = Utils.castView(Utils.findRequiredView(view, R.id.tv_sn, "field 'tvSn'"), R.id.tv_sn, "field 'tvSn'", TextView.class);
        // The holder has no field for this view, so binding always fails here
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
