package app.transactionhistory.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
/**
 * Writes TransactionHistoryItem rows through the __db handle given at construction.
 */
public final class TransactionHistoryDaoImpl implements TransactionHistoryDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfTransactionHistoryItem;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TransactionHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTransactionHistoryItem = new EntityInsertionAdapter(__db) {
            @Override
            public String b() {
                // Nineteen placeholders, in this column order. The bind indices below must follow
                // the same order. OR REPLACE makes a row that conflicts on a unique key replace
                // the existing one instead of failing.
                return "INSERT OR REPLACE INTO `TransactionHistory`(`sequenceNo`,`transactionID`,`operationName`,`productName`,`productCode`,`transactionType`,`amount`,`charge`,`cashback`,`reward`,`date`,`status`,`serviceName`,`logoImage`,`desc`,`extra1`,`extra2`,`tranJsonObj`,`headerEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(d.x.a.f.e_2 statement,
                          Object item) {
                // Throws ClassCastException if anything other than a TransactionHistoryItem is
                // passed.
                TransactionHistoryItem value = (TransactionHistoryItem) item;
                // Every text column is bound as SQL NULL when its getter returns null, never as an
                // empty string.
                if (value.getSequenceNo() == null) {
                    statement.c.bindNull(1);
                } else {
                    statement.c.bindString(1, value.getSequenceNo());
                }
                if (value.getTransactionId() == null) {
                    statement.c.bindNull(2);
                } else {
                    statement.c.bindString(2, value.getTransactionId());
                }
                if (value.getOperationName() == null) {
                    statement.c.bindNull(3);
                } else {
                    statement.c.bindString(3, value.getOperationName());
                }
                if (value.getProductName() == null) {
                    statement.c.bindNull(4);
                } else {
                    statement.c.bindString(4, value.getProductName());
                }
                if (value.getProductCode() == null) {
                    statement.c.bindNull(5);
                } else {
                    statement.c.bindString(5, value.getProductCode());
                }
                if (value.getTransactionType() == null) {
                    statement.c.bindNull(6);
                } else {
                    statement.c.bindString(6, value.getTransactionType());
                }
                if (value.getAmount() == null) {
                    statement.c.bindNull(7);
                } else {
                    statement.c.bindString(7, value.getAmount());
                }
                if (value.getCharge() == null) {
                    statement.c.bindNull(8);
                } else {
                    statement.c.bindString(8, value.getCharge());
                }
                if (value.getCashback() == null) {
                    statement.c.bindNull(9);
                } else {
                    statement.c.bindString(9, value.getCashback());
                }
                if (value.getReward() == null) {
                    statement.c.bindNull(10);
                } else {
                    statement.c.bindString(10, value.getReward());
                }
                if (value.getDate() == null) {
                    statement.c.bindNull(11);
                } else {
                    statement.c.bindString(11, value.getDate());
                }
                if (value.getStatus() == null) {
                    statement.c.bindNull(12);
                } else {
                    statement.c.bindString(12, value.getStatus());
                }
                if (value.getServiceName() == null) {
                    statement.c.bindNull(13);
                } else {
                    statement.c.bindString(13, value.getServiceName());
                }
                if (value.getLogoImage() == null) {
                    statement.c.bindNull(14);
                } else {
                    statement.c.bindString(14, value.getLogoImage());
                }
                if (value.getDescription() == null) {
                    statement.c.bindNull(15);
                } else {
                    statement.c.bindString(15, value.getDescription());
                }
                if (value.getExtra1() == null) {
                    statement.c.bindNull(16);
                } else {
                    statement.c.bindString(16, value.getExtra1());
                }
                if (value.getExtra2() == null) {
                    statement.c.bindNull(17);
                } else {
                    statement.c.bindString(17, value.getExtra2());
                }
                // tranJsonObj has no getter and is read from the public field.
                if (value.tranJsonObj == null) {
                    statement.c.bindNull(18);
                } else {
                    statement.c.bindString(18, value.tranJsonObj);
                }
                final int _tmp;
                // The boolean is stored as an integer, 1 for true and 0 for false.
                _tmp = value.headerEnabled ? 1 : 0;
                statement.c.bindLong(19, _tmp);
            }
        };
        // Removes every row from TransactionHistory, with no condition.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String b() {
                final String _query = "DELETE from TransactionHistory";
                return _query;
            }
        };
    }

    /**
     * Binds and runs one statement per item. With no items, it only runs the surrounding calls.
     */
    public void insertAll(TransactionHistoryItem... requestHistoryList) {
        // b() precedes all writes, and f() always runs last through the outer finally.
        this.__db.b();
        try {
            EntityInsertionAdapter adapter = this.__insertionAdapterOfTransactionHistoryItem;
            d.x.a.f.e_2 statement = adapter.a();
            try {
                for (TransactionHistoryItem item : requestHistoryList) {
                    adapter.d(statement, item);
                    // Runs the statement right after binding, so each item's bindings fully
                    // replace the previous ones.
                    statement.a();
                }
            } finally {
                // The statement goes back to the adapter even when a bind or a run throws.
                adapter.c(statement);
            }
            // Reached only if every item was written without an exception.
            this.__db.j();
        } finally {
            this.__db.f();
        }
    }

}
