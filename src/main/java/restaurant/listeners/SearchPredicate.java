/*
 * Case-insensitive substring match of the query against each item's name; for example, query "PIZ"
 * keeps "Corner Pizza". Items must be GenericMapBasedItemModel, or the cast throws.
 */
package restaurant.listeners;

import io.reactivex.functions.Predicate;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

public final class SearchPredicate implements Predicate {
    public final CharSequence query;

    public SearchPredicate(CharSequence query) {
        this.query = query;
    }

    @Override
    public final boolean test(Object item) {
        return ((GenericMapBasedItemModel) item).getName().toLowerCase().contains(this.query.toString().toLowerCase());
    }
}
