/*
 * Turns a ListResponse into an Observable that emits a single list of its first count items, each
 * copied through copyWithTitleCase. For example, count 3 with five items gives three, and a
 * shorter source gives all of its items.
 */
package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import app.model.list.ListResponse;

public final class TakeItemsMapper implements Function {

    public final int count;

    public TakeItemsMapper(int count) {
        this.count = count;
    }

    @Override
    public final Object apply(Object o) {
        int count = this.count;
        Observable items = Observable.fromIterable(((ListResponse) o).getResponseData()).take(count).map(GenericMapBasedItemModel::copyWithTitleCase);
        // toList collects the items into one emission, so a count of 0 still emits an empty list.
        return items.toList().toObservable();
    }
}
