/*
 * An interface with no methods and no nested types.
 */
package app.model.api.bill;

public interface BillCategory {

}
