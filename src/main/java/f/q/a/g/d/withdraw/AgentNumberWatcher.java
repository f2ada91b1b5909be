/*
 * Validates the agent number field on the withdraw screen after each edit. It records validity in
 * the fragment's validator and stores the accepted number.
 */
package f.q.a.g.d.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.WithdrawMoney.WithdrawMoneyFragment;

public class AgentNumberWatcher implements TextWatcher {

    public final WithdrawMoneyFragment fragment;

    public AgentNumberWatcher(WithdrawMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit hides the agent finder button, whether or not the new text is valid.
        fragment.agentFinderBtnContainer.setVisibility(View.GONE);
        String value = editable.toString();
        // A length of 2 is the minimum: "7" is rejected and clears agentNumber, while "71" is
        // accepted.
        if (value.length() < 2) {
            fragment.amountValidator.setValidity(R.id.input_agent_number, false);
            fragment.inputAgentNumber.setError(fragment.getString(R.string.invalid_agent_id));
            // An empty string, rather than the rejected text, marks that no usable number is held.
            fragment.agentNumber = "";
        } else {
            // The error is cleared before validity is set to true, so a valid entry never keeps
            // the old message.
            fragment.inputAgentNumber.setError(null);
            fragment.amountValidator.setValidity(R.id.input_agent_number, true);
            fragment.agentNumber = value;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
