/*
 * Shows one event's ticket packages in a list, with its name, organizer, date range, times and a
 * running total, and posts the selection when the floating button is tapped. onCreateView reads
 * the event from the "lanteTorDetail" argument, fills the adapter and the header labels, and
 * passes the fragment to the adapter as its TicketDetailsListener. selectedPackages is the state
 * shared by updateTotalPrice, which prices it, and onClick, which counts it and builds the posted
 * holder. Before posting, onClick also writes each selected package's count into the
 * EventTicketTransaction singleton's map.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackage;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackageEntity;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.TicketDetailsAdapter;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ticketing.model.packages.EventTicketPackageHolder;
import app.transaction.eventticket.EventTicketTransaction;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TicketsDetailsFragment extends TransactionBaseFragment implements TicketDetailsAdapter.TicketDetailsListener, View.OnClickListener {

    @BindView(R.id.tv_event_name)
    public TextView tvEventName;
    @BindView(R.id.tv_event_sponsor)
    public TextView tvEventSponsor;
    @BindView(R.id.tv_event_date)
    public TextView tvEventDate;
    @BindView(R.id.tv_event_time)
    public TextView tvEventTime;
    @BindView(R.id.total_price)
    public TextView totalPrice;
    @BindView(R.id.rv_ticket_category)
    public RecyclerView rvTicketCategory;
    @BindView(R.id.wrapper)
    public CoordinatorLayout wrapper;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    public TicketDetailsAdapter ticketAdapter;
    public LanteTorDetails eventDetails;

    /**
     * Selected packages in insertion order, keyed by a String. In each entity, price is the
     * per-ticket price and packageType is read as the ticket count. The map starts empty, so the
     * first updateTotalPrice shows "Rs 0" and disables the button.
     */
    public LinkedHashMap<String, EventTicketPackageEntity> selectedPackages = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tickets_details, container, false);
        ButterKnife.bind(this, rootView);

        // Without the "lanteTorDetail" argument eventDetails stays null, and
        // getEventPackages below throws.
        if (getArguments() != null) {
            eventDetails = getArguments().getParcelable("lanteTorDetail");
        }

        rvTicketCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created with an empty list and filled just below from eventDetails. The
        // wrapper is also passed to it.
        ticketAdapter = new TicketDetailsAdapter(getContext(), new ArrayList<>(), this, wrapper);
        rvTicketCategory.setAdapter(ticketAdapter);

        List<EventTicketPackage> eventPackages = eventDetails.getEventPackages();
        // The list is cleared before addAll so the adapter holds only this event's packages.
        ticketAdapter.packageList.clear();
        ticketAdapter.packageList.addAll(eventPackages);
        ticketAdapter.notifyDataSetChanged();
        // setOnClickListener makes the wrapper clickable even with a null listener, so taps on it
        // are consumed and not passed to views behind the fragment.
        wrapper.setOnClickListener(null);

        tvEventName.setText(eventDetails.getEventName());
        String eventOrganizer = new StringBuilder("Organized by : ")
                .append(eventDetails.getHostName())
                .toString();
        tvEventSponsor.setText(eventOrganizer);

        // Start and end arrive as numeric strings. A non-numeric value throws
        // NumberFormatException here.
        long startValue = Long.parseLong(eventDetails.getEventStartDate());
        long endValue = Long.parseLong(eventDetails.getEventEndDate());

        String startDate = AppUtils.formatDate(Long.parseLong(eventDetails.getEventStartDate()), "dd-MM-yyyy");
        String endDate = AppUtils.formatDate(Long.parseLong(eventDetails.getEventEndDate()), "dd-MM-yyyy");

        String date;
        // If both fall on the same dd-MM-yyyy day, the label shows one full date with the year.
        // Otherwise it shows two short dates joined by " - ", with no year.
        if(startDate.equals(endDate)){
            date = AppUtils.formatDate(startValue, "EEE, dd MMM yyyy");
        } else {
            String startString = AppUtils.formatDate(startValue, "EEE, MMM dd");
            String endString = AppUtils.formatDate(endValue, "EEE, MMM dd");

            date = startString + " - " + endString;
        }

        tvEventDate.setText(date);

        // The time range is shown as start–end even when the two dates differ.
        String startTime = AppUtils.formatDate(startValue, "h:mm a");
        String endTime = AppUtils.formatDate(endValue, "h:mm a");

        tvEventTime.setText(startTime + " - " + endTime);
        // Runs once here so the label and button state match the empty selection at start.
        updateTotalPrice();
        fab.setOnClickListener(this);
        listener.showToast("Ticket Details");

        return rootView;
    }

    @Override
    public void onTransactionReady() {

    }

    // Sums price times quantity of the selected packages and enables the button when above zero.
    public final void updateTotalPrice(){
        double total = 0;

        for (Map.Entry<String, EventTicketPackageEntity> entry : selectedPackages.entrySet()){
            EventTicketPackageEntity entity = entry.getValue();
            // For example, price "250" with packageType "3" adds 750.0. Because total is a double,
            // the label then reads "Rs 750.0". A non-numeric string throws.
            total += (Double.parseDouble(entity.price) * Integer.parseInt(entity.packageType));
        }

        // An empty selection leaves total at 0, which takes this branch.
        if(total <= 0){
            fab.applyEnabledStyle(false);
            totalPrice.setText("Rs 0");
        } else {
            fab.applyEnabledStyle(true);
            totalPrice.setText("Rs " + total);
        }

    }

    /**
     * Collects the selected entities, sums their counts, records each count in the shared
     * transaction map, and posts an EventTicketPackageHolder unless the count limit is exceeded.
     */
    @Override
    public void onClick(View v) {
        EventTicketPackageHolder eventTicketPackageHolder = new EventTicketPackageHolder();
        int totalTicketCount = 0;
        ArrayList<EventTicketPackageEntity> eventTicketPackageEntityList = new ArrayList<>();

        // The shared map is cleared first so entries from an earlier tap don't carry over.
        HashMap<String, String> ticketDetail = EventTicketTransaction.getInstance().ticketPackageDetails;
        if(ticketDetail != null){
            ticketDetail.clear();
        }

        for (Map.Entry<String, EventTicketPackageEntity> entry : selectedPackages.entrySet()){
            EventTicketPackageEntity entity = entry.getValue();
            eventTicketPackageEntityList.add(entity);
            totalTicketCount += Integer.parseInt(entity.packageType);

            // Keyed by eventCode with the count string as value. A later entity with the same
            // eventCode overwrites the earlier one. The map is filled before the limit check
            // below, so it keeps these entries even when nothing is posted.
            EventTicketTransaction.getInstance().ticketPackageDetails.put(entity.eventCode, entity.packageType);
        }

        // The amount comes from the displayed label text, so it reflects the last run of
        // updateTotalPrice.
        eventTicketPackageHolder.name = AppUtils.normalizeAmount(totalPrice.getText().toString());
        eventTicketPackageHolder.packages = eventTicketPackageEntityList;

        // More than 50 in total, e.g. 30 + 21 = 51, shows a snackbar and nothing is posted.
        if(totalTicketCount > 50) {
            AppUtils.showSnackbar("Total ticket can't be greater than 50", wrapper);
            return;
        }

        // postEvent is inherited from TransactionBaseFragment. Here it is called with an empty
        // string as its second argument.
        postEvent(eventTicketPackageHolder, "");
    }
}
