package app.barcode.scan;

import android.view.View;

import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;

/**
 * Click handler that closes the activity hosting the capture fragment.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final BarcodeCaptureFragment fragment;

    public FinishClickListener(BarcodeCaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getActivity() returns null once the fragment is detached, so this relies on the click
        // arriving while it is attached.
        fragment.getActivity().finish();
    }
}
