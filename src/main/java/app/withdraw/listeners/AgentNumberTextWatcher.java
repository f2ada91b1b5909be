/*
 * Checks the agent number field after each edit. Text shorter than two characters marks the field
 * invalid, shows an error and clears fragment.agentCode. Longer text clears the error, marks the
 * field valid and stores the text as the agent code.
 */
package app.withdraw.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyNewFragment;
import com.velvivan.brividex.R;

public class AgentNumberTextWatcher implements TextWatcher {

    public final WithdrawMoneyNewFragment fragment;

    public AgentNumberTextWatcher(WithdrawMoneyNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The agent finder buttons are hidden on every edit, whether the new text is valid or not.
        this.fragment.agentFinderBtnContainer.setVisibility(View.GONE);
        String agentNumber = editable.toString();
        // Lengths 0 and 1 fail, e.g. "7", while "75" passes. The text is not trimmed, so two
        // spaces also pass.
        if (agentNumber.length() < 2) {
            this.fragment.inputValidator.setValidity(R.id.input_agent_number, false);
            this.fragment.inputAgentNumber.setError(this.fragment.getString(R.string.invalid_agent_id));
            // Clearing the code keeps a stale valid number from being used after the field is
            // shortened.
            this.fragment.agentCode = "";
            return;
        }
        this.fragment.inputAgentNumber.setError(null);
        this.fragment.inputValidator.setValidity(R.id.input_agent_number, true);
        this.fragment.agentCode = agentNumber;
    }
}
