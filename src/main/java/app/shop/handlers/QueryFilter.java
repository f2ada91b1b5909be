/*
 * Filters items for RxJava, keeping those whose name contains the query ignoring case, so "cof"
 * keeps "Coffee Shop".
 */
package app.shop.handlers;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import io.reactivex.functions.Predicate;

public final class QueryFilter implements Predicate
{
    public final CharSequence query;
    
    @Override
    public final boolean test(final Object item) {
        // An empty query keeps every item; a non-model item or null name throws.
        return ((GenericMapBasedItemModel)item).getName().toLowerCase().contains(query.toString().toLowerCase());
    }
    
    public QueryFilter(final CharSequence query) {
        this.query = query;
    }
}
