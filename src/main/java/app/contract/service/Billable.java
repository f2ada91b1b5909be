/*
 * Declares no methods, and the nested BillableListener is empty as well.
 */
package app.contract.service;

public interface Billable {

    public interface BillableListener{
    }

}
