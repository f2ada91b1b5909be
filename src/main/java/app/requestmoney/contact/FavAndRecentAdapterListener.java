/*
 * Acts as the click listener of the favourites-and-recents adapter while keeping a reference to
 * the search fragment; it declares no methods beyond its constructor.
 */
package app.requestmoney.contact;

import com.velvivan.brividex.Features.requestmoney.View.Adapter.FavAndRecentAdapter;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;

public class FavAndRecentAdapterListener implements FavAndRecentAdapter.ClickListener {

    public final SearchContactRequestMoneyFragment fragment;

    public FavAndRecentAdapterListener(SearchContactRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }
}
