/*
 * Handles a pick from the shared search list for either the services field or the duration field
 * of the home form, depending on which EditText it was built with. A service pick stores its
 * normalized key as selectedValue, copies that key into the amount field and empties duration. A
 * duration pick multiplies selectedValue by the chosen year count. Both branches mark their field
 * valid and clear its error, and then the item's display value is written into the input field.
 */
package app.dmat.demathome;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import app.util.AppUtils;

public final class DematServiceSearchListener implements GenericSearchListFragment.ItemSelectListener
{
    public final DematHomeFragment fragment;

    public final EditText inputField;

    public DematServiceSearchListener(DematHomeFragment fragment, EditText inputField)
    {
        this.fragment = fragment;

        this.inputField = inputField;
    }

    @Override
    public final void onItemSelected(GenericSearchModel data)
    {
        DematHomeFragment dematHomeFragment = fragment;
        EditText editText = inputField;

        TextInputEditText editText1;

        // The branch is chosen by object identity against the two form fields. Any other EditText
        // skips both branches and only gets its text set below.
        if (editText == dematHomeFragment.inputServices.getEditText())
        {
            // The duration branch later parses selectedValue as an int price, so this key has to
            // be numeric text.
            dematHomeFragment.selectedValue = AppUtils.normalize(data.key);

            editText1 = dematHomeFragment.inputAmount.getEditText();
            editText1.setText(dematHomeFragment.selectedValue);

            // Duration is emptied when the service changes, so the amount shows the bare service
            // value until a duration is picked again.
            editText1 = dematHomeFragment.inputDuration.getEditText();
            editText1.setText("");

            dematHomeFragment.inputValidator.setValidity(R.id.input_services, true);
            dematHomeFragment.inputServices.setError(null);
        }
        else if (editText == dematHomeFragment.inputDuration.getEditText())
        {
            dematHomeFragment.inputDuration.setError(null);

            dematHomeFragment.inputValidator.setValidity(R.id.input_duration, true);

            // The amount is the service price times the number of years chosen
            if (!dematHomeFragment.inputServices.getEditText().getText().toString().equalsIgnoreCase("") && app.util.AppUtils.getInputText(dematHomeFragment.inputServices) != null)
            {
                String selectedValue = dematHomeFragment.selectedValue;

                String value = data.value;
                value = value.replace("Year", " ");
                // Example: data.value "3Year" becomes "3 " and trims to 3; with selectedValue
                // "500" the amount becomes 1500. If the text is not a number once "Year" is
                // removed, Integer.valueOf throws NumberFormatException.
                int val1 = Integer.valueOf(value.trim());

                int val0 = Integer.valueOf(selectedValue);

                int value0 = val0 * val1;

                TextInputEditText inputEditText = dematHomeFragment.inputAmount.getEditText();
                inputEditText.setText(String.valueOf(value0));
            }
        }

        // This runs for both branches: the field shows the item's display text, while the amount
        // field holds the key or the computed product.
        editText.setText(data.value);
    }
}
