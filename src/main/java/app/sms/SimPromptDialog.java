/*
 * Shows a two-button dialog for picking a SIM and reports the pick as index 0 or 1 through
 * SimChoiceListener, or a cancel through CancelListener. The caller fills sim1Name, sim2Name and
 * the listeners through the public fields before showing the dialog. onCreateDialog copies the
 * names into the labels and wires both buttons to onClick, and onDismiss unhooks the buttons
 * again.
 */
package app.sms;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;
public class SimPromptDialog extends DialogFragment implements View.OnClickListener {
    public SimChoiceListener choiceListener;
    public View sim1Button, sim2Button;
    public TextView sim1Label;
    public TextView sim2Label;
    public String sim1Name;
    public String sim2Name;
    public CancelListener cancelListener = null;

    /**
     * DialogFragment needs a public no-argument constructor so the framework can recreate it, so
     * all setup goes through the public fields instead.
     */
    public SimPromptDialog() {

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCanceled();
        }
    }

    @Override
    public void onClick(View v) {
        // choiceListener is called without a null check, so it must be set before either button
        // can be clicked.
        switch (v.getId()) {
            case R.id.imeSimPromptDialogSim1:

                choiceListener.onSimChosen(0);
                break;

            case R.id.imeSimPromptDialogSim2:

                choiceListener.onSimChosen(1);
                break;

            default:
                break;
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater(); // passing in the current Activity

        //Inflating the layout into the dialog
        View view = inflater.inflate(R.layout.dialog_ime_simprompt, null);
        builder.setView(view);

        sim1Button = view.findViewById(R.id.imeSimPromptDialogSim1);
        sim2Button = view.findViewById(R.id.imeSimPromptDialogSim2);

        sim1Label = view.findViewById(R.id.imeSimPromptDialogSim1TxtView);
        sim2Label = view.findViewById(R.id.imeSimPromptDialogSim2TxtView);
        //Buttons
        sim1Button.setOnClickListener(this);
        sim2Button.setOnClickListener(this);
        //Labels
        sim1Label.setText(sim1Name);
        sim2Label.setText(sim2Name);

        // Makes the dialog cancellable, and a cancel routes through onCancel to cancelListener.
        setCancelable(true);

        Dialog dialog = builder.create();
        //Adding animation
        try {
            // getWindow may return null; catching the NullPointerException leaves the dialog
            // without the animation instead of failing its creation.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPopUpAnimation;
        } catch (NullPointerException e) {

        }

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        sim1Button.setOnClickListener(null);
        sim2Button.setOnClickListener(null);
    }

    public interface CancelListener {
        public void onCanceled();
    }

    public interface SimChoiceListener {
        public void onSimChosen(int choice);
    }


}
