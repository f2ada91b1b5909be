/*
 * Fills a booking summary screen from a BookTicketsRequestEntity passed in the fragment's
 * arguments under the key "PassengerInfo". onCreateView inflates the layout and has ButterKnife
 * fill the annotated view fields. onViewCreated then writes the passenger total, trip type and
 * price into those views, and lists only the passenger types that have a count.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.ticketing.traveller.ui.PassengerInfoAdapter;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PassengerBreakDownInfo extends TransactionBaseFragment {
    @BindView(R.id.rv_passenger_info)
    public RecyclerView rvPassengerInfo;

    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;

    @BindView(R.id.tv_total_passenger)
    public TextView tvPassengerTotal;

    @BindView(R.id.tv_termsCondition)
    public TextView termsCondition;

    @BindView(R.id.tv_trip_type)
    public NunitoRegularTextView tvTripType;

    @BindView(R.id.root_container)
    public LinearLayout rootLayout;

    public PassengerInfoAdapter passengerAdapter;

    public BookTicketsRequestEntity bookTicketsRequest;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_passenger_detail_info, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        termsCondition.setText(getResources().getString(R.string.terms_conditions_manakamana_tickets));

        // Even with a null listener, setOnClickListener marks the root clickable, so taps on empty
        // areas are consumed here rather than passing to views underneath.
        this.rootLayout.setOnClickListener(null);

        if (getArguments() != null) {
            bookTicketsRequest = getArguments().getParcelable("PassengerInfo");
        }

        // The arguments must carry the entity with at least one ticket detail. These reads are
        // unconditional, and the trip type comes from the first entry.
        tvPassengerTotal.setText(bookTicketsRequest.getTotalPassenger());
        tvTripType.setText(bookTicketsRequest.getTicketDetails().get(0).getTripType() + " Ticket");
        // The amount is prefixed with "Rs ", so a total price of 1500 shows as "Rs 1500".
        tvTotalAmount.setText(new StringBuilder("Rs ")
                .append(bookTicketsRequest.getTotalPrice())
                .toString());

        List<ValuesItem> passengerList = bookTicketsRequest.getTicketDetails();

        // Only passenger types with a non-zero count are listed
        ArrayList<ValuesItem> finalPassengerList = new ArrayList<>();
        for (ValuesItem item : passengerList) {
            // The test is textual: with counts "2", "0" and "", only the "2" item is kept. Null is
            // checked first so isEmpty is never called on null.
            if (item.getPassengerCount() != null
                    && !item.getPassengerCount().isEmpty()
                    && !item.getPassengerCount().equalsIgnoreCase("0")) {
                finalPassengerList.add(item);
            }
        }

        // The adapter receives the filtered copy, so the entity's own ticket details list is not
        // modified.
        passengerAdapter = new PassengerInfoAdapter(finalPassengerList);
        rvPassengerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPassengerInfo.setAdapter(passengerAdapter);
    }
}
