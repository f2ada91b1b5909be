/*
 * Renders a remittance receipt from the fragment arguments and saves or shares a snapshot of it.
 * onViewCreated fills the date, id and amount views and builds the name/value rows, some of them
 * conditional. It also registers this fragment as the click listener for the host activity's
 * gpsIcon. A click sets shareAfterSave and then either saves at once or requests storage
 * permission. onRequestPermissionsResult resumes with the stored flag. saveReceipt draws
 * rootLayout into a bitmap, writes it as a one-page PDF on KitKat and later (or a JPEG before
 * that) and then opens or shares the result.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.velvivan.brividex.Features.Remittance.View.Adapter.ReceiptAdapter;
import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.ui.listeners.BooleanCheck;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.remittance.model.lookup.NameValuePair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class RemitReceiptFragment extends TransactionBaseFragment implements View.OnClickListener, BooleanCheck {

    @BindView(R.id.rootLayout)
    public RelativeLayout rootLayout;
    @BindView(R.id.transaction_date)
    public TextView tvTransactionDate;
    @BindView(R.id.trans_id)
    public TextView tvTransId;
    @BindView(R.id.tran_amount)
    public TextView tvTranAmount;
    @BindView(R.id.rv_details)
    public RecyclerView rvDetails;
    /**
     * Stays empty only when the fragment has no arguments. It forms part of every saved file name.
     */
    public String transactionId = "";
    /**
     * Captured in onAttach. It is used for storage directories, the content resolver, toasts and
     * the adapter.
     */
    public Context context;
    public String icnNumber, rewardPoints, totalAmount,cashbackAmount,chargeAmount;
    public ValidateICNResponse validateResponse;
    public ReceiptAdapter receiptAdapter;

    /**
     * Recomputed on each PDF save.
     */
    public String saveDirectory;
    /**
     * Carries the requested action across the permission dialog so onRequestPermissionsResult can
     * resume it. onClick always sets it to true.
     */
    public boolean shareAfterSave;
    /**
     * Content Uri of the copy placed in Downloads. It is reset to null on each PDF save.
     */
    public Uri savedPdfUri;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_remit_load_money_receipt, container, false);
    }

    @Override
    public void onTransactionReady() {

    }


    /**
     * From Q on, this returns true without a check, because app-specific directories and
     * MediaStore inserts of the app's own files need no WRITE_EXTERNAL_STORAGE there. On earlier
     * releases it checks the grant against the FacebookSdk application context.
     */
    public final boolean hasStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final void saveReceipt( boolean share) {

        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final WindowManager mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            // The PDF page is sized to the screen in pixels. A 1080x2340 screen gives a 1080x2340
            // page.
            float columnHght = mDisplayMetrics.heightPixels;
            float columnWdth = mDisplayMetrics.widthPixels;
            // rootLayout must already be laid out, because Bitmap.createBitmap throws when the
            // width or height is zero.
            bitmap = captureViewBitmap(rootLayout, rootLayout.getHeight(), rootLayout.getWidth());
            PdfDocument pdfDocument = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder((int) columnWdth, (int) columnHght, 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            Canvas canvas = page.getCanvas();

            Paint paint = new Paint();
            // A default Paint is black, so this fills the page. The scaled bitmap drawn next
            // covers it completely.
            canvas.drawPaint(paint);

            // Stretches to the page without keeping the aspect ratio. A 1080x1800 layout on a
            // 1080x2340 page is stretched 1.3 times vertically.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) columnWdth, (int) columnHght, true);

            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            pdfDocument.finishPage(page);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Files here are app-specific. On Q and later this copy is only staging for the
                // MediaStore copy.
                saveDirectory = context.getExternalFilesDir(null).getAbsolutePath() + "/DemoWallet/Transaction/";
            } else {
                saveDirectory = Environment.getExternalStorageDirectory() + "/DemoWallet/";
            }

            File receiptFolder = new File(saveDirectory);
            if (!receiptFolder.exists()) {
                receiptFolder.mkdirs();
            }

            // The millisecond timestamp keeps repeated saves of the same transaction from reusing
            // a name, for example transaction_<millis>_<transactionId>.pdf.
            String receiptName = new StringBuilder().append("transaction_").append(System.currentTimeMillis()).append("_").append(transactionId).append(".pdf").toString();
            File receiptFile = new File(saveDirectory + receiptName);
            savedPdfUri = null;
            try {
                // The inner finally closes the stream even when writeTo throws. That IOException
                // then reaches the outer catch.
                FileOutputStream outputStream = new FileOutputStream(receiptFile);
                try {
                    pdfDocument.writeTo(outputStream);
                } finally {
                    outputStream.close();
                }
                FileInputStream inputStream = null;
                // Reopens the written file and hands the stream, MIME type, name, a label and the
                // Downloads directory to the helper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    inputStream = new FileInputStream(receiptFile);
                    // savedPdfUri is only assigned on Q and later. On earlier releases it stays
                    // null.
                    savedPdfUri = AppUtils.saveFileToPublicDirectory(context,inputStream,"application/pdf",receiptName,"DemoWallet-Transaction-Report",Environment.DIRECTORY_DOWNLOADS);
                }
            } catch (IOException e) {
                // On failure the document is closed, a snackbar is shown, and nothing is viewed or
                // shared.
                e.printStackTrace();
                pdfDocument.close();
                AppUtils.showSnackbar("Unable to save receipt", getView());
                return;
            } finally {
                // On Q and later, the app-specific copy is deleted here once the MediaStore copy
                // exists, so only that copy remains.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && savedPdfUri != null) receiptFile.delete();
            }
            pdfDocument.close();

            if (!share) {
                String path = receiptFile.getAbsolutePath();
                try {
                    Uri uri = savedPdfUri;
                    if(uri == null) {
                        File pdfFile = new File(path);
                        uri = pdfFile.exists() ? FileProvider.getUriForFile(getContext(), "com.velvivan.brividex.fileprovider", pdfFile) : null;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The read grant lets the receiving app open the content Uri. NO_HISTORY keeps
                    // that activity out of the back stack.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.setDataAndType(uri, "application/pdf");
                    if(uri != null)
                        startActivity(intent, null);

                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles ACTION_VIEW for application/pdf.
                    AppUtils.showSnackbar("No app to view pdf", getView());
                }
            } else {

                // Sharing uses the same Uri choice but skips the existence check that the view
                // path makes.
                Uri uri = savedPdfUri == null ? FileProvider.getUriForFile(getContext(), "com.velvivan.brividex.fileprovider", receiptFile) : savedPdfUri;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(intent, null);
            }
        } else {
            //To Take Bitmap to Save Old Version Android
            bitmap = captureViewBitmap(rootLayout, rootLayout.getHeight(), rootLayout.getWidth());

            //Directory To Save the Picture
            String filePath = Environment.getExternalStorageDirectory() + "/DemoWallet/";
            // Before KitKat the JPEG is named by transaction id only, so saving the same
            // transaction again overwrites the file.
            String realFilePath = "transaction_" + transactionId + ".jpg";
            File file = new File(filePath, realFilePath);
            String url = null;

            File f = new File(filePath);
            if (!f.exists()) {
                f.mkdirs();
            }

            try {

                FileOutputStream outputStream = new FileOutputStream(file);
                // Quality 100 is the maximum JPEG quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // insertImage stores another copy in the image store and returns its content Uri
                // string, or null if that fails. This string is what gets shared.
                url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Screen", "screen");

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null url covers both a failed file write and a failed insert. With share false,
            // nothing is opened after a successful save on this path.
            if (url == null) {
                AppUtils.showSnackbar("Unable to save receipt", getView());
                return;
            }

            if (share)
                AppUtils.shareFile("Share Transaction Report", "Share Transaction Report", url != null ? Uri.parse(url) : null, getActivity());

        }
    }

    /**
     * Creates an ARGB_8888 bitmap of the given size. It draws the view's background drawable
     * first, or plain white when there is none, so areas the view leaves undrawn come out opaque.
     * It then draws the view on top.
     */
    public final Bitmap captureViewBitmap(View view, int height, int width) {

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {

            backgroundDrawable.draw(canvas);
        } else {

            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar icon id is handled, and it always means save-and-share.
        switch (view.getId()) {
                case R.id.toolbarGPSIcon:
                shareAfterSave = true;
                if(hasStoragePermission()) {
                    saveReceipt(true);
                }
                else {
                    // 9686 is the request code that onRequestPermissionsResult matches.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9686);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as when the request is cancelled, is ignored. Only the first
        // entry is checked, since one permission is requested.
        if (requestCode == 9686 && grantResults.length > 0) {
            boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (readPermission) {
                saveReceipt(shareAfterSave);
            } else {
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean isValid() {
        // Handed to listener.showDialog as the BooleanCheck. Validation ends by finishing the host
        // activity.
        getActivity().finish();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);
        // listener is inherited. It is asked to show the share drawable on the toolbar icon.
        listener.updateIcon(true, R.drawable.ic_share_black_24dp);
        listener.showToast("Receipt");
        if (getArguments()!=null) {
            validateResponse = getArguments().getParcelable("data");
            transactionId = getArguments().getString("transid");
            icnNumber = getArguments().getString("icn_number");
            rewardPoints = getArguments().getString("rewardPoints");
            totalAmount = getArguments().getString("totalAmount");
            cashbackAmount = getArguments().getString("cashback");
            chargeAmount = getArguments().getString("charge");

            // Parses the response date in "yyyy-MM-dd HH:mm:ss" form and shows only the
            // "yyyy-MM-dd" part.
            long initDate = AppUtils.parseDateToMillis(validateResponse.getTransactionDate(), "yyyy-MM-dd HH:mm:ss");
            String date = AppUtils.formatDate(initDate, "yyyy-MM-dd");
            tvTransactionDate.setText(date);
            tvTranAmount.setText(new StringBuilder().append("Rs. ").append(AppUtils.formatAmount(totalAmount)).toString());
            tvTransId.setText(transactionId);

            // The receiver number comes from the stored "user_mobile_number" preference and
            // defaults to empty.
            String mobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");

            ArrayList<NameValuePair> receiptList = new ArrayList<>();
            receiptList.add(new NameValuePair("Sender Name", validateResponse.getSenderName()));
            receiptList.add(new NameValuePair("Sender Address", validateResponse.getSenderCountry()));
            receiptList.add(new NameValuePair("Receiver Number",mobileNumber));
            receiptList.add(new NameValuePair("Control Number", icnNumber));
            receiptList.add(new NameValuePair("Amount", new StringBuilder().append("Rs. ").append(AppUtils.formatAmount(totalAmount)).toString()));
            String bonusAmount = validateResponse.getBonusAmount();
            // A bonus row needs a non-null value that is not "0", not empty, and above zero after
            // normalizeAmount. "0.00" passes the string checks but parses to 0, so no row is
            // added.
            if (bonusAmount != null && !bonusAmount.equalsIgnoreCase("0") && !bonusAmount.equalsIgnoreCase("") && Double.parseDouble(AppUtils.normalizeAmount(bonusAmount)) > 0) {
                receiptList.add(new NameValuePair("Bonus Amount", new StringBuilder().append("Rs. ").append(AppUtils.formatAmount(validateResponse.getBonusAmount())).toString()));
            }
            // Cashback, charge and reward rows need only a non-empty string, so a value of "0"
            // still adds a row.
            if(cashbackAmount!=null && !cashbackAmount.equals("") && !cashbackAmount.isEmpty()){
                receiptList.add(new NameValuePair("Cashback", new StringBuilder().append("Rs. ").append(AppUtils.formatAmount(cashbackAmount)).toString()));
            }
            if(chargeAmount!=null && !chargeAmount.equals("") && !chargeAmount.isEmpty()){
                receiptList.add(new NameValuePair("Service Charge", new StringBuilder().append("Rs. ").append(AppUtils.formatAmount(chargeAmount)).toString()));
            }
            if(rewardPoints!=null && !rewardPoints.equals("") && !rewardPoints.isEmpty()){
                receiptList.add(new NameValuePair("Reward Points", rewardPoints+" pts"));
            }
            // Rows appear in the order they were added above.
            receiptAdapter = new ReceiptAdapter(context, receiptList);
            rvDetails.setLayoutManager(new LinearLayoutManager(context));
            rvDetails.setAdapter(receiptAdapter);
        }
        // Runs even without arguments. The cast on the next statement requires the host to be
        // TransactionWithLaterPinRequestActivity, and any other host throws ClassCastException.
        listener.showDialog(this);
        ((TransactionWithLaterPinRequestActivity) getActivity()).gpsIcon.setOnClickListener(this);
    }

}
