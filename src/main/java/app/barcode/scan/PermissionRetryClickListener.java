package app.barcode.scan;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;

/**
 * Click handler that asks again for the given permissions through the fragment's host activity.
 */
public class PermissionRetryClickListener implements View.OnClickListener {
    public final BarcodeCaptureFragment fragment;
    public final String[] permissions;

    public PermissionRetryClickListener(BarcodeCaptureFragment fragment, String[] permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View view) {
        // Because the request goes through the activity, the result arrives at the activity's
        // callback with request code 1002, not at the fragment.
        ActivityCompat.requestPermissions(fragment.getActivity(), permissions, 1002);
    }
}
