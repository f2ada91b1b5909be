/*
 * Revalidates a single input field on every text change by asking the fragment's validation method
 * and recording the outcome in its amountValidator.
 */
package f.q.a.c.p0.a.c.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaUserInputFragment;
import com.velvivan.brividex.R;

public class InputFieldTextWatcher implements TextWatcher {

    public final NepalMimevelSansthaUserInputFragment fragment;
    public final int fieldId;

    public InputFieldTextWatcher(NepalMimevelSansthaUserInputFragment fragment, int fieldId) {
        this.fragment = fragment;
        this.fieldId = fieldId;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Only the branch and customer id fields are recognised; a watcher built with any other id
        // does nothing.
        if (fieldId != R.id.input_branch) {
            if (fieldId == R.id.input_customerid) {
                fragment.amountValidator.setValidity(R.id.input_customerid, fragment.validateConsumerId());
            }
        } else {
            fragment.amountValidator.setValidity(R.id.input_branch, fragment.validateBranch());
        }
    }
}
