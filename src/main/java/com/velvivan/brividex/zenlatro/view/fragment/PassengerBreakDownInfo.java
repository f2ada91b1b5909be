/*
 * Fragment that shows a booking's passenger breakdown. onCreateView inflates the layout and binds
 * the annotated views. onViewCreated then reads a parcelable BookTicketsRequestEntity from the
 * arguments under "PassengerInfo" and writes the passenger total, trip type and price. It also
 * lists, in a RecyclerView, the ticket details that have passengers. The views must be bound
 * before onViewCreated runs, and the fragment lifecycle calls the two methods in that order.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.ui.base.TransactionBaseFragment;
import app.ticket.adapter.PassengerInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class PassengerBreakDownInfo extends TransactionBaseFragment {
  @BindView(R.id.rv_passenger_info) public RecyclerView rvPassengerInfo;
  @BindView(R.id.tv_total_amount) public TextView tvTotalAmount;
  @BindView(R.id.tv_trip_type) public NunitoRegularTextView tvTripType;

  public PassengerInfoAdapter passengerAdapter;
  public BookTicketsRequestEntity requestEntity;
  @BindView(R.id.tv_total_passenger) public TextView tvPassengerTotal;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View itemView = inflater.inflate(R.layout.fragment_passenger_detail_info, container, false);
    // Assigns the @BindView fields from this layout; onViewCreated relies on them being non-null.
    ButterKnife.bind(this, itemView);
    return itemView;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // When getArguments() is null, requestEntity is not assigned here, yet the lines below dereference it.
    if (getArguments() != null) {
      requestEntity = getArguments().getParcelable("PassengerInfo");
    }
    tvPassengerTotal.setText(requestEntity.getTotalPassenger());
    // The trip type label comes from the first ticket detail only, so the list must hold at least
    // one item; a trip type X is shown as "X Ticket".
    tvTripType.setText(requestEntity.getTicketDetails().get(0).getTripType() + " Ticket");
    tvTotalAmount.setText(new StringBuilder("Rs. ")
        .append(requestEntity.getTotalPrice())
        .toString());
    List<ValuesItem> mList = requestEntity.getTicketDetails();

    List<ValuesItem> mfilterList = new ArrayList<>();
    // Drops items whose passenger count text is null, empty or exactly "0" (ignoring case). For
    // counts "2", "", null and "0", only the "2" item is shown.
    for (ValuesItem item : mList) {
      if (item.getPassengerCount() != null
          && !item.getPassengerCount().isEmpty()
          && !item.getPassengerCount().equalsIgnoreCase("0")) {
        mfilterList.add(item);
      }
    }
    passengerAdapter = new PassengerInfoAdapter(mfilterList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rvPassengerInfo.setLayoutManager(layoutManager);
    rvPassengerInfo.setAdapter(passengerAdapter);
  }

  @Override public void onTransactionReady() {

  }
}
