/*
 * Declares an empty DAO type that RecentSearchDaoImpl implements.
 */
package app.cache.store;

public interface RecentSearchDao {

}
