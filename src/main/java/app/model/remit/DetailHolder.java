/*
 * Holds one contact list mode value in a public field, with no behavior.
 */
package app.model.remit;

import app.brividex.helpers.TransactionConstants;

public class DetailHolder {
    public TransactionConstants.ContactListMode detail;
}
