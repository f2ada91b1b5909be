/*
 * Binds the receipt fragment's views and its download button. The constructor requires every
 * listed id, throwing IllegalStateException for a missing view or a wrong type, and assigns the
 * fragment's fields. It also puts a debounced click listener on btn_buy_tickets that downloads
 * target.ticketUrl when hasStoragePermission returns true. unbind nulls those fields and removes
 * the click listener, and may run only once.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.brividex.helpers.TicketDownloader;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManakamanaTicketReciept_ViewBinding implements Unbinder {
    public ManakamanaTicketReciept target;
    /**
     * Kept so unbind can remove the click listener from the button.
     */
    public View buyTicketsView;

    public ManakamanaTicketReciept_ViewBinding(ManakamanaTicketReciept target, View source) {
        this.target = target;

        target.ivAirlines = Utils.castView(Utils.findRequiredView(source, R.id.iv_airlines, "field 'ivAirlines'"), R.id.iv_airlines, "field 'ivAirlines'", ImageView.class);
        // Required to exist as this type but kept only here; the fragment has no field for it.
        NunitoSemiBoldTextView tvETicket = Utils.castView(Utils.findRequiredView(source, R.id.tv_eTicket, "field 'tvETicket'"), R.id.tv_eTicket, "field 'tvETicket'", NunitoSemiBoldTextView.class);
        target.tvFullName = Utils.castView(Utils.findRequiredView(source, R.id.tv_full_name, "field 'tvFullName'"), R.id.tv_full_name, "field 'tvFullName'", NunitoRegularTextView.class);
        target.tvPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'"), R.id.tv_phoneNumber, "field 'tvPhoneNumber'", NunitoRegularTextView.class);
        target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", NunitoRegularTextView.class);
        target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", NunitoRegularTextView.class);
        target.rvPassengerInfo = Utils.castView(Utils.findRequiredView(source, R.id.rv_passenger_info, "field 'rvPassengerInfo'"), R.id.rv_passenger_info, "field 'rvPassengerInfo'", RecyclerView.class);
        // Like tv_eTicket, a required view with no field on the fragment.
        LinearLayout llOneWay = Utils.castView(Utils.findRequiredView(source, R.id.ll_one_way, "field 'llOneWay'"), R.id.ll_one_way, "field 'llOneWay'", LinearLayout.class);
        target.emailContainer = Utils.castView(Utils.findRequiredView(source, R.id.rl_email, "field 'emailContainer'"), R.id.rl_email, "field 'emailContainer'", RelativeLayout.class);

        // The description text is used only in the exception message when the view is missing.
        View btnBuyTicketsView = Utils.findRequiredView(source, R.id.btn_buy_tickets, "field 'btnBuyTickets' and method 'onTicketSave'");
        IMERedButton btnBuyTickets = Utils.castView(btnBuyTicketsView, R.id.btn_buy_tickets, "field 'btnBuyTickets'", IMERedButton.class);
        buyTicketsView = btnBuyTicketsView;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the current one, so a fast double tap runs doClick once.
        btnBuyTicketsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // When a permission is missing, hasStoragePermission has already asked and
                // returned false. The download then starts from onRequestPermissionsResult once the result arrives.
                if (target.hasStoragePermission()) {
                    new TicketDownloader(target.ticketUrl, target.getActivity(), true);
                }
            }
        });
    }

    @Override
    public void unbind() {
        ManakamanaTicketReciept target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // tv_eTicket and ll_one_way were never stored, so only these fields need clearing.
        target.ivAirlines = null;
        target.tvFullName = null;
        target.tvPhoneNumber = null;
        target.tvEmail = null;
        target.tvTotalAmount = null;
        target.rvPassengerInfo = null;
        target.emailContainer = null;

        // Removing the listener detaches the anonymous class, which holds target, from the button.
        buyTicketsView.setOnClickListener(null);
        buyTicketsView = null;
    }
}
