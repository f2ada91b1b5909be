/*
 * Starts a search on the NewSearchFragment when the keyboard's search action fires.
 */
package app.qr.handler;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvivan.brividex.Features.newqr.NewSearchFragment;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final NewSearchFragment fragment;

    public SearchEditorActionListener(NewSearchFragment newSearchFragment) {
        this.fragment = newSearchFragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch();
        }
        // Returns true for every action, search or not, so each event counts as handled and the
        // editor's default action does not run.
        return true;
    }
}
