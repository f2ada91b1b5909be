package app.shop.handlers;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import h.a.w.e_2;

/**
 * Matches items whose name contains the query, ignoring case; for example "TEA" matches "Green
 * tea".
 */
public final class QueryFilter implements e_2
{
    public final CharSequence query;
    
    @Override
    public final boolean a(final Object o) {
        return ((GenericMapBasedItemModel)o).getName().toLowerCase().contains(query.toString().toLowerCase());
    }
    
    public QueryFilter(final CharSequence query) {
        this.query = query;
    }
}
