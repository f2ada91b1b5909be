/*
 * Builds one multi-line text from the FlightDetails argument and shows it above an OK button. The
 * button does not dismiss the dialog; it only calls the callback, which the host sets after
 * creating the fragment.
 */
package app.core.main.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;

/**
 * Fare breakdown of one flight, passed as the "flightData" argument: adult and child fares, fuel
 * surcharge, tax, cashback and the grand total, each in the flight's currency. Closing is left to
 * the caller's callback.
 */
public class BreakdownDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Stays null unless the host assigns it; while it is null, tapping OK does nothing.
     */
    public Callback callback;

    public interface Callback {
        void onClose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_flight_breakdown, container, false);
        TextView details = view.findViewById(R.id.tv_breakdown_details);
        Button close = view.findViewById(R.id.btn_breakdown_close);
        // The platform's OK string replaces whatever label the layout gives the button.
        close.setText(android.R.string.ok);
        close.setOnClickListener(this);
        // If there are no arguments or no flightData entry, the details text keeps its layout
        // default.
        FlightDetails flight = getArguments() == null ? null : getArguments().getParcelable("flightData");
        if (flight != null) {
            String currency = flight.getCurrency();
            StringBuilder text = new StringBuilder();
            // The adult line is always written: 2 adults at a fare of 5000 in USD gives "Adult x
            // 2: USD 5000".
            text.append("Adult x ").append(flight.getAdult()).append(": ").append(currency).append(" ").append(flight.getAdultFare()).append('\n');
            // The child line appears only when the count is non-null and above zero; null and 0
            // both skip it.
            if (flight.getChild() != null && flight.getChild() > 0) {
                text.append("Child x ").append(flight.getChild()).append(": ").append(currency).append(" ").append(flight.getChildFare()).append('\n');
            }
            text.append("Fuel Surcharge: ").append(currency).append(" ").append(flight.getFuelSurcharge()).append('\n');
            text.append("Tax: ").append(currency).append(" ").append(flight.getTax()).append('\n');
            // The cashback line is skipped in the same way for null or zero.
            if (flight.getCashback() != null && flight.getCashback() > 0) {
                text.append("Cashback: ").append(currency).append(" ").append(flight.getCashback()).append('\n');
            }
            // Last line, so it has no trailing newline.
            text.append("Total: ").append(currency).append(" ").append(flight.getGrandTotal());
            details.setText(text.toString());
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onClose();
        }
    }
}
