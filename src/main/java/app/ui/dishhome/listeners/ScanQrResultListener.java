/*
 * Handles the scanner result Intent for the DishHome screen. It reads a barcode string from the
 * extras and accepts it only if it starts with "DH" and contains a comma. It then copies the part
 * after the first comma into the fragment's ID field and asks the fragment to fetch customer
 * details. A rejected code or any exception shows the same invalid-QR message.
 */
package app.ui.dishhome.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velvivan.brividex.Features.TV.dishhome.DishHomeFragment;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

public final class ScanQrResultListener implements TransactionBaseFragment.ActivityResultListener {
    public final DishHomeFragment fragment;

    public ScanQrResultListener(DishHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Intent intent, Bundle bundle) {
        DishHomeFragment dishHomeFragment = this.fragment;
        // Dereferences the fragment up front, so a null fragment throws NullPointerException here,
        // outside the try block.
        dishHomeFragment.getClass();
        try {
            IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent);
            // A null intent or missing extras throws here; the catch below turns that into the
            // invalid-QR message.
            String barcode = intent.getExtras().getString("BriviDexBarcode");
            if (barcode == null || !barcode.startsWith("DH") || !barcode.contains(",")) {
                AppUtils.showMessage(dishHomeFragment.getContext(), dishHomeFragment.getString(R.string.invalid_qr_code_dishome));
                return;
            }
            String[] split = barcode.split(",");
            // "DH,12345" puts "12345" into the ID. "DH," splits into one element, so the ID is
            // left as is and fetchCustomerDetails() still runs.
            if (split.length > 1) {
                // Only the second field is used, and it is trimmed: "DH, 123 ,X" splits into "DH",
                // " 123 " and "X", and the field gets "123".
                dishHomeFragment.inputID.getEditText().setText(split[1].trim());
            }
            dishHomeFragment.fetchCustomerDetails();
        } catch (Exception e2) {
            e2.printStackTrace();
            AppUtils.showMessage(dishHomeFragment.getContext(), dishHomeFragment.getString(R.string.invalid_qr_code_dishome));
        }
    }
}
