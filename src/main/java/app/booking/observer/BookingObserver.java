/*
 * Reacts to values delivered to this androidx Observer and drives the ZenlatroActivity it was
 * built with. A BookTicketsRequestEntity is stored on the activity and its total price copied into
 * the activity's amount field. A PassengerBreakDownInfo fragment is then pushed with that request
 * as its argument, and a "Zenlatro Transaction Initiated" event is sent through the
 * ZenlatroTransaction singleton. A TicketEvent opens the completion screen, and a NameCount shows
 * its name as a message after popping the back stack when its count is 9. Values of any other type
 * are ignored.
 */
package app.booking.observer;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.zenlatro.view.activity.ZenlatroActivity;
import com.velvivan.brividex.zenlatro.view.fragment.PassengerBreakDownInfo;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.model.dto.NameCount;
import app.transaction.zenlatro.ZenlatroTransaction;
import app.brividex.helpers.TransactionConstants;
import app.ticket.model.TicketEvent;

import java.util.Date;

/**
 * Observes booking updates for {@link ZenlatroActivity}.
 */
public class BookingObserver implements Observer {

    public final ZenlatroActivity activity;

    public BookingObserver(ZenlatroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof BookTicketsRequestEntity) {

            BookTicketsRequestEntity entity = (BookTicketsRequestEntity) o;
            // The request is kept on the activity because the code below reads it from there, and
            // ZenlatroPresenter.handleTransactionResponse later passes activity.bookingRequest to
            // the receipt fragment.
            activity.bookingRequest = entity;
            activity.amount = entity.getTotalPrice();
            Log.d("ZenlatroActivity", "onChanged: " + activity.amount);

            BookTicketsRequestEntity request = activity.bookingRequest;
            Bundle bundle = new Bundle();
            Fragment fragment = new PassengerBreakDownInfo();
            bundle.putParcelable("PassengerInfo", request);
            fragment.setArguments(bundle);
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.addToBackStack("Tickets");
            // Because this is add rather than replace, the existing fragment stays underneath, and
            // the back-stack entry named Tickets lets Back remove just this breakdown.
            transaction.add(R.id.transactionActivityFragmentContainer, fragment);
            transaction.commit();

            ZenlatroTransaction analytics = ZenlatroTransaction.getInstance();

            //transaction started
            boolean isTwoWay = activity.bookingRequest.isTwoWayTrip();
            String passengerCount = activity.bookingRequest.getTotalPassenger();

            String totalAmount = activity.bookingRequest.getTotalPrice();

            String tripType = isTwoWay ? "TwoWay" : "OneWay";
            // Each parameter is written into the singleton's own attributes field, and sendEvent
            // below receives that same field as the event payload.
            analytics.putParam("TripType", tripType, analytics.attributes);
            // If getTotalPassenger returns null or a non-integer string, parseInt throws
            // NumberFormatException and the event is never sent; "3" becomes 3.
            analytics.putParam("PassengerCount", Integer.parseInt(passengerCount), analytics.attributes);
            analytics.putParam("PassengerDetail", analytics.passengerDetails, analytics.attributes);
            analytics.putParam("TotalAmount", totalAmount, analytics.attributes);

            analytics.putParam("CategoryName", "Zenlatro", analytics.attributes);
            analytics.putParam("Date", new Date(), analytics.attributes);
            analytics.putParam("MobileID", analytics.getMobileNumber(), analytics.attributes);
            analytics.putParam("Platform", "Android", analytics.attributes);
            analytics.putParam("App Version", "3.0.7 163", analytics.attributes);
            analytics.putParam("DeviceID", TransactionConstants.uniqueId, analytics.attributes);
            analytics.putParam("IsSuccessful", Boolean.TRUE, analytics.attributes);
            analytics.sendEvent("Zenlatro Transaction Initiated", analytics.attributes);

        } else if (o instanceof TicketEvent) {
            // Only the event's type matters here; its contents are not read and
            // openCompletionScreen receives null.
            activity.openCompletionScreen(null);
        } else if (o instanceof NameCount) {
            NameCount nameCount = (NameCount) o;
            // Only a count of exactly 9 pops the back stack; every NameCount still has its name
            // shown as a message.
            if (nameCount.count == 9) {
                activity.popFragmentBackStack();
            }
            activity.showMessage(nameCount.name);
        }
    }
}
