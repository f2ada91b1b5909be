/*
 * RxJava predicate that keeps items whose name contains the query, ignoring case; for example, the
 * query "ban" keeps "Urban Store". Every item must be a GenericMapBasedItemModel.
 */
package app.quasavel.search;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import io.reactivex.functions.Predicate;

public final class AgentNameFilter implements Predicate
{
    public final CharSequence query;

    public AgentNameFilter(CharSequence query)
    { this.query = query; }

    @Override
    public final boolean test(Object item)
    { return ((GenericMapBasedItemModel) item).getName().toLowerCase().contains(query.toString().toLowerCase()); }
}
