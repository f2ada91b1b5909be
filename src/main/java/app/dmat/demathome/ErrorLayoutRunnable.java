/*
 * Runnable that shows the listing fragment's error layout when the provider adapter has no rows
 * and hides it otherwise. It reads the item count at the moment it runs.
 */
package app.dmat.demathome;

import android.view.View;

import com.velvivan.brividex.Features.Dmat.Views.DematListingFragment;

public class ErrorLayoutRunnable implements Runnable
{
	public final DematListingFragment fragment;

	public ErrorLayoutRunnable(DematListingFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		if (fragment.adapter.getItemCount() > 0)
		{
			fragment.llErrorLayout.setVisibility(View.GONE);
			return;
		}

		fragment.llErrorLayout.setVisibility(View.VISIBLE);
	}
}
