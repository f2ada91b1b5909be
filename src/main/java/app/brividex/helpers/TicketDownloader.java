package app.brividex.helpers;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

/**
 * Saves a ticket or receipt to the phone: a ticket link is downloaded into Downloads by the
 * system download manager, a ticket on screen is saved to the gallery as a picture. Starts on
 * construction.
 */
public class TicketDownloader {

    public final Activity activity;

    /** Downloads the ticket at this link; notifyWhenDone keeps the system notification once it is done. */
    public TicketDownloader(String url, Activity activity, boolean notifyWhenDone) {
        this.activity = activity;
        if (url == null || activity == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String fileName = uri.getLastPathSegment() == null ? "ticket_" + System.currentTimeMillis() : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setNotificationVisibility(notifyWhenDone
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
            Toast.makeText(activity, "Downloading...", Toast.LENGTH_SHORT).show();
        }
    }

    /** Saves the ticket view as a picture in the gallery; showMessage tells the user it was saved. */
    public TicketDownloader(View ticketView, Activity activity, boolean showMessage) {
        this.activity = activity;
        if (ticketView == null || activity == null || ticketView.getWidth() == 0 || ticketView.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(ticketView.getWidth(), ticketView.getHeight(), Bitmap.Config.ARGB_8888);
        ticketView.draw(new Canvas(bitmap));
        String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "ticket_" + System.currentTimeMillis(), null);
        if (showMessage && saved != null) {
            Toast.makeText(activity, "Ticket saved to gallery", Toast.LENGTH_SHORT).show();
        }
    }
}
