/*
 * Abstract base for fragments that work with a wallet PIN. On attach it requires the host to
 * implement PriorPinListener and keeps it as the listener, and on create it reads the walletPin
 * argument. Subclasses implement onPinVerified. Both onAttach overloads do the same cast, so
 * whichever one the framework calls, a host without the interface fails with
 * IllegalStateException.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PriorPinFragment extends BaseIMEFragment {

    /**
     * Stays empty when the fragment has no arguments, but becomes null if arguments exist without
     * a walletPin key.
     */
    public String walletPin = "";

    /**
     * Implemented by the host activity that a prior pin fragment is added to.
     */
    public interface PriorPinListener {

        void onPriorPinResult(final String walletPin, final String priorPin);

    }

    /**
     * Set in onAttach from the host and null before attach.
     */
    public PriorPinListener listener;

    public abstract void onPinVerified(Intent gatewayData);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.listener = (PriorPinListener) activity;
        } catch (Exception e) {
            throw new IllegalStateException(
                    "This fragment can only inflated from parent activity that implements BaseTransactionWithPriorPinRequestOperations interface");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (PriorPinListener) context;
        } catch (Exception e) {
            throw new IllegalStateException(
                    "This fragment can only inflated from parent activity that implements BaseTransactionWithPriorPinRequestOperations interface");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            walletPin = arguments.getString("walletPin");
        }
    }


}
