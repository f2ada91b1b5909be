/*
 * Handles results for the event-details screen. An EventTicketPackageHolder stores the chosen
 * packages and total on the fragment, sums the ticket count, sends a purchase-initiated analytics
 * event and opens the completion screen. A TicketEvent only opens the completion screen, and other
 * values are ignored.
 */
package app.lantetor.ticketing.click;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackageEntity;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventDetailsFragment;

import androidx.lifecycle.Observer;

import app.transaction.eventticket.EventTicketTransaction;
import app.ticketing.model.packages.EventTicketPackageHolder;
import app.ticket.model.TicketEvent;
import app.brividex.helpers.TransactionConstants;

public class EventDetailsObserver implements Observer {
	public final EventDetailsFragment fragment;

	public EventDetailsObserver(final EventDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object t) {
		final EventDetailsFragment fragment = this.fragment;

		if (t instanceof EventTicketPackageHolder) {
			EventTicketPackageHolder holder = (EventTicketPackageHolder) t;
			// holder.name carries the total amount; it is stored as amount and sent again below as
			// TotalAmount.
			fragment.amount = holder.name;
			fragment.packageEntities = holder.packages;
			// The count is reset before summing so a repeated emission does not add to the
			// previous total.
			fragment.ticketCount = 0;
			if (fragment.packageEntities != null) {
				for (EventTicketPackageEntity bean : fragment.packageEntities) {
					// Each packageType is read as a ticket count, e.g. packages with "2" and "3"
					// give 5; a non-numeric value throws NumberFormatException, and a null list
					// leaves the count at 0.
					fragment.ticketCount += Integer.parseInt(bean.packageType);
				}
			}
			// analytics event for the initiated ticket purchase
			EventTicketTransaction instance = EventTicketTransaction.getInstance();
			String eventCode = fragment.eventDetails.getEventCode();
			String eventName = fragment.eventDetails.getEventName();
			String ticketCount = String.valueOf(fragment.ticketCount);
			String totalAmount = holder.name;
			fragment.eventDetails.getMerchantName();
			// Every parameter goes into the singleton's shared attributes, which sendEvent then
			// sends under the given event name.
			instance.putParam("EventCode", eventCode, instance.attributes);
			instance.putParam("EventName", eventName, instance.attributes);
			instance.putParam("TicketPackageDetails", instance.ticketPackageDetails, instance.attributes);
			instance.putParam("TotalAmount", totalAmount, instance.attributes);
			instance.putParam("TicketCount", Integer.parseInt(ticketCount), instance.attributes);
			instance.putParam("CategoryName", "LanteTor", instance.attributes);
			instance.putParam("MerchantType", "LanteTor", instance.attributes);
			instance.putParam("MerchantName", "LanteTor", instance.attributes);
			instance.putParam("MobileID", instance.getMobileNumber(), instance.attributes);
			instance.putParam("Platform", "Android", instance.attributes);
			instance.putParam("App Version", "3.0.7 163", instance.attributes);
			instance.putParam("DeviceID", TransactionConstants.uniqueId, instance.attributes);
			instance.putParam("IsSuccessful", Boolean.TRUE, instance.attributes);
			instance.sendEvent("LanteTor Transaction Initiated", instance.attributes);
			fragment.listener.openCompletionScreen(null);
		} else if (t instanceof TicketEvent) {
			// No analytics event is sent on this path.
			fragment.listener.openCompletionScreen(null);
		}
	}
}
