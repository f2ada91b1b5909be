/*
 * Shows the current movie's title, rating, cast, director, genre and synopsis in a full-screen
 * dialog, reading each value from the MovieNowShowingResponse singleton when the dialog is
 * created. A one-shot layout listener then checks, in portrait, whether the text is taller than
 * the dialog; if so, it pins the scroll area above the OK bar. Tapping OK only notifies the
 * optional OkListener.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.velvivan.brividex.R;

import app.booking.model.cinema.MovieNowShowingResponse;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class MovieDetailsDialog extends DialogFragment implements View.OnClickListener {

    public Dialog dialog;

    public int extraCounter1 = 0, extraCounter2 = 0, extraCounter3 = 0, extraCounter4 = 0, extraCounter5 = 0, extraCounter6 = 0;

    //ui components
    public LinearLayout rootContainer, bottomOkContainer, scrollContainer;
    public TextView titleText, imdbText, castCrewText, directorText, genreText, synopsisText, okButton;

    //interface
    public OkListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.popup_dialog_movie_details, null);
        builder.setView(dialogLayout);
        // Lets the back key close the dialog, since the OK handler does not dismiss it.
        setCancelable(true);

        rootContainer = dialogLayout.findViewById(R.id.root_container);
        scrollContainer = dialogLayout.findViewById(R.id.ll_scroll);
        titleText = dialogLayout.findViewById(R.id.tv_Title);
        imdbText = dialogLayout.findViewById(R.id.tv_imdb);
        TextView rottenTomatoesText = dialogLayout.findViewById(R.id.tv_rotten_tomatoes);
        TextView metaCriticText = dialogLayout.findViewById(R.id.tv_meta_critic);
        castCrewText = dialogLayout.findViewById(R.id.tv_cast_crew);
        directorText = dialogLayout.findViewById(R.id.tv_director);
        genreText = dialogLayout.findViewById(R.id.tv_genre);
        synopsisText = dialogLayout.findViewById(R.id.tv_synopsis);
        okButton = dialogLayout.findViewById(R.id.tv_ok);
        NestedScrollView scrollView = dialogLayout.findViewById(R.id.scrollViewMain);
        LinearLayout rootLayout = dialogLayout.findViewById(R.id.rl_root);
        bottomOkContainer = dialogLayout.findViewById(R.id.ll_bottom_ok);

        okButton.setOnClickListener(this);

        dialog = builder.create();
        try {
            // The drawable resource is replaced at once by a transparent background, so only the
            // transparent one stays in effect. If there is no window, both calls are skipped.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.generic_dialog_primary_v2_bg);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException ignored) {
        }

        // keeps the scroll area above the OK bar when the content is taller than the dialog
        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Only portrait is handled. In landscape the listener does nothing and stays
                // registered, so it runs again on later layout passes.
                int orientation = rootContainer.getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    int heightOfRoot = rootContainer.getHeight();
                    // Adds the heights of the six text views (the two rating views beside them are
                    // not counted), the scroll container's vertical padding and the OK bar. For
                    // example, a 900 px root against 1100 px of content takes the branch below.
                    int heightOfAllText =
                            titleText.getHeight() + imdbText.getHeight() + genreText.getHeight() +
                                    castCrewText.getHeight() + directorText.getHeight() +
                                    synopsisText.getHeight() + scrollContainer.getPaddingTop() + scrollContainer.getPaddingBottom() + bottomOkContainer.getHeight();

                    if (heightOfRoot < heightOfAllText) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollContainer
                                .getLayoutParams();
                        // Anchoring the scroll container above ll_bottom_ok keeps the OK bar
                        // visible. This requires the container's parent to be a RelativeLayout, or
                        // the cast above throws.
                        params.addRule(RelativeLayout.ABOVE, R.id.ll_bottom_ok);
                        scrollContainer.setLayoutParams(params);
                        titleText.setSingleLine(true);
                        scrollContainer.invalidate();
                        scrollContainer.requestLayout();
                    }
                    // Removing the listener after the first portrait pass stops the check and the
                    // rule from running again on later layouts.
                    rootContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Reads whatever movie the singleton holds at creation time; later changes to it are not
        // shown.
        titleText.setText(MovieNowShowingResponse.getInstance().getMovieName());
        // A space is appended, so a null rating shows as "null ".
        imdbText.setText(MovieNowShowingResponse.getInstance().getMovieDetails().getImdbRating() + " ");
        directorText.setText(MovieNowShowingResponse.getInstance().getMovieDetails().getDirector());
        castCrewText.setText(MovieNowShowingResponse.getInstance().getMovieDetails().getCasts());
        genreText.setText(MovieNowShowingResponse.getInstance().getMovieDetails().getGenre());
        synopsisText.setText(MovieNowShowingResponse.getInstance().getMovieDetails().getSynopsis());

        return dialog;
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment after a
     * configuration change.
     */
    public MovieDetailsDialog() {
        //empty constructor
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // OK does not dismiss the dialog; closing it is left to the listener or the back
                // key.
                if (listener != null) {
                    listener.onOk();
                }
                break;
        }
    }

    public interface OkListener {
        void onOk();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Done in onStart because the dialog's window exists by then; it stretches the window
            // to fill the screen instead of the builder's default size.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
