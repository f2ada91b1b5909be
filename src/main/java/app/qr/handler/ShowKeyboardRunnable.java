package app.qr.handler;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.velvivan.brividex.Features.newqr.NewSearchFragment;

public class ShowKeyboardRunnable implements Runnable {

    public final NewSearchFragment fragment;

    public ShowKeyboardRunnable(NewSearchFragment newSearchFragment) {
        this.fragment = newSearchFragment;
    }

    @Override
    public void run() {
        // Focus is requested before showing the keyboard so that it opens for the search field.
        // SHOW_FORCED keeps it open until it is hidden explicitly.
        EditText searchEditText = fragment.searchEditText;
        try {
            searchEditText.requestFocus();
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            // Showing the keyboard is best effort; failures are ignored
        }
    }
}
