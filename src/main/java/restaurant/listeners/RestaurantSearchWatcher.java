/*
 * Filters the fragment's restaurant list as the user types. Empty text restores the full list.
 * Otherwise the list is streamed through an RxJava Observable, kept where SearchPredicate matches
 * the text, and delivered to a new RestaurantListCollector bound to the fragment.
 */
package restaurant.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Restaurants.RestaurantFragment;

import io.reactivex.Observable;

public class RestaurantSearchWatcher implements TextWatcher {

    public final RestaurantFragment fragment;

    public RestaurantSearchWatcher(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence c, int start, int before, int count) {
        // If the list is null, nothing is shown or filtered. An empty list is redisplayed only
        // when the text is cleared.
        if(c.length() == 0) {
            if(this.fragment.restaurants != null) {
                this.fragment.showRestaurants(this.fragment.restaurants);
            }
        } else {
            if(this.fragment.restaurants != null && this.fragment.restaurants.size() > 0) {
                if(c.length() > 0) {
                    RestaurantFragment.RestaurantListCollector collector = this.fragment.new RestaurantListCollector();
                    // With no scheduler given, the filtering and collecting run synchronously on
                    // the thread that calls onTextChanged.
                    Observable.fromIterable(this.fragment.restaurants).filter(new SearchPredicate(c)).subscribe(collector);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
