package app.lantetor.ticketing.click;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.LanteTorRecieptFragment;

/**
 * Finishes the activity returned by the fragment's getActivity(), rather than only closing the receipt.
 */
public final class LanteTorReceiptFinishListener implements View.OnClickListener {
	public final LanteTorRecieptFragment fragment;

	public LanteTorReceiptFinishListener(final LanteTorRecieptFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		this.fragment.getActivity().finish();
	}
}
