/*
 * Shows one transaction's receipt and exports it as a PDF or image to view or share. onCreateView
 * reads the transaction JSON from the host bundle under tranJsonObj, fills the header views from a
 * Gson-parsed TransactionHistoryItem, and lists the detail rows through ReportAdapter. The host
 * activity's gpsIcon and the btn_download button wired in FragmentTransactionReport_ViewBinding
 * both lead to saveReport, and sharePending records which one asked, so the storage permission
 * callback for request code 9686 resumes the right action. saveReport snapshots rootLayout into a
 * bitmap, writes it as a one-page PDF (KitKat and later) or a JPEG, then opens a viewer or sends
 * an ACTION_SEND intent.
 */
package com.velvivan.brividex.Features.TransactionHistory.View.Fragment;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.transactionhistory.data.TransactionHistoryItem;
import app.transactionhistory.data.TransactionItem;
import app.transactionhistory.ui.adapter.ReportAdapter;
import app.transactionhistory.parser.TransactionJsonParser;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import com.facebook.FacebookSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class FragmentTransactionReport extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.transaction_date)
    public TextView transactionDate;
    @BindView(R.id.trans_id)
    public TextView transId;
    @BindView(R.id.tran_amount)
    public TextView tranAmount;
    @BindView(R.id.tv_trans_name)
    public TextView tvTransName;
    @BindView(R.id.recycler_view_transaction_details)
    public RecyclerView recyclerViewTransactionDetails;
    @BindView(R.id.rootLayout)
    public RelativeLayout rootLayout;

    /**
     * Returned by ButterKnife.bind, which finds FragmentTransactionReport_ViewBinding by class
     * name; onDestroyView calls unbind on it, which nulls the bound views and throws if it runs a
     * second time.
     */
    public Unbinder unbinder;
    public ReportAdapter adapter;
    public List<TransactionItem> transactionDetails;
    public TransactionHistoryItem transaction;
    public String transactionJson;
    /**
     * Set in onAttach and used in saveReport for the storage path and the Downloads copy.
     */
    public Context context;
    /**
     * Set only by the Downloads copy on Android Q and later, and reset to null at each save, so
     * null means the local file's FileProvider URI is used instead.
     */
    public Uri pdfUri;
    public String pdfDirectory;
    /**
     * True when the toolbar icon started the action and false when the download button did;
     * onRequestPermissionsResult passes it to saveReport after a grant.
     */
    public boolean sharePending;

    public FragmentTransactionReport() {
        // Required empty public constructor
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transaction_report, container, false);
        listener.updateIcon(true, R.drawable.ic_share_black_24dp);
        unbinder = ButterKnife.bind(this, view);
        if (getHostBundle() != null) {
            transactionJson = getHostBundle().getString("tranJsonObj");
        }

        // With no host bundle, transactionJson stays null and Gson returns null for null input, so
        // the next line needs the bundle to be present.
        transaction = new Gson().fromJson(transactionJson, TransactionHistoryItem.class);

        transactionDate.setText(AppUtils.formatDateWithPattern(transaction.getDate(), "yyyy-MM-dd"));
        transId.setText(transaction.getTransactionId());
        // The amount view is hidden when the value parses to zero or less, for example "0.00"; a
        // value that does not parse as a float stays visible because the exception is swallowed,
        // and the text is set in both cases.
        try {
            if (Float.parseFloat(transaction.getAmount()) <= 0) {
                tranAmount.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }
        tranAmount.setText(app.util.AppUtils.newStringBuilder("Rs ").append(AppUtils.formatAmount(transaction.getAmount())).toString());
        tvTransName.setText(transaction.getDescription());

        // The same JSON is parsed a second time for the detail rows, with Desc, Product and
        // ImageUrl as the keys given to TransactionJsonParser.
        transactionDetails = TransactionJsonParser.parseTransactions(transactionJson, "Desc", "Product", "ImageUrl");
        recyclerViewTransactionDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReportAdapter(transactionDetails, getContext());
        recyclerViewTransactionDetails.setAdapter(adapter);
        recyclerViewTransactionDetails.setNestedScrollingEnabled(false);
        ((TransactionWithLaterPinRequestActivity) getActivity()).gpsIcon.setOnClickListener(this);
        // The cast above requires the host to be TransactionWithLaterPinRequestActivity, and its
        // gpsIcon clicks now arrive at onClick; a toolbarGPSIcon in the toolbar, when there is
        // one, is dimmed to 45% opacity.
        ViewGroup toolbar = getToolbar();
        if (toolbar != null) {
            ImageView imageView = toolbar.findViewById(R.id.toolbarGPSIcon);
            imageView.setAlpha(0.45f);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE against the application context from FacebookSdk rather than
     * the fragment's context.
     */
    public final boolean hasStoragePermission(){
        return ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * isSharing picks the final action: false opens the file in a PDF viewer, true sends it.
     * rootLayout must already be laid out, because Bitmap.createBitmap throws on a width or height
     * of zero.
     */
    public final void saveReport(boolean isSharing) {

        int totalHeight = rootLayout.getHeight();
        int totalWidth = rootLayout.getWidth();
        Bitmap bitmap = captureView(rootLayout, totalHeight, totalWidth);

        // KitKat and later produce a PDF; older versions take the JPEG branch at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // The page is sized to the screen in pixels, not to rootLayout, and the snapshot is
            // scaled to fill it; for example, a 1080×2400 display gives a 1080×2400 page whatever
            // size the captured view had.
            float totalHeightF = displayMetrics.heightPixels;
            float totalWidthF = displayMetrics.widthPixels;
            totalHeight = (int)totalHeightF;
            totalWidth = (int)totalWidthF;
            PdfDocument document = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(totalWidth, totalHeight, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();


            Paint paint = new Paint();
            // A default Paint is black, so the page is first filled black and then covered
            // completely by the scaled bitmap.
            canvas.drawPaint(paint);


            bitmap = Bitmap.createScaledBitmap(bitmap, totalWidth, totalHeight, true);

            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);

            pdfDirectory = AppUtils.getStoragePath(context, "/BriviDex/Transaction/" );
            File dir = new File(pdfDirectory);
            if(!dir.exists())
                dir.mkdirs();

            // The millisecond timestamp keeps names unique across repeated saves of the same
            // transaction, giving transaction_<millis>_<id>.pdf.
            String fileName = app.util.AppUtils.newStringBuilder("transaction_").append(System.currentTimeMillis()).append("_").append(transaction.getTransactionId()).append(".pdf").toString();
            File file = new File(app.util.AppUtils.appendAndBuild(new StringBuilder(), pdfDirectory, fileName));

            pdfUri = null;
            try {
                // try-with-resources closes the stream even when writeTo throws.
                try (FileOutputStream fos = new FileOutputStream(file)) { document.writeTo(fos); }
                // On Q and later the PDF is copied into public Downloads through
                // AppUtils.saveToDownloads, and the finally block deletes the local file whether
                // or not the copy succeeded.
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
                    InputStream is = new FileInputStream(file);
                    pdfUri = AppUtils.saveToDownloads(context, is, "application/pdf",  fileName,"IME-Transaction-Report",Environment.DIRECTORY_DOWNLOADS);

                }
            } catch (IOException e) {
                // On an IOException the document is closed here and the method returns, so no
                // viewer or share intent starts.
                e.printStackTrace();
                document.close();
                Toast.makeText(getContext(), "Could not save the report", Toast.LENGTH_LONG).show();
                return;
            } finally {
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
                    file.delete();
                }
            }

            document.close();

            if (!isSharing) {
                String path = file.getAbsolutePath();

                try {

                    Uri pdfClickUri = null;
                    pdfClickUri = pdfUri;

                    // Without a Downloads URI, the local file is exposed through the app's
                    // FileProvider authority; if the file is gone the URI stays null and no viewer
                    // is launched.
                    if(pdfClickUri == null) {
                        file = new File(path);
                        if (file.exists()) {
                            pdfClickUri = FileProvider.getUriForFile(getContext(),
                                    "com.velvivan.brividex.fileprovider", file);
                        }
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The receiving app gets read access to the content URI, and NO_HISTORY keeps
                    // its activity out of the back stack.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.setDataAndType(pdfClickUri, "application/pdf");
                    if(pdfClickUri != null)
                        startActivity(intent, null);
                } catch (ActivityNotFoundException e) {
                    // Only an ActivityNotFoundException from startActivity is caught, and it is
                    // shown as a bottom message.
                    AppUtils.showMessageAtBottom("No app to view pdf", getView());
                }
            } else {
                // The share path uses the Downloads URI when there is one and otherwise builds a
                // FileProvider URI for the local file.
                Uri shareUri = pdfUri;
                if(shareUri == null) {
                    shareUri = FileProvider.getUriForFile(getContext(),
                            "com.velvivan.brividex.fileprovider", file);
                }

                Log.d("PATH", "" + shareUri);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("application/pdf");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                share.putExtra(Intent.EXTRA_STREAM, shareUri);
                startActivity(share, null);
            }

        } else {
            // Below KitKat the view is captured again and saved as a quality-100 JPEG under
            // external storage; the name has no timestamp, so saving the same transaction again
            // overwrites the file.
            int totalHeight1 = rootLayout.getHeight();
            int totalWidth1 = rootLayout.getWidth();
            Bitmap screenShot = captureView(rootLayout, totalHeight1, totalWidth1);
            String storagePath = app.util.AppUtils.appendExternalStoragePath(new StringBuilder(), "/BriviDex/" );
            String fileName = app.util.AppUtils.newStringBuilder("transaction_").append(transaction.getTransactionId()).append(".jpg").toString();
            File file = new File(storagePath, fileName);
            File dir1 = new File(storagePath);
            if(!dir1.exists())
                dir1.mkdirs();

            String url;
            try {
                OutputStream outputStream = new FileOutputStream(file);
                screenShot.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // The bitmap is also inserted into MediaStore, and the content URL returned is
                // what gets shared; any exception leaves url null.
                url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), screenShot, "Screen", "screen");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                url = null;
            } catch (Exception e) {
                e.printStackTrace();
                url = null;
            }
            // With isSharing false this branch only saves and opens nothing.
            if(isSharing)
                AppUtils.shareContent("Share Transaction Report", "Share Transaction Report", url != null ? Uri.parse(url) : null, getActivity());
        }
    }

    /**
     * Fills the bitmap with the view's background, or white when it has none, before drawing the
     * view, so transparent areas come out on that backdrop; the bitmap always has the given size
     * whatever the view's own size.
     */
    public Bitmap captureView(View v, int totalHeight, int totalWidth) {

        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        v.draw(canvas);

        return bitmap;
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar icon's id is handled, and sharePending is set before the permission
        // check so a later grant shares instead of viewing.
        if( view.getId() == R.id.toolbarGPSIcon ) {
            sharePending = true;
            if (hasStoragePermission()) {
                this.saveReport(true);
            } else {
                String permission[] = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                // 9686 is the request code that onRequestPermissionsResult matches.
                this.requestPermissions(permission, 9686);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, which means the request was interrupted, is ignored with no
        // message.
        if (requestCode == 9686 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                this.saveReport(sharePending);

            } else {
                Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }
}
