/*
 * Filter predicate that keeps GenericMapBasedItemModel items whose name contains the query,
 * ignoring case by lower-casing both sides; an empty query matches every name.
 */
package app.merchant.pay;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import io.reactivex.functions.Predicate;

public final class MerchantSearchPredicate implements Predicate {
    public final CharSequence query;

    public MerchantSearchPredicate(CharSequence query) {
        this.query = query;
    }

    @Override
    public final boolean test(Object source) {
        GenericMapBasedItemModel model = (GenericMapBasedItemModel) source;
        return model.getName().toLowerCase().contains(this.query.toString().toLowerCase());
    }
}
