/*
 * Stores TransactionHistoryItem objects as rows of the TransactionHistory table using Room. The
 * constructor builds two statement holders on the given database. The first is an insertion
 * adapter, whose createQuery and bind turn one item into one INSERT OR REPLACE row. The second is
 * a shared DELETE statement that covers the whole table. insertAll runs the adapter inside a
 * database transaction, so a batch is written as one unit.
 */
package app.transactionhistory.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
/**
 * Writes TransactionHistoryItem rows through the database handle given at construction.
 */
public final class TransactionHistoryDaoImpl implements TransactionHistoryDao {
    /**
     * Handle used for transaction control in insertAll. Both statement holders are also bound to
     * it.
     */
    public final RoomDatabase database;

    /**
     * Raw EntityInsertionAdapter, so bind receives Object and casts it. Passing anything other
     * than a TransactionHistoryItem to insert throws ClassCastException.
     */
    public final EntityInsertionAdapter __insertionAdapterOfTransactionHistoryItem;

    /**
     * Statement that empties the TransactionHistory table. SharedSQLiteStatement compiles its
     * query once and reuses it on later acquisitions.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TransactionHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfTransactionHistoryItem = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Nineteen placeholders, one for each listed column. bind fills them by position,
                // so the column order here and the index numbers in bind must change together. OR
                // REPLACE means that a new row clashing with an existing row on a unique key, such
                // as the primary key, deletes the old row and takes its place instead of failing.
                return "INSERT OR REPLACE INTO `TransactionHistory`(`sequenceNo`,`transactionID`,`operationName`,`productName`,`productCode`,`transactionType`,`amount`,`charge`,`cashback`,`reward`,`date`,`status`,`serviceName`,`logoImage`,`desc`,`extra1`,`extra2`,`tranJsonObj`,`headerEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
                          Object item) {
                // Each String field is bound as SQL NULL when it is null rather than as an empty
                // string, so stored rows keep the difference between missing and blank.
                TransactionHistoryItem value = (TransactionHistoryItem) item;
                if (value.getSequenceNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSequenceNo());
                }
                if (value.getTransactionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTransactionId());
                }
                if (value.getOperationName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getOperationName());
                }
                if (value.getProductName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProductName());
                }
                if (value.getProductCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProductCode());
                }
                if (value.getTransactionType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTransactionType());
                }
                if (value.getAmount() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAmount());
                }
                if (value.getCharge() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCharge());
                }
                if (value.getCashback() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCashback());
                }
                if (value.getReward() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getReward());
                }
                if (value.getDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getDate());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getStatus());
                }
                if (value.getServiceName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getServiceName());
                }
                if (value.getLogoImage() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getLogoImage());
                }
                // Column 15 is named desc, which is an SQL keyword; this is why every column name
                // in the query is backtick-quoted. It takes the description value.
                if (value.getDescription() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getDescription());
                }
                if (value.getExtra1() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getExtra1());
                }
                if (value.getExtra2() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getExtra2());
                }
                // tranJsonObj and headerEnabled are read as public fields, because the item class
                // gives them no accessors.
                if (value.tranJsonObj == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.tranJsonObj);
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                _tmp = value.headerEnabled ? 1 : 0;
                statement.bindLong(19, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from TransactionHistory";
                return _query;
            }
        };
    }

    public void insertAll(TransactionHistoryItem... requestHistoryList) {
        // beginTransaction() precedes all writes, and endTransaction() always runs last through the outer finally.
        this.database.beginTransaction();
        try {
            EntityInsertionAdapter adapter = this.__insertionAdapterOfTransactionHistoryItem;
            // Binds and runs one insert per item, and always hands the statement back.
            adapter.insert(requestHistoryList);
            // Marks the work for commit. If insert throws, this line is skipped and endTransaction
            // rolls the whole batch back, so no partial list is stored. An empty argument list
            // commits a transaction that writes nothing.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
