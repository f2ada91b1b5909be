/*
 * Shows a transaction receipt and lets the user share it as a PDF or image. onViewCreated fills
 * the header views and a RecyclerView from the fragment arguments: a TransactionSuccessModel and a
 * list of FieldModel key-value pairs. A tap on the toolbar icon records the share mode, checks
 * storage permission and may request it, then calls saveOrShareReceipt. That method renders
 * rootLayout into a bitmap. From KitKat on it writes the bitmap as a one-page PDF and then sends
 * or opens it; on older devices it saves a JPEG and inserts it into MediaStore.
 */
package com.velvivan.brividex.Views.Fragments;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.velvivan.brividex.Features.Remittance.View.Adapter.ReceiptAdapter;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.ui.listeners.BooleanCheck;
import app.ui.base.TransactionBaseFragment;
import app.remittance.model.lookup.NameValuePair;
import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GenericReceiptFragmentV2 extends TransactionBaseFragment implements View.OnClickListener, BooleanCheck {
    /**
     * Goes into every saved file name; it is empty by default, so names look like
     * "transaction_<millis>_.pdf".
     */
    public String reportName = "";
    @BindView(R.id.rootLayout)
    public RelativeLayout rootLayout;
    @BindView(R.id.transaction_date)
    public TextView tvTransactionDate;
    @BindView(R.id.trans_id)
    public TextView tvTransId;

    @BindView(R.id.tran_amount)
    public TextView tvTranAmount;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_details)
    public RecyclerView rvDetails;
    /**
     * Reassigned on each PDF save, with a different root depending on whether the device runs API
     * 29 or later.
     */
    public String receiptDirectory;
    /**
     * Holds the requested mode so onRequestPermissionsResult can repeat the same save or share
     * after the permission dialog returns.
     */
    public boolean share;
    /**
     * Assigned only on API 29 and later, from the MediaStore copy; when it is null, sharing and
     * viewing build a FileProvider URI for the local file instead.
     */
    public Uri pdfUri;
    public Context context;
    public TransactionSuccessModel transactionModel;
    public List<FieldModel> detailFields;
    public List<NameValuePair> detailItems = new ArrayList<>();
    public ReceiptAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that directory lookups, messages and the adapter have a Context outside the
        // lifecycle callbacks.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain every view id bound by ButterKnife in onViewCreated.
        return inflater.inflate(R.layout.fragment_remit_load_money_receipt, container, false);
    }

    public final boolean hasStoragePermission(){

        // From API 29 files go to the app's own external directory and then through MediaStore, so
        // no runtime grant is needed and true is returned; on older releases the result is the
        // current WRITE_EXTERNAL_STORAGE grant.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                FacebookSdk.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ;
    }

    /**
     * Renders the receipt and then either shares it (shared true) or opens or just stores it
     * (shared false). It must run after layout, because a zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public final void saveOrShareReceipt(boolean shared) {
        Bitmap bmpimg;

        int height = rootLayout.getHeight();
        int width = rootLayout.getWidth();

        bmpimg = captureViewToBitmap(rootLayout,height,width);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            WindowManager windowManager = (WindowManager)
                    getActivity().getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The PDF page takes the full display size in pixels, e.g. a 1080x2340 display gives a
            // 1080x2340 page.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            float heightFloat;
            heightFloat= displayMetrics.heightPixels;
            float widthFloat = displayMetrics.widthPixels;

            int convertedHeight = (int) heightFloat;
            int convertedWidth = (int) widthFloat;

            PdfDocument document = new android.graphics.pdf.PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertedWidth, convertedHeight, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();

            // Fills the page with the default paint before the full-page bitmap is drawn over it.
            canvas.drawPaint(paint);

            // Stretches the capture to the exact page size; a 1080x1500 view on a 1080x2340 page
            // is stretched vertically about 1.56 times.
            bmpimg= Bitmap.createScaledBitmap(bmpimg, convertedWidth, convertedHeight, true);

            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bmpimg, 0, 0 , null);
            document.finishPage(page);

            // On API 29 and later the PDF is only a temporary file in app-specific storage;
            // earlier it stays in the public storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                receiptDirectory = context.getExternalFilesDir(null).getAbsolutePath() + "/Walletly/Transaction/";
            else
                receiptDirectory = Environment.getExternalStorageDirectory() + "/Walletly/";

            File directory = new File(receiptDirectory);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // The millisecond timestamp keeps repeated saves from overwriting each other.
            long currentTime = System.currentTimeMillis();
            String tmpReceiptPdf = "transaction_" + currentTime + "_" + reportName + ".pdf";

            File tmpFile = new File(receiptDirectory + tmpReceiptPdf);

            try {
                FileOutputStream outputStream = new FileOutputStream(tmpFile);
                // The inner finally closes the stream even when writeTo fails; the IOException
                // then reaches the outer catch.
                try {
                    document.writeTo(outputStream);
                } finally {
                    outputStream.close();
                }
                // Copies the temporary PDF into Downloads through AppUtils and keeps the returned
                // Uri. The finally block below deletes the local copy whether or not this
                // succeeds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileInputStream inputStream = new FileInputStream(tmpFile);
                    pdfUri = AppUtils.saveFileToPublicDirectory(context, inputStream, "application/pdf", tmpReceiptPdf,
                            "Walletly-Transaction-Report", Environment.DIRECTORY_DOWNLOADS);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Closed here because the return skips the close after the try.
                document.close();
                AppUtils.showMessage(context, "Unable to save receipt");
                return;
            } finally {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    tmpFile.delete();
                }
            }
            document.close();

            if (shared) {
                Uri uri = pdfUri;
                // Before API 29 pdfUri is null, so the file is exposed through FileProvider; the
                // authority string must match the provider declared for the app.
                if (uri == null) {
                    uri = FileProvider.getUriForFile(getContext(), "com.velvivan.brividex.fileprovider", tmpFile);
                }
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("application/pdf");
                // Lets the receiving app read the content URI without holding storage permission
                // itself.
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(sharingIntent,null);

            }else {
                String pdfPath = tmpFile.getAbsolutePath();
                try {
                    Uri uri = pdfUri;
                    if (uri == null) {
                        File file = new File(pdfPath);
                        // On API 29 and later the file was already deleted, so with no pdfUri the
                        // uri stays null and no viewer is started.
                        if (file.exists()) {
                            uri = FileProvider.getUriForFile(getContext(),
                                    "com.velvivan.brividex.fileprovider", file);
                        }
                    }
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    target.setDataAndType(uri, "application/pdf");
                    if (uri != null) {
                        startActivity(target, null);
                    }
                } catch (ActivityNotFoundException ex) {
                    AppUtils.showMessage(context, "No app to view pdf");
                }
            }

        }else {
            // PdfDocument exists only from API 19, so older devices save a JPEG image instead.
            int height1 = rootLayout.getHeight();
            int width1 = rootLayout.getWidth();

            Bitmap now = captureViewToBitmap(rootLayout, height1, width1);

            String path = Environment.getExternalStorageDirectory() + "/Walletly/";
            // The name has no timestamp, so each save overwrites the previous image with the same
            // reportName.
            File imageFile = new File(path, "transaction_" + reportName + ".jpg");

            FileOutputStream fout = null;
            String savedImagePath = null;


            File store_dir = new File(path);
            if (!store_dir.exists()) {
                store_dir.mkdirs();
            }

            try {
                fout = new FileOutputStream(imageFile);
                now.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();

                // Save the screenshot to the MediaStore
                ContentResolver contentResolver = context.getContentResolver();
                // Returns null when the insert fails. In that case the share below is not
                // attempted.
                savedImagePath = MediaStore.Images.Media
                        .insertImage(contentResolver,
                                now,
                                "Screen",
                                "screen");

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // When shared is false, this branch only stores the image and shows nothing.
            if (shared){
                if (savedImagePath == null) {
                    AppUtils.showMessage(context, "Unable to save receipt");
                    return;
                }

                // insertImage returns a content URI string, which is parsed back into a Uri for
                // the share.
                AppUtils.shareImage("Share Transaction Report","Share Transaction Report" ,savedImagePath != null ? Uri.parse(savedImagePath) : null, getActivity());
            }

        }

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap; note that the arguments come height first while
     * createBitmap takes width first. At 4 bytes per pixel, a 1080x2340 view needs about 10 MB.
     * view.draw also paints the view's own background, so the white fill only shows when the view
     * has none.
     */
    public final Bitmap captureViewToBitmap(View view,int heightCopy,int widthCopy) {
        Bitmap bitmap = Bitmap.createBitmap(widthCopy, heightCopy, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Draw the background if available, otherwise use white as the default color
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        // Draw the view hierarchy on the canvas
        view.draw(canvas);

        return bitmap;
    }

    @Override
    public void onTransactionReady() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // This is the only id handled; clicks from any other view are ignored.
            case R.id.toolbarGPSIcon:
                share = true;
                if (hasStoragePermission()) {
                    saveOrShareReceipt(share);
                } else {
                    // The request code 9686 must match the case in onRequestPermissionsResult,
                    // which resumes the save.
                    requestPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            9686);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 9686: {
                // The results array is empty when the permission dialog is interrupted; in that
                // case nothing happens.
                if (grantResults.length > 0) {
                    boolean WRITE_EXTERNAL_STORAGE_PERMISSION = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (WRITE_EXTERNAL_STORAGE_PERMISSION){
                        saveOrShareReceipt(share);
                    } else {
                        Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }

        }
    }

    @Override
    public boolean isValid() {
        // Validation here closes the host activity and always reports success.
        getActivity().finish();
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The listener comes from the base fragment; it turns the toolbar icon into the share
        // icon.
        listener.updateIcon(true, R.drawable.ic_share_black_24dp);
        listener.showToast("Receipt");

        Bundle bundle = getArguments();
        // Without arguments the receipt views stay empty, but the dialog and the click handler
        // below are still set up.
        if (bundle != null) {
            transactionModel = bundle.getParcelable("transactionSuccessModel");
            detailFields = bundle.getParcelableArrayList("transactionSuccessKeyValueList");
            tvTransactionDate.setText(AppUtils.getCurrentDate());
            tvTranAmount.setText("Rs. " + AppUtils.formatAmount(transactionModel.amount));
            tvTransId.setText(transactionModel.transactionId);

            // The "WTH" and "ADD" prefixes are matched case-sensitively and show the description.
            // "sen" is matched on the lowercased name, so "SendMoney" gives "Sent Money to " plus
            // the receiver name; any other name gives "Pay to " plus the name.
            if (transactionModel.serviceName.startsWith("WTH") ||
                    transactionModel.serviceName.startsWith("ADD")) {
                tvTitle.setText(transactionModel.description);
            } else if (transactionModel.serviceName.toLowerCase().startsWith("sen")) {
                tvTitle.setText("Sent Money to " + transactionModel.receiverName);
            } else {
                tvTitle.setText("Pay to " + transactionModel.serviceName);
            }

            // The list field outlives the view, so it is cleared to avoid duplicate rows when the
            // view is recreated.
            detailItems.clear();
            for (FieldModel fieldModel : detailFields) {
                detailItems.add(new NameValuePair(fieldModel.getKey(), fieldModel.getValue()));
            }

            adapter = new ReceiptAdapter(context, detailItems);
            rvDetails.setLayoutManager(new LinearLayoutManager(context));
            rvDetails.setAdapter(adapter);
        }
        // After the dialog is shown, the host's gpsIcon is wired to onClick; the cast requires the
        // host to be TransactionWithLaterPinRequestActivity.
        listener.showDialog(this);
        ((TransactionWithLaterPinRequestActivity) getActivity()).gpsIcon.setOnClickListener(this);
        final ViewGroup toolbar = getToolbar();
        if (toolbar != null) {
            ImageView gpsIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
            // Only dims the icon to half opacity; it stays clickable.
            gpsIcon.setAlpha(0.5f);
        }
    }
}
