/*
 * Shows the receipt for a completed transaction and lets the user export it as a PDF or an image.
 * onViewCreated reads a parcelable transaction from the arguments and fills the header views. It
 * then builds the details list through three switches on the transaction type's enum ordinal and
 * hands that list to a ReceiptAdapter. Tapping the host activity's toolbar share icon sets
 * pendingShare, then either calls shareReceipt directly or asks for storage permission, whose
 * result callback calls it later. shareReceipt turns rootLayout into a bitmap through
 * createViewBitmap, so the views must be bound and laid out first, and it relies on the context
 * stored in onAttach.
 */
package com.velvivan.brividex.Views.Fragments;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.Remittance.View.Adapter.ReceiptAdapter;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.remittance.model.lookup.NameValuePair;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants.AnalyticsValue;
import app.ui.listeners.BooleanCheck;

import androidx.core.content.ContextCompat;

import com.facebook.internal.Validate;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Acts as the click listener for the host activity's share icon and as a BooleanCheck whose
 * isValid ends the host activity.
 */
public class GenericReceiptFragment extends TransactionBaseFragment implements View.OnClickListener, BooleanCheck {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTranAmount)
    public TextView tvTranAmount;
    @BindView(R.id.tvTransactionDate)
    public TextView tvTransactionDate;
    @BindView(R.id.tvTransId)
    public TextView tvTransId;
    @BindView(R.id.rootLayout)
    public RelativeLayout rootLayout;
    @BindView(R.id.rvDetails)
    public RecyclerView rvDetails;
    /**
     * Created once, in onViewCreated, after every row has been added to details.
     */
    public ReceiptAdapter adapter;
    /**
     * Recomputed on each PDF export. It points to the app's own external files dir on Android 10
     * and up, and to the shared external storage root below that. It ends with a slash because
     * file names are appended to it directly.
     */
    public String folderPath;
    /**
     * Appended to every generated file name. Left empty, it yields names such as
     * transaction_<millis>_.pdf.
     */
    public String fileSuffix = "";
    /**
     * Set true by onClick before any permission request, so onRequestPermissionsResult knows to
     * share rather than only open the receipt.
     */
    public boolean pendingShare;
    public GenericTransactionCompleteModel transaction;
    /**
     * Stored in onAttach and later used for the adapter, file paths, the content resolver and
     * toasts, so those calls rely on the fragment being attached.
     */
    public Context context;
    /**
     * Rows shown in rvDetails, in order: rows for certain types, the customer ID row, more rows
     * for certain types, the common amount, date and fee rows, and last the status rows for two
     * types.
     */
    public List<NameValuePair> details = new ArrayList<>();
    /**
     * Uri of the copy saved into Downloads on Android 10 and up. It is reset to null at the start
     * of each PDF export and stays null on older versions.
     */
    public Uri pdfUri;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_remit_load_money_receipt, container, false);
    }

    /**
     * On Android 10 and up no check is made and the result is true. Below that, the result is
     * whether WRITE_EXTERNAL_STORAGE is granted, which the shared storage paths that shareReceipt
     * uses on those versions need.
     */
    public final boolean hasStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Renders the receipt view, then opens it when isShare is false or sends it with ACTION_SEND
     * when isShare is true. On API 19 and up it builds a one-page PDF. Below that it saves a JPEG
     * and inserts it into the media store, and only the share case goes on from there. If writing
     * the PDF fails, a message is shown and the method returns early.
     */
    public final void shareReceipt(boolean isShare) {

        // Current on-screen size of the receipt, so the first bitmap matches the view pixel for
        // pixel before any scaling.
        int height = rootLayout.getHeight();
        int width = rootLayout.getWidth();

        Bitmap b = createViewBitmap(rootLayout, height, width);

        PdfDocument document = null;

        Uri uri = null;
        // PdfDocument exists only from API 19, so older devices take the image branch at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The page takes the display size in pixels, not the receipt's size. For example, a
            // 1080x600 receipt on a 1080x2340 display becomes a 1080x2340 page.
            float hight = metrics.heightPixels;
            float width1 = metrics.widthPixels;
            int convertHighet = (int) hight;
            int convertWidth = (int) width1;

            document = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();

            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();

            Paint paint = new Paint();
            // With a default Paint, this fills the whole page before the receipt is drawn over it.
            canvas.drawPaint(paint);

            // Stretches the receipt to exactly the page size, without keeping its aspect ratio, so
            // that drawing it at the top-left corner covers the page. In the example above, 600
            // rows of pixels become 2340.
            b = Bitmap.createScaledBitmap(b, convertWidth, convertHighet, true);

            paint.setColor(Color.BLUE);
            canvas.drawBitmap(b, 0, 0, null);


            // The page must be finished before writeTo, and only this one page is ever added.
            document.finishPage(page);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                folderPath = context.getExternalFilesDir(null).getAbsolutePath() +
                        "/BriviDex/Transaction/";
            } else {
                folderPath = Environment.getExternalStorageDirectory() + "/BriviDex/";
            }


            File direct = new File(folderPath);
            // mkdirs also creates missing parent directories. Its result is not checked, so a
            // failure surfaces as the FileNotFoundException (an IOException) from opening the
            // stream.
            if (!direct.exists()) {
                direct.mkdirs();
            }


            // The millisecond timestamp gives each export a new name.
            String fName = "transaction_" + System.currentTimeMillis() + "_" + fileSuffix + ".pdf";

            File file2 = new File(folderPath + fName);

            // Cleared so that a Uri from an earlier export is never reused.
            pdfUri = null;
            try {
                // try-with-resources closes the output stream before the file is read back for the
                // Downloads copy.
                try (FileOutputStream fos = new FileOutputStream(file2)) {
                    document.writeTo(fos);
                }
                // On Android 10 and up the copy placed in Downloads is what gets opened or shared.
                // The local file is deleted in finally whether or not the copy succeeded. Below
                // Android 10 pdfUri stays null, so the FileProvider Uri of the written
                // file is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileInputStream in = new FileInputStream(file2);
                    pdfUri = AppUtils.saveToDownloads(context, in, "application/pdf", fName,
                            "IME-Transaction-Report", Environment.DIRECTORY_DOWNLOADS);
                }

            } catch (IOException e) {
                // On a write or copy failure the document is closed here, because the return skips
                // the normal close further down.
                e.printStackTrace();
                document.close();
                AppUtils.showMessage("Unable to save receipt", getView());
                return;
            } finally {
                // finally also runs on the early return, so on Android 10 and up the app-specific
                // file is removed in every outcome.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    file2.delete();
            }

            // Reached only after writeTo and, on Android 10 and up, the Downloads copy have
            // finished without an IOException.
            document.close();


            if (!isShare) {
                // Path of the written file, used to build a FileProvider Uri only when there is no
                // Downloads Uri.
                String path = file2.getAbsolutePath();
                try {
                    Uri uri1 = pdfUri;
                    if (uri1 == null) {
                        File file3 = new File(path);
                        uri1 = null;
                        if (file3.exists()) {
                            // The authority must match a FileProvider declared for the app;
                            // otherwise getUriForFile throws IllegalArgumentException.
                            uri1 = FileProvider.getUriForFile(getContext(), "com.velvivan.brividex" + ".fileprovider", file3);
                        }
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The read grant lets the viewer open the content Uri. NO_HISTORY keeps the
                    // viewer's activity out of the back stack once the user leaves it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.setDataAndType(uri1, "application/pdf");
                    // Only open the viewer when a Uri is available
                    if (uri1 != null)
                        startActivity(intent, null);
                } catch (ActivityNotFoundException e) {
                    // startActivity throws this when no installed app handles ACTION_VIEW for
                    // application/pdf.
                    AppUtils.showMessage("No app to view pdf", getView());
                }
            } else {
                // Same choice as when viewing: the Downloads Uri if there is one, otherwise a
                // FileProvider Uri of the written file.
                Uri shareUri = pdfUri;
                if (shareUri == null) {
                    shareUri = FileProvider.getUriForFile(getContext(), "com.velvivan.brividex" + ".fileprovider", file2);
                }

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                // No chooser intent is built here; the send intent goes straight to startActivity.
                startActivity(shareIntent, null);
            }
        } else {
            // Path for devices below API 19, which saves a JPEG instead of a PDF.
            int height1 = rootLayout.getHeight();
            int width1 = rootLayout.getWidth();

            Bitmap bm = createViewBitmap(rootLayout, height1, width1);

            String path = Environment.getExternalStorageDirectory() + "/BriviDex/";
            // There is no timestamp in this name, so each export overwrites the same file, for
            // example transaction_.jpg when fileSuffix is empty.
            String caption = "transaction_" + fileSuffix + ".jpg";
            File imageFile = new File(path, caption);

            // Make sure the directory exists.
            File direct = new File(path);
            if (!direct.exists()) {
                direct.mkdirs();
            }

            String savedImageURL = null;
            try {
                // If the path can't be opened, the FileNotFoundException is caught below and
                // savedImageURL stays null.
                FileOutputStream out = new FileOutputStream(imageFile);

                // Write data to the FileOutputStream
                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);

                // Flushing is recommended
                out.flush();

                // Close does actually flush the data
                out.close();

                // The media store copy is what gets shared. If insertion fails or throws, nothing
                // is shared and a message is shown instead.
                savedImageURL = MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bm,
                        "Screen",
                        "screen");

            } catch (FileNotFoundException e) {
                // Both catches only print the stack trace, leaving savedImageURL null whenever
                // saving failed before insertImage returned.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // When isShare is false the image is only saved, and nothing is opened.
            if (isShare) {
                if (savedImageURL == null) {
                    AppUtils.showMessage("Unable to save receipt", getView());
                    return;
                }
                // Shares the media store content Uri, parsed from the string that insertImage
                // returned.
                AppUtils.shareContent("Share Transaction Report",
                        "Share Transaction Report",
                        savedImageURL != null ? Uri.parse(savedImageURL) : uri,
                        getActivity());
            }
        }

    }

    /**
     * Draws v into a new ARGB_8888 bitmap of the given size. Width and height must both be
     * positive, since Bitmap.createBitmap throws IllegalArgumentException otherwise, so the view
     * must already be laid out. The view's background drawable, or plain white when there is none,
     * is painted first, and v.draw paints the view and its children on top.
     */
    public final Bitmap createViewBitmap(View v, int height, int width) {

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = v.getBackground();

        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else {
            canvas.drawColor(Color.WHITE);
        }

        v.draw(canvas);

        return bitmap;
    }

    /**
     * Only the share icon's id is handled; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbarGPSIcon) {
            pendingShare = true;
            // If permission is already held the receipt is shared at once; otherwise sharing waits
            // for onRequestPermissionsResult.
            if (hasStoragePermission()) {
                shareReceipt(true);
            } else {
                // This request code must equal the one checked in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9686);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 9686) {
            // grantResults is empty when the request is interrupted; then nothing happens and no
            // message is shown.
            if (grantResults.length > 0) {
                boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (storageAccepted) {
                    // pendingShare is true whenever the request came from onClick, so this call
                    // shares.
                    shareReceipt(pendingShare);
                } else {
                    Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public boolean isValid() {
        // Finishes the host activity and reports true.
        getActivity().finish();
        return true;
    }

    @Override
    public void onTransactionReady() {
    }

    /**
     * Binds the views first, because every later step writes to them. The bundle must hold a
     * GenericTransactionCompleteModel under "data". Its amount, transactionId and transactionType
     * are read without null checks. transactionType must equal the name of an AnalyticsValue
     * constant, because valueOf throws IllegalArgumentException otherwise.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        listener.updateIcon(true, R.drawable.ic_share_black_24dp);
        listener.showToast("Receipt");

        Bundle bundle = getArguments();

        if (bundle != null) {

            transaction = bundle.getParcelable("data");
            tvTransactionDate.setText(AppUtils.getCurrentDate());
            tvTranAmount.setText("Rs. " + AppUtils.formatAmount(transaction.amount));
            tvTransId.setText(transaction.transactionId);


            // Label for the customer ID row. The first switch replaces it for each listed type,
            // and the default is "Mobile Number".
            String clientId = "Client ID";
            BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");


            // The transaction type's position decides the label and extra rows
            switch (AnalyticsValue.valueOf(transaction.transactionType).ordinal()) {
                // The case numbers are positions in the AnalyticsValue declaration order, so
                // adding or reordering constants there changes which branch runs for each type.
                // The two later switches use the same numbers.
                case 6:
                    clientId = "Landline Number";
                    break;
                case 8:
                case 23:
                case 38:
                case 42:
                case 44:
                    clientId = "Username";
                    break;
                // This case adds its rows here, ahead of the customer ID row; other types add
                // theirs in the second switch, after it.
                case 20:
                    tvTitle.setText("Electricity payment " + transaction.customerName);
                    details.add(new NameValuePair("Customer Name", transaction.customerName));
                    details.add(new NameValuePair("Counter", transaction.mobileNumber));
                    details.add(new NameValuePair("SC. NO ", transaction.merchantName));
                    clientId = "Consumer ID";
                    break;
                case 26:
                case 50:
                    details.add(new NameValuePair("Mobile Number", transaction.mobileNumber));
                    details.add(new NameValuePair("Customer Name", transaction.customerName));
                    tvTitle.setText("Pay to " + transaction.merchantName);
                    clientId = "Username";
                    break;
                case 33:
                case 34:
                    clientId = "Recipient ID";
                    break;
                case 35:
                    details.add(new NameValuePair("Name", transaction.customerName));
                    clientId = "Account Number";
                    break;
                // The service name itself becomes the ID label. Optional rows appear only for
                // non-null, non-empty values, and Branch appears only together with a category.
                case 36:
                    clientId = transaction.serviceName;
                    details.add(new NameValuePair("Customer Name", transaction.customerName));

                    if (transaction.policyType != null && !transaction.policyType.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Policy Type", transaction.policyType));
                    }

                    if (transaction.category != null && !transaction.category.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Insurance Type", transaction.category));
                        details.add(new NameValuePair("Branch", transaction.branch));

                    }

                    if (transaction.mobileNumber != null && !transaction.mobileNumber.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Address", transaction.mobileNumber));
                    }
                    if (transaction.remarks != null && !transaction.remarks.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Fine Amount", transaction.remarks));
                    }
                    break;
                case 37:
                    clientId = "Consumer ID";
                    break;
                case 40:
                    details.add(new NameValuePair("Customer Name", transaction.customerName));
                    details.add(new NameValuePair("Client ID", transaction.merchantName));
                    details.add(new NameValuePair("Service", transaction.serviceName));
                    tvTitle.setText("Pay to " + transaction.remarks);
                    clientId = "Customer Mobile Number";
                    break;
                case 41:
                    tvTitle.setText("Pay to " + transaction.merchantName);
                    details.add(new NameValuePair("ShowRoom Name", transaction.mobileNumber));
                    details.add(new NameValuePair("Owner's Name", transaction.customerName));
                    details.add(new NameValuePair("Owner's Address", transaction.remarks));
                    clientId = "Mobile Number";
                    break;
                case 47:
                    if (transaction.remarks != null && !transaction.remarks.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Full Name", transaction.remarks));
                    }
                    clientId = "Card Number";
                    break;
                // This case sets no label, so its ID row keeps "Client ID".
                case 48:
                    if (transaction.remarks != null && !transaction.remarks.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Full Name", transaction.remarks));
                    }
                    if (transaction.category != null && !transaction.category.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Mobile Number", transaction.category));
                    }
                    break;
                case 49:
                    clientId = getResources().getString(R.string.vsc_id);
                    details.add(new NameValuePair("Mobile Number", transaction.mobileNumber));
                    details.add(new NameValuePair("Customer Name", transaction.customerName));
                    tvTitle.setText("Pay to " + transaction.merchantName);
                    break;
                case 51:
                    if (transaction.remarks != null && !transaction.remarks.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Full Name", transaction.remarks));
                    }
                    if (transaction.category != null && !transaction.category.equalsIgnoreCase("")) {
                        details.add(new NameValuePair("Exam Type", transaction.category));
                    }
                    clientId = "Mobile Number";
                    break;
                default:
                    clientId = "Mobile Number";
                    break;
            }

            // Masks the bank deposit ID. Every word character followed by five more becomes #,
            // which leaves the last five visible, and then only the last seven characters are
            // kept. For example, "1234567890" becomes "#####67890", then "##67890". customerId
            // must be non-null here.
            if (AnalyticsValue.valueOf(transaction.transactionType) == AnalyticsValue.BANK_DEPOSIT) {
                String accNumber = "";

                accNumber = transaction.customerId.replaceAll("\\w(?=\\w{5})", "#");
                if (accNumber.length() >= 7) {
                    accNumber = accNumber.substring(accNumber.length() - 7);
                }
                details.add(new NameValuePair(clientId, accNumber));
            } else if (AnalyticsValue.valueOf(transaction.transactionType) == AnalyticsValue.SEND_MONEY_IME_PAY || AnalyticsValue.valueOf(transaction.transactionType) == AnalyticsValue.SEND_MONEY_CASH_PICKUP) {
                // don't add client id for IME Pay And Send Money
            } else if (transaction.customerId != null && !transaction.customerId.isEmpty()) {
                // Other types get an ID row only when customerId is non-null and non-empty. The
                // two send-money types above never get one.
                details.add(new NameValuePair(clientId, transaction.customerId));
            }


            // Second pass over the same ordinals. It mostly sets the title and adds rows that
            // follow the ID row.
            switch (AnalyticsValue.valueOf(transaction.transactionType).ordinal()) {
                case 5:
                    if (transaction.customerName != null && !transaction.customerName.isEmpty()) {
                        details.add(new NameValuePair("Receiver Name", transaction.customerName));
                    }
                    // mobileNumber must be non-null here. The values "prepaid" and "postpaid"
                    // select a fixed provider name; any other value becomes the title itself,
                    // followed by the customer ID.
                    tvTitle.setText((transaction.mobileNumber.equals("prepaid") || transaction.mobileNumber.equals("postpaid") ? "Nepal Telecom" : transaction.mobileNumber) + " " + transaction.customerId);      // here the pay to is the value provider
                    break;
                case 8:
                case 23:
                case 38:
                case 42:
                case 44:
                    if (transaction.mobileNumber != null && !transaction.mobileNumber.isEmpty()) {
                        details.add(new NameValuePair("Mobile Number", transaction.mobileNumber));
                    }
                    if (transaction.customerName != null && !transaction.customerName.isEmpty()) {
                        details.add(new NameValuePair("Full Name", transaction.customerName));
                    }
                    if (transaction.remarks != null && !transaction.remarks.isEmpty()) {
                        details.add(new NameValuePair("Package", transaction.remarks));
                    }
                    tvTitle.setText("Pay to " + transaction.merchantName);
                    break;
                case 33:
                case 34:
                    if (transaction.customerName != null && !transaction.customerName.isEmpty()) {
                        details.add(new NameValuePair("Recipient Name", transaction.customerName));
                    }
                    if (transaction.customerId != null && !transaction.customerId.isEmpty()) {
                        details.add(new NameValuePair("Recipient ID", transaction.customerId));
                    }
                    // The processing user's full name is read from shared preferences, and is
                    // empty if it was never stored.
                    details.add(new NameValuePair("Processed By", BRIVIDEXApplication.sharedPreferences.getString("userFullName", "")));

                    tvTitle.setText("Send Money to " + transaction.customerName);
                    break;
                case 35:
                    String accNum = "";
                    // Same masking as for bank deposits, but the tail is cut only at eight or more
                    // characters. For example, "12345678" becomes "###45678", then "##45678",
                    // while "1234567" stays "##34567". The title combines remarks with the masked
                    // number.
                    accNum = transaction.customerId.replaceAll("\\w(?=\\w{5})", "#");

                    if (accNum.length() >= 8) {
                        accNum = accNum.substring((accNum.length() - 7));
                    }
                    tvTitle.setText(transaction.remarks + " Acc No: " + accNum);
                    break;
                case 36:
                case 47:
                case 48:
                case 51:
                    tvTitle.setText("Pay to " + transaction.merchantName);
                    break;
                case 37:
                    tvTitle.setText("Pay to " + transaction.merchantName);
                    details.add(new NameValuePair("Date", AppUtils.getCurrentDate()));
                    details.add(new NameValuePair("Consumer Name", transaction.customerName));
                    details.add(new NameValuePair("Counter", transaction.mobileNumber));
                    break;
                default:
                    break;
            }

            // Rows shared by every type, added after all type-specific rows, so only the status
            // rows below can follow them.
            details.add(new NameValuePair("Amount", "Rs. " + AppUtils.formatAmount(transaction.amount)));
            details.add(new NameValuePair("Date", AppUtils.getCurrentDate()));
            // Cashback and service charge appear only when non-null and non-empty. Reward points
            // are also hidden when their value is exactly "0".
            if (transaction.cashback != null && !transaction.cashback.equals("") && !transaction.cashback.isEmpty()) {
                details.add(new NameValuePair("Cashback", "Rs. " + AppUtils.formatAmount(transaction.cashback)));
            }
            if (transaction.serviceCharge != null && !transaction.serviceCharge.equals("") && !transaction.serviceCharge.isEmpty()) {
                details.add(new NameValuePair("Service Charge", "Rs. " + AppUtils.formatAmount(transaction.serviceCharge)));
            }
            if (transaction.rewardPoints != null && !transaction.rewardPoints.equals("0") && !transaction.rewardPoints.isEmpty()) {
                details.add(new NameValuePair("Reward Points", transaction.rewardPoints + " pts"));
            }

            // Only the two send-money ordinals get the closing Status row, always "Success", plus
            // Remarks when present.
            switch (AnalyticsValue.valueOf(transaction.transactionType).ordinal()) {
                case 33:
                case 34:
                    details.add(new NameValuePair("Status", "Success"));
                    if (transaction.remarks != null && !transaction.remarks.isEmpty()) {
                        details.add(new NameValuePair("Remarks", transaction.remarks));
                    }
                    break;
            }
            adapter = new ReceiptAdapter(context, details);  // adding  values and pass to the adapter
            // Vertical list. The adapter is set only after details is complete.
            rvDetails.setLayoutManager(new LinearLayoutManager(context));
            rvDetails.setAdapter(adapter);
        }

        // Runs whether or not arguments were present. The next line casts the host activity to
        // TransactionWithLaterPinRequestActivity, so the fragment must be hosted by that activity,
        // and onClick then acts on its gpsIcon only if that view's id is R.id.toolbarGPSIcon.
        listener.showDialog(this);
        ((TransactionWithLaterPinRequestActivity) getActivity()).gpsIcon.setOnClickListener(this);
        ViewGroup toolbar = this.getToolbar();
        // If getToolbar returns null the icon is left as it is; otherwise the icon is drawn at
        // half opacity.
        if (toolbar != null) {
            ImageView imageView = toolbar.findViewById(R.id.toolbarGPSIcon);
            imageView.setAlpha(0.5f);
        }
    }
}
