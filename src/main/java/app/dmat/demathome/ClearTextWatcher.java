/*
 * Text watcher for the listing search box that refilters providers on every edit. It shows the
 * close button while there is text and hides it once the box is empty.
 */
package app.dmat.demathome;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.Dmat.Views.DematListingFragment;

public class ClearTextWatcher implements TextWatcher
{
	public final DematListingFragment fragment;

	public ClearTextWatcher(DematListingFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(
		CharSequence s,
		int start,
		int count,
		int after
	)
	{
	}

	@Override
	public void onTextChanged(
		CharSequence s,
		int start,
		int before,
		int count
	)
	{
		// An empty box hides the close button and filters with "", which ProviderFilter treats as
		// "show every provider". Non-empty text filters by the typed characters.
		if (s.toString().length() <= 0)
		{
			fragment.buttonClose.setVisibility(View.GONE);
			DematListingFragment.filterProviders(fragment, "");
			return;
		}

		fragment.buttonClose.setVisibility(View.VISIBLE);
		DematListingFragment.filterProviders(fragment, s);
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}
}
