/*
 * Closes a given AlertDialog when the view it is attached to is clicked.
 */
package f.q.a.g.d.movie;

import android.app.AlertDialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;

public class DialogDismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissClickListener(MovieDatePickerFragment fragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the exact dialog instance passed to the constructor.
        this.dialog.dismiss();
    }
}
