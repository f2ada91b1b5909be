/*
 * Declares no methods, and BillStatusListener is empty as well.
 */
package app.model.api.bill;

public interface BillStatus{

    public interface BillStatusListener{
    }

}
