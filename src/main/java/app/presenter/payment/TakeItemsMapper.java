package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import app.model.list.ListResponse;

/**
 * Applies count to the response data, copies each item with copyWithTitleCase, and collects the
 * results.
 */
public final class TakeItemsMapper implements Function {

    public final int count;

    public TakeItemsMapper(int count) {
        this.count = count;
    }

    @Override
    public final Object apply(Object o) {
        int count = this.count;
        Observable items = Observable.fromIterable(((ListResponse) o).getResponseData()).r(count).n(GenericMapBasedItemModel::copyWithTitleCase);
        // 16 is checked as a capacity hint, then used to build the list supplier.
        h.a.x.b.b.b(16, "capacityHint");
        h.a.x.b.a.a_2 listSupplier = new h.a.x.b.a.a_2<>(16);
        return new h.a.x.e.c.a0<>(items, listSupplier);
    }
}
