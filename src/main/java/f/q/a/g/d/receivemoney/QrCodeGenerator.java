/*
 * Builds the receive-money QR code when run. It sizes a square to three quarters of the screen's
 * shorter side, encrypts a Receive,name,number string, and encodes it as a QR bitmap stored on the
 * fragment. It then fades out the progress container over 400 ms with a listener that reveals the
 * bitmap.
 */
package f.q.a.g.d.receivemoney;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.velvivan.brividex.Views.Fragments.RecieveMoney.RecieveMoneyFragment;

import app.brividex.helpers.EncryptionUtil;

public final class QrCodeGenerator implements Runnable {
    public final RecieveMoneyFragment fragment;

    @Override
    public final void run() {
        RecieveMoneyFragment fragment = this.fragment;
        // getActivity() must be non-null here, because the window service comes from the activity.
        WindowManager wm = (WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        // Example: a 1080 x 1920 display gives 1080, and 1080 * 3 / 4 = 810 pixels. Multiplying
        // first keeps integer division from losing the fraction early.
        int smallerDimension = screenWidth >= screenHeight ? screenHeight : screenWidth;
        smallerDimension = smallerDimension * 3 / 4;

        try {
            // Spaces in the full name become underscores, and fields are joined with commas in the
            // order Receive, name, number.
            String qrInputText = "Receive," + fragment.userFullName.replaceAll(" ", "_") + "," + fragment.userMobileNumber;
            qrInputText = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(qrInputText));
            BarcodeEncoder qrCodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = qrCodeEncoder.encodeBitmap(qrInputText, BarcodeFormat.QR_CODE, smallerDimension, smallerDimension);
            fragment.qrBitmap = bitmap;
            // The fade starts on its own, and the listener runs when it ends.
            ViewPropertyAnimator animator = fragment.progressBarContainer.animate().alpha(0.0F);
            animator = animator.setDuration(400L);
            animator.setListener(new QrCodeAnimationListener(fragment));
        } catch (Exception e) {
            // On any failure the fade never starts, so the progress container stays visible and no
            // bitmap is shown.
            e.printStackTrace();
        }

    }

    public QrCodeGenerator(RecieveMoneyFragment fragment) {
        this.fragment = fragment;
    }
}
