/*
 * Runs the fragment's search when the keyboard's search action fires.
 */
package app.home.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.velvivan.brividex.Views.Fragments.HomeScreen.SearchFragment;

public class SearchActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch();
        }
        // Returning false leaves the event unconsumed, so default editor handling still runs, for
        // search as well as any other action.
        return false;
    }
}
