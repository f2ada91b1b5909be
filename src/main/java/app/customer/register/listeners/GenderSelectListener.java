/*
 * Applies a choice from a gender picker dialog. The label at the clicked position is shown in the
 * fragment's gender field, and a one-letter code is stored in gender.
 */
package app.customer.register.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.CustomerRegister.CustomerRegisterFragment;

public final class GenderSelectListener implements DialogInterface.OnClickListener {
	private final CustomerRegisterFragment fragment;
	private final CharSequence[] items;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.edit_text_gender.setText(items[which]);
		// Positions 0, 1 and 2 map to "M", "F" and "O". Any other index still sets the label from
		// items but leaves gender unchanged. items must have an entry at which.
		switch (which) {
			case 0:
				fragment.gender = "M";
				return;
			case 1:
				fragment.gender = "F";
				return;
			case 2:
				fragment.gender = "O";
				return;
			default:
		}
	}

    public GenderSelectListener(CustomerRegisterFragment fragment, CharSequence[] items) {
        this.fragment = fragment;
        this.items = items;
    }
}
