/*
 * Declares no methods, and the nested BillItemListener is empty.
 */
package app.model.api.bill;

public interface BillItem {

    public interface BillItemListener{
    }

}
