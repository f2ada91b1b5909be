/*
 * Groups a name, a number and a kind as public mutable fields with no behaviour of their own.
 */
package app.model.paging;

import app.brividex.helpers.TransactionConstants;

public class ContactInfo {

    public String name, number;
    public TransactionConstants.ErrorCode kind;
}
