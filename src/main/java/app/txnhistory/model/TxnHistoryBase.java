/*
 * Declares an empty class with no fields or methods.
 */
package app.txnhistory.model;

public class TxnHistoryBase {
}
