/*
 * Declares an empty DAO type for contact sync rows, which ContactSyncDaoImpl implements.
 */
package app.cache.store;

public interface ContactSyncDao {
}
