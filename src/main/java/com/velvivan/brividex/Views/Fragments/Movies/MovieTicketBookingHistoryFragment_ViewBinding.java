/*
 * Binds the history screen's recycler view, no-ticket view, list layout and error text by id from
 * source into the fragment's fields. A missing id or a view of the wrong type makes the
 * constructor throw. unbind clears all four fields and the stored target.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;

public class MovieTicketBookingHistoryFragment_ViewBinding implements Unbinder{
    public MovieTicketBookingHistoryFragment target;
    public MovieTicketBookingHistoryFragment_ViewBinding(MovieTicketBookingHistoryFragment target, View source) {
        this.target = target;

        // Each lookup passes a field description, which goes into the exception message when the
        // view is missing or has the wrong type.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_history, "field 'recyclerView'"), R.id.rv_history, "field 'recyclerView'", RecyclerView.class);
        target.ivNoFlightTicket = Utils.castView(Utils.findRequiredView(source, R.id.iv_no_flight_ticket, "field 'ivNoFlightTicket'"), R.id.iv_no_flight_ticket, "field 'ivNoFlightTicket'", NumitoBoldTextView.class);
        target.listLayout = Utils.castView(Utils.findRequiredView(source, R.id.listLayout, "field 'listLayout'"), R.id.listLayout, "field 'listLayout'", RelativeLayout.class);
        target.errorText = Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'errorText'"), R.id.tv_error, "field 'errorText'", TextView.class);
    }

    @Override
    public void unbind() {
        MovieTicketBookingHistoryFragment target = this.target;
        // Clearing target before the fields makes any repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivNoFlightTicket = null;
        target.listLayout = null;
        target.errorText = null;
    }
}
