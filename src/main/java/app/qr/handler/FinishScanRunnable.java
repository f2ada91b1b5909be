package app.qr.handler;

import com.velvivan.brividex.Features.newqr.FragmentNewQr;

/**
 * Runs after a delay so the unsupported service sheet is visible before getActivity() is finished.
 */
public class FinishScanRunnable implements Runnable {
    public final FragmentNewQr fragment;

    public FinishScanRunnable(FragmentNewQr fragmentNewQr) {
        this.fragment = fragmentNewQr;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
