package app.payment.callbacks;

import app.contract.service.Reportable;
import app.core.SessionData;

/**
 * Session holding the original electricity presenter object
 *
 */

public class ElectricitySession extends SessionData implements Reportable.ReportableListener {

    /**
     * Presenter that ElectricityCallback casts to BasePresenter and NeaPaymentPresenter; this
     * session keeps no API service.
     */
    public final Reportable wrapped;

    /**
     * Constructs class with original presenter object
     *
     * @param closureRef Original presenter
     */
    public ElectricitySession(Reportable closureRef) {
        wrapped = closureRef;
    }
}
