/*
 * Marker interface with no methods, implemented by TransactionHistoryDaoImpl.
 */
package app.transactionhistory.data;

public interface TransactionHistoryDao {
}
