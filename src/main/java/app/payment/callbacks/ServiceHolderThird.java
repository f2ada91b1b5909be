/*
 * Holds a Searchable service as a listener; unlike the other holders here, it does not extend
 * SessionData.
 */
package app.payment.callbacks;

import app.contract.service.Searchable;

public class ServiceHolderThird implements Searchable.SearchableListener {
    public final Searchable service;

    public ServiceHolderThird(Searchable service){
        this.service = service;
    }
}
