/*
 * Runnable that asks the home fragment's listener to show a dialog, passing null as the argument.
 */
package app.dmat.demathome;

import com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment;

public class ShowDialogRunnable implements Runnable
{
	public final DematHomeFragment fragment;

	public ShowDialogRunnable(DematHomeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		fragment.listener.showDialog(null);
	}
}
