/*
 * Reacts to each value a LiveData delivers to ManakamanaActivity and picks its action by the
 * value's runtime type. A booking request is stored on the activity, shown in a passenger
 * breakdown screen and reported as an analytics event through the shared ManakamanaStore. A
 * ResetEvent opens the completion screen with null, and a NameCount shows its name as an error.
 * Values of any other type are ignored.
 */
package ticketing.observer;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.brividex.helpers.TransactionConstants;
import app.model.dto.NameCount;
import app.transaction.manakamana.ManakamanaStore;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.activity.ManakamanaActivity;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.PassengerBreakDownInfo;
import com.velvivan.brividex.R;

import ticketing.model.ResetEvent;

import java.util.Date;

public class BookingObserver implements Observer {
    /**
     * This observer writes the activity's ticketRequest and amount fields, so it shares that state
     * with the activity.
     */
    private final ManakamanaActivity activity;

    public BookingObserver(ManakamanaActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object o) {
        if (o instanceof BookTicketsRequestEntity){
            activity.ticketRequest =(BookTicketsRequestEntity)o;
            // The total price is copied onto the activity so it stays available after this
            // callback returns.
            activity.amount=activity.ticketRequest.getTotalPrice();
            Log.d("ManakamanaActivity", "onChanged: " + activity.amount);
            BookTicketsRequestEntity ticketRequest = activity.ticketRequest;
            Bundle bundle = new Bundle();
            Fragment fragment = new PassengerBreakDownInfo();
            bundle.putParcelable("PassengerInfo", ticketRequest);
            fragment.setArguments(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Using add rather than replace keeps the current screen underneath the breakdown, and
            // the "Tickets" back stack entry lets back navigation pop it off again.
            fragmentTransaction.addToBackStack("Tickets");
            fragmentTransaction.add(R.id.transactionActivityFragmentContainer, fragment);
            fragmentTransaction.commit();

            /*Log event with analytics event*/
            ManakamanaStore storeManager = ManakamanaStore.getInstance();
            boolean isOftWay = activity.ticketRequest.isTwoWayTrip();
            String passengerCount = activity.ticketRequest.getTotalPassenger();
            String totalAmount = activity.ticketRequest.getTotalPrice();
            storeManager.putParam("TripType",isOftWay?"TwoWay":"OneWay",storeManager.values);
            // getTotalPassenger must hold a whole number as text, because Integer.parseInt throws
            // NumberFormatException otherwise, and by this point the fragment has already been
            // committed.
            storeManager.putParam("PassengerCount",Integer.parseInt(passengerCount),storeManager.values);
            storeManager.putParam("PassengerDetail",storeManager.passengerDetails,storeManager.values);
            storeManager.putParam("TotalAmount",totalAmount,storeManager.values);
            storeManager.putParam("CategoryName", "Zenlatro",storeManager.values);

            storeManager.putParam("Date",new Date(),storeManager.values);
            storeManager.putParam("MobileID",storeManager.getMobileNumber(),storeManager.values);
            storeManager.putParam("Platform","Android",storeManager.values);
            storeManager.putParam("App Version","3.0.7 163",storeManager.values);
            storeManager.putParam("DeviceID", TransactionConstants.uniqueId, storeManager.values);
            storeManager.putParam("IsSuccessful",true,storeManager.values);
            // Every param above is written into the same storeManager.values collection, which is
            // then sent as a single event.
            storeManager.sendEvent("Manakamana Transaction Initiated", storeManager.values);

        }else if (o instanceof ResetEvent){
            activity.openCompletionScreen(null);
        }else if (o instanceof NameCount){
            NameCount nameCount=(NameCount)o;
            // With a count of 9 the top fragment is popped first, so the error appears over the
            // previous screen. With any other count the error shows in place.
            if (nameCount.count==9){/*to go back*/
                activity.popFragmentBackStack();
            }
            activity.showError(nameCount.name);
        }
    }
}
