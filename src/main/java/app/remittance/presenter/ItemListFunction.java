package app.remittance.presenter;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import app.model.list.ListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import h.a.x.e.c.a0;

/**
 * Builds the item result from a ListResponse, applying maxResults and converting each entry with
 * copyWithTitleCase.
 */
public final class ItemListFunction implements Function {
    public final int maxResults;

    public ItemListFunction(int maxResults) {
        this.maxResults = maxResults;
    }

    @Override
    public final Object f(Object it) {
        int maxResults = this.maxResults;
        ListResponse listResponse = (ListResponse)it;

        Observable items = Observable.l(listResponse.getResponseData()).r(maxResults).n(GenericMapBasedItemModel::copyWithTitleCase);
        h.a.x.b.b.b(16, "capacityHint");
        return new a0 (items, new h.a.x.b.a.a_2(16));

    }
}
