/*
 * Keyboard action handler for the home form. On the Done action it clears focus from the client-id
 * field after a delay.
 */
package app.dmat.demathome;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    public final DematHomeFragment fragment;

    public EditorActionListener(DematHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(
            TextView textView,
            int eventId,
            KeyEvent keyEvent
    )
    {
        DematHomeFragment dematHomeFragment = fragment;

        if (eventId == EditorInfo.IME_ACTION_DONE)
        {
            // new Handler() binds to the calling thread's Looper, which for editor actions is the
            // UI thread. The focus is cleared 150 ms later rather than at once.
            new Handler().postDelayed(new ClearFocusRunnable(dematHomeFragment), 150L);
        }

        // Returning false leaves the action unconsumed, so the platform's default Done handling
        // still runs.
        return false;
    }
}
