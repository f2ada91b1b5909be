/*
 * Declares no methods, and its nested BillPayerListener declares none.
 */
package app.model.api.bill;

public interface BillPayer {

    public interface BillPayerListener{
    }

}
