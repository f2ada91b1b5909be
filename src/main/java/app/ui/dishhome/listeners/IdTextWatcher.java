/*
 * Keeps the DishHome ID field's validity current. On each text change for R.id.input_id, it asks
 * the fragment's isInputValid() and stores the answer in the fragment's amountValidator under that
 * id.
 */
package app.ui.dishhome.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.TV.dishhome.DishHomeFragment;
import com.velvivan.brividex.R;

public class IdTextWatcher implements TextWatcher {
    /**
     * Events from any other view id are ignored.
     */
    public final int watchedId;
    public final DishHomeFragment fragment;

    public IdTextWatcher(DishHomeFragment fragment, int id) {
        this.fragment = fragment;
        this.watchedId = id;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.watchedId == R.id.input_id) {
            DishHomeFragment dishHomeFragment = this.fragment;
            // Recomputed from isInputValid() on the whole field, not from the changed characters.
            dishHomeFragment.amountValidator.setValidity(R.id.input_id, dishHomeFragment.isInputValid());
        }
    }
}
