package app.quasavel.search;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import h.a.w.e_2;

public final class AgentNameFilter implements e_2
{
    public final CharSequence query;

    public AgentNameFilter(CharSequence query)
    { this.query = query; }

    /**
     * Case-insensitive substring match; the query is lowercased again for every item.
     */
    @Override
    public final boolean a(Object item)
    { return ((GenericMapBasedItemModel) item).getName().toLowerCase().contains(query.toString().toLowerCase()); }
}
