/*
 * Reacts to each edit of the agent search field. It shows the close button while there is text and
 * hides it when the field is empty. Then, if the fragment's adapter exists, it posts a
 * NearbyAgentFilterTask to run 50 ms later with the current text, or with an empty string when the
 * field is empty.
 */
package app.remit.agent.callbacks;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.RemitAgentListFragment;

public class AgentSearchTextWatcher implements TextWatcher {
    public final RemitAgentListFragment fragment;

    public AgentSearchTextWatcher(RemitAgentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged( CharSequence charSequence, int start, int count, int after ) {

    }

    @Override
    public void onTextChanged( CharSequence charSequence, int start, int before, int count ) {
        // Every edit posts its own task and none is cancelled, so typing "ab" queues one filter
        // for "a" and then one for "ab", which run in that order.
        if ( charSequence.toString().length() > 0 ) {
            fragment.buttonClose.setVisibility( View.VISIBLE );
            if ( fragment.agentAdapter != null ) {
                new Handler().postDelayed( new NearbyAgentFilterTask( fragment,
                        charSequence ), 50 );
            }
        } else {
            fragment.buttonClose.setVisibility( View.GONE );
            if ( fragment.agentAdapter != null ) {
                new Handler().postDelayed( new NearbyAgentFilterTask( fragment,
                        "" ), 50 );
            }
        }
    }

    @Override
    public void afterTextChanged( Editable editable ) {

    }
}
