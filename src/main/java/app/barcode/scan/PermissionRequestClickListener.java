package app.barcode.scan;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureActivity;

/**
 * Click handler that asks the stored Activity for the given permissions.
 */
public class PermissionRequestClickListener implements View.OnClickListener {

    public final Activity activity;
    public final String[] permissions;

    /**
     * Only the second Activity argument is stored; the first parameter is not kept.
     */
    public PermissionRequestClickListener(BarcodeCaptureActivity activity, Activity activity1, String[] permissions) {

        this.activity = activity1;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View view) {
        // The result reaches the activity's onRequestPermissionsResult with request code 2, which
        // that handler must match.
        ActivityCompat.requestPermissions(this.activity, permissions, 2);
    }
}
