/*
 * Declares an empty DAO type that FavouriteDaoImpl implements.
 */
package app.cache.store;

public interface FavouriteDao {
}
