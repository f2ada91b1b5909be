/*
 * Revalidates a bill amount field as the user types: on each text change it reaches the confirm
 * fragment through the listener in ListenerHolder and stores that fragment's validateAmount result
 * against the field's id. Only onTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelConfirmFragment;

public class BillAmountWatcher implements TextWatcher {
    public final ListenerHolder listenerHolder;
    public final EditText editText;

    public BillAmountWatcher(ListenerHolder listenerHolder, EditText editText) {
        this.listenerHolder = listenerHolder;
        this.editText = editText;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // If the holder's listener is of any other type, this throws ClassCastException on every
        // keystroke.
        DiyaloMimevelConfirmFragment.BillAmountListener confirmListener = (DiyaloMimevelConfirmFragment.BillAmountListener)
                listenerHolder.listener;
        int id = editText.getId();
        if (id == R.id.diyaloBillAmountEdTxt) {
            DiyaloMimevelConfirmFragment fragment = confirmListener.fragment;
            fragment.amountFormatter.setValidity(R.id.diyaloBillAmountEdTxt, fragment.validateAmount());
        }
    }
}
