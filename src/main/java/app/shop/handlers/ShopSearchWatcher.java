package app.shop.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Shops.ShopFragment;

import io.reactivex.Observable;

public class ShopSearchWatcher implements TextWatcher {
    public final ShopFragment fragment;

    public ShopSearchWatcher(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the text shows shopList again in full; if it is still null, nothing changes.
        if (s.length() == 0) {
            if (fragment.shopList != null) {
                fragment.showShops(fragment.shopList);
            }
        } else if (fragment.shopList != null && fragment.shopList.size() > 0 && s.length() > 0) {
            // A fresh ShopListObserver and QueryFilter are built on every change; an empty
            // shopList skips filtering.
            ShopFragment.ShopListObserver observer = fragment.new ShopListObserver();
            Observable.fromIterable(fragment.shopList).filter(new QueryFilter(s)).subscribe(observer);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
