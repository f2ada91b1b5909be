/*
 * Reacts to the date picker dialog closing by calling the movie date picker fragment's back
 * navigation handler with true.
 */
package f.q.a.g.d.movie;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;

public class DatePickerDismissListener implements DialogInterface.OnDismissListener {

    public final MovieDatePickerFragment fragment;

    public DatePickerDismissListener(MovieDatePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // DateSelectionListener calls the same handler with false when a new category is chosen,
        // so the flag separates a closed dialog from a changed selection.
        this.fragment.handleBackNavigation(true);
    }
}
