/*
 * Shows a full-screen, non-cancelable progress overlay with a message line and a description line,
 * on the framework DialogFragment. Callers set message and description before showing it.
 * onCreateDialog copies them into the views, and onStart stretches the window and removes the dim.
 * The custom show adds the fragment through a back-stack transaction instead of the base method,
 * and both text fields are cleared when the view is destroyed.
 */
package app.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velvivan.brividex.R;

public class ProgressDialogFragment extends DialogFragment {

    public String message = "";
    public String description = "Processing";
    public TextView messageView, descriptionView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FullScreenDialogStyle is the theme for the dialog built below.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }


    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        // The visible display frame is the window's visible area, and the 1f factor keeps the
        // minimum size at all of it.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_imeprogressbar, null);
        view.setMinimumWidth((int) (displayRectangle.width() * 1f));
        view.setMinimumHeight((int) (displayRectangle.height() * 1f));

        messageView = view.findViewById(R.id.imeProgressDialogTextView);

        LinearLayout layout = view.findViewById(R.id.root_layout);
        descriptionView = (TextView) view.findViewById(R.id.progress_desc);

        messageView.setText(message);
        descriptionView.setText(description);
        builder.setView(view);

        // Back presses and outside taps cannot dismiss the overlay; it must be dismissed in code.
        setCancelable(false);
        // A null listener still makes the root clickable, so it consumes taps instead of passing
        // them to the views behind.
        layout.setOnClickListener(null);

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resets both fields, so a reused instance shows empty text; the description's
        // "Processing" default is not restored.
        message = "";
        description = "";
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Gives the window a semi-transparent background, removes the dimming and sizes it to
            // MATCH_PARENT in both directions; all of this is skipped while getDialog() returns
            // null.
            dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_white_trans);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            // Lets the window draw behind the system bars.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        descriptionView.setText(description);
        messageView.setText(message);
    }

    /**
     * Replaces the base show: the transaction goes on the back stack under the tag, and
     * commitAllowingStateLoss does not throw when state was already saved. Any other
     * IllegalStateException is logged, and the dialog is then not shown.
     */
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag).addToBackStack(tag);
            ft.commitAllowingStateLoss();
        } catch (java.lang.IllegalStateException ise) {
            Log.e("IllegalStateException", "Exception", ise);
        }
    }
}
