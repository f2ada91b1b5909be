/*
 * Turns a ListResponse into an Observable that emits one List: at most maxResults of its response
 * items, in order, each passed through GenericMapBasedItemModel::copyWithTitleCase.
 */
package app.remittance.presenter;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import app.model.list.ListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ItemListFunction implements Function {
    public final int maxResults;

    public ItemListFunction(int maxResults) {
        this.maxResults = maxResults;
    }

    @Override
    public final Object apply(Object it) {
        int maxResults = this.maxResults;
        ListResponse listResponse = (ListResponse)it;

        // With maxResults 3 and five items, take keeps only the first three; with 0 it completes
        // at once and toList emits an empty list.
        Observable<GenericMapBasedItemModel> items = Observable.fromIterable(listResponse.getResponseData()).take(maxResults).map(GenericMapBasedItemModel::copyWithTitleCase);
        return items.toList().toObservable();

    }
}
