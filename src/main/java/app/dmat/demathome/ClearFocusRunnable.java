/*
 * Runnable that clears keyboard focus from the home fragment's client-id field.
 * EditorActionListener posts it 150 ms after the Done action.
 */
package app.dmat.demathome;

import com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment;

public class ClearFocusRunnable implements Runnable
{
    public final DematHomeFragment fragment;

    public ClearFocusRunnable(DematHomeFragment fragment)
	{
		this.fragment = fragment;
    }

    @Override
    public void run()
	{
		fragment.inputClientId.getEditText().clearFocus();
	}
}
