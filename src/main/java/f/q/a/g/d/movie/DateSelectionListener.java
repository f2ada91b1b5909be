/*
 * Handles spinner selection on the movie date picker: it restyles the chosen item, then, only when
 * the position changes, clears the seat selection, hides the seat layout, shows a progress message
 * and rebuilds the screen from the stored date response.
 */
package f.q.a.g.d.movie;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;

import java.util.List;

import app.booking.model.cinema.SeatInfo;

public class DateSelectionListener implements AdapterView.OnItemSelectedListener {

    public final MovieDatePickerFragment fragment;

    public DateSelectionListener(MovieDatePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Styling runs on every callback, including reselecting the current position; the item
        // view must be a TextView or the cast throws.
        if (view != null) {
            view.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
            ((TextView) view).setTextColor(fragment.getResources().getColor(R.color.color_white));
            view.setPadding(view.getPaddingLeft(), 2, view.getPaddingRight(), 2);
        }
        // Stops here when the position equals the stored index, so choosing the same entry again
        // triggers no reload.
        if (fragment.selectedCategoryIndex == position) {
            return;
        }
        fragment.selectedCategoryIndex = position;
        // Seats picked for the old selection are discarded, and the title is reset, before the new
        // data loads.
        if (fragment.seatFragment != null) {
            List<SeatInfo> list = fragment.seatFragment.selectedSeats;
            if (list != null) {
                list.clear();
                fragment.seatFragment.title = "";
            }
        }
        fragment.handleBackNavigation(false);
        fragment.setSeatLayoutVisible(false);
        fragment.setProgressVisible(true, "Please wait...");
        // The reload reuses the already-held dateResponse rather than fetching new data.
        fragment.setDateData(fragment.dateResponse);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
