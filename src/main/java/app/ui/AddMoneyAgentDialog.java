/*
 * Shows a cancelable dialog built from the add-money-agent layout whose OK and close views both
 * simply dismiss it; nothing is passed back to the caller.
 */
package app.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velvivan.brividex.R;

public class AddMoneyAgentDialog extends DialogFragment implements View.OnClickListener{

    public View okButton,closeButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());


        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_add_money_agent, null);
        builder.setView(view);
        // Back press and outside touches also dismiss the dialog, in addition to the two buttons.
        setCancelable(true);

        okButton = view.findViewById(R.id.addMoneyOkButton);
        closeButton = view.findViewById(R.id.addMoneyFinalDialogCloseView);


        okButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);


        Dialog alertDialog = builder.create();

        // getWindow can return null; the NullPointerException is swallowed so the dialog still
        // shows, only without the pop-up animation.
        try {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogPopUpAnimation;
        }catch (NullPointerException ex){
        }


        return alertDialog;




    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);





    }




    /**
     * Every registered view ends here and only dismisses, so no click is told apart from another.
     */
    @Override
    public void onClick(View v) {



        dismiss();




    }


}
