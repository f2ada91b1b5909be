/*
 * Declares no methods, and the nested BillProviderCallback is empty.
 */
package app.model.api.bill;

public interface BillProvider {

    public interface BillProviderCallback{
    }

}
