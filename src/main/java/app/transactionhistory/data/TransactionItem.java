/*
 * Key and value pair that TransactionJsonParser creates for each JSON entry it keeps.
 */
package app.transactionhistory.data;

public class TransactionItem {
    public String key;
    public String value;
}
