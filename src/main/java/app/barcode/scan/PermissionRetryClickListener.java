package app.barcode.scan;

import android.view.View;

import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;

public class PermissionRetryClickListener implements View.OnClickListener {
    public final BarcodeCaptureFragment fragment;
    public final String[] permissions;

    public PermissionRetryClickListener(BarcodeCaptureFragment fragment, String[] permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View view) {
        d.i.b.a.d(fragment.y1(), permissions, 1002);
    }
}
