package com.velvivan.brividex.FCM;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.clevertap.android.sdk.CleverTapAPI;
import app.brividex.helpers.TransactionConstants;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns incoming push messages into system notifications. Branch order: a "wzrk_pn" key, then a
 * "deepLink" value, then getNotification(), then the getData() map.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Type "2" (case-sensitive) opens CustomerHomeScreenActivity with the title, body and image
     * URL as extras. Any other type, including null and "", opens the notifications fragment and
     * increments the stored notification count.
     */
    public final PendingIntent createPendingIntent(String notificationType, String notificationTitle,
                                                   String notificationBody, String imageUrl) {
        Intent intent = null;
        if (notificationType != null) {
            if (notificationType.equals("2")) {
                intent = new Intent(this, CustomerHomeScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("hasRecievedNotifiction", true);
                intent.putExtra("notificationTitle", notificationTitle);
                intent.putExtra("notificationBody", notificationBody);
                intent.putExtra("notificationImageUrl", imageUrl);
            } else {
                intent = new Intent(this, TransactionWithLaterPinRequestActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fragmentId", R.layout.fragment_notification);
                intent.putExtra("fragmentTitle", "Notifications");
                incrementNotificationCount();
            }
        } else {
            intent = new Intent(this, TransactionWithLaterPinRequestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("fragmentId", R.layout.fragment_notification);
            intent.putExtra("fragmentTitle", "Notifications");
            incrementNotificationCount();
        }
        // PendingIntent matching ignores extras, and every call uses request code 0 with
        // FLAG_UPDATE_CURRENT. A unique action per call keeps each notification's extras from
        // overwriting an earlier one's.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * Posts under an id taken from the current second. With a non-null imageUrl the post happens
     * later in the image callback, so this method returns before anything is shown.
     */
    public final void showNotification(String notificationBody, String notificationTitle, String imageUrl,
                                       PendingIntent pendingIntent) {

        NotificationCompat.Builder builder = null;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, null);
        } else {
            builder = new NotificationCompat.Builder(this, "channel_all");
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.mipmap.notification_icon_small);

            builder.setColor(getResources().getColor(R.color.colorPrimary));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        final NotificationManager notificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
        // Seconds since the epoch, folded into int range. For example 1,700,000,000,000 ms gives
        // 1,700,000,000, which is below 2,147,483,647 and stays unchanged. Two posts in the same
        // second share an id, and the later one replaces the earlier.
        int m = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);


        builder.setContentTitle(notificationTitle);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(notificationBody);
        builder.setStyle(bigText);


        builder.setContentText(notificationBody);
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setContentIntent(pendingIntent);
        final NotificationCompat.Builder finalBuilder = builder;
        final int notificationId = m;

        try {
            if (imageUrl != null) {
                // Copies into finals so the anonymous callback can capture them.
                final String _body = notificationBody;
                // Load the image as a bitmap and show it as a big picture once it is ready
                Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget() {
                            @Override
                            public void onResourceReady(Object resource, Transition transition) {
                                Bitmap bitmap = (Bitmap) resource;
                                NotificationCompat.Builder _builder = finalBuilder;
                                if (_builder != null && bitmap != null) {
                                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                                    bigPictureStyle.bigPicture(bitmap);
                                    bigPictureStyle.setSummaryText(_body);
                                    bigPictureStyle.bigLargeIcon(null);
                                    _builder.setStyle(bigPictureStyle);
                                }
                                Notification notification = finalBuilder.build();
                                if (notificationManager != null)
                                    notificationManager.notify(notificationId /* ID of notification */, notification);
                            }

                            @Override
                            public void onLoadFailed(Drawable placeholder) {
                                Notification notification = finalBuilder.build();
                                if (notificationManager != null)
                                    notificationManager.notify(notificationId /* ID of notification */, notification);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        }
                );
            } else {
                Notification notification = builder.build();
                if (notificationManager != null)
                    notificationManager.notify(m /* ID of notification */, notification);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A missing key counts as 0, so the first call stores 1. apply() writes asynchronously.
     */
    public final void incrementNotificationCount() {
        int notificationCount = BRIVIDEXApplication.sharedPreferences
                .getInt("notificationCount", 0);
        BRIVIDEXApplication.sharedPreferences.edit()
                .putInt("notificationCount", ++notificationCount).apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String notificationTitle;
        String notificationBody;
        PendingIntent pendingIntent;
        Map<String, String> payload = null;
        Log.d("MyFirebaseMsgService", "Message Data Body: " + remoteMessage.getData().toString());

        try {
            payload = remoteMessage.getData();
            // Copies the data map into a Bundle. If it has "wzrk_pn", the Bundle goes to CleverTapAPI.createNotification and
            // no notification is built here.
            if (payload.size() > 0) {
                //Bundle the map into an extras bundle
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : payload.entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                if (extras.containsKey("wzrk_pn")) {
                    extras.containsKey("nm");
                    CleverTapAPI.createNotification(getApplicationContext(), extras);
                    return;
                }
            }
        } catch (Throwable t) {
            // A parse failure here is logged and handling falls through to the deep-link and
            // notification branches.
            Log.d("MYFCMLIST", "Error parsing FCM message", t);
        }


        // A non-empty "deepLink" wins over every other branch, even when getNotification() is non-null.
        String deepLink = remoteMessage.getData().get("deepLink");
        if (deepLink != null && !deepLink.isEmpty()) {
            Intent linkIntent = new Intent();
            linkIntent.setAction(Intent.ACTION_VIEW);
            linkIntent.setData(Uri.parse(deepLink));
            linkIntent.putExtra("hasRecievedNotifiction", true);
            linkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            linkIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            linkIntent.putExtra("deepLink", deepLink);
            linkIntent.putExtra("hasRecievedNotifiction", true);
            // Request code 0 without a unique action means equal deep-link URIs share one
            // PendingIntent, updated in place. Different URIs stay separate because the data
            // differs.
            PendingIntent linkPendingIntent = PendingIntent.getActivity(this, 0, linkIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            if (linkPendingIntent != null) {
                showNotification(remoteMessage.getData().get("body"),
                        remoteMessage.getData().get("title"), null, linkPendingIntent);
            }
            return;
        }
        if (remoteMessage.getNotification() != null) {
            // Check if message contains a notification payload.
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().toString());
            notificationBody = remoteMessage.getNotification().getBody();
            notificationTitle = remoteMessage.getNotification().getTitle();

            // Passing "" instead of null takes the non-"2" branch, which adds CLEAR_TOP and
            // increments the count inside createPendingIntent.
            pendingIntent = createPendingIntent("",
                    notificationTitle, notificationBody, "");
            if (pendingIntent != null) {
                NotificationCompat.Builder notificationBuilder;
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    notificationBuilder = new NotificationCompat.Builder(this, null);
                } else {
                    notificationBuilder = new NotificationCompat.Builder(this, "channel_all");
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    notificationBuilder.setColor(getResources().getColor(R.color.com_facebook_blue));
                    notificationBuilder.setSmallIcon(R.mipmap.notification_icon_above_lollipop);
                } else {
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                }

                notificationBuilder.setContentTitle(notificationTitle);
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.bigText(notificationBody);
                notificationBuilder.setStyle(bigText);

                notificationBuilder.setContentText(notificationBody);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                notificationBuilder.setContentIntent(pendingIntent);

                Notification notification = notificationBuilder.build();
                NotificationManager mNotificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                // Same per-second id as in showNotification, so posts from both paths in the same
                // second replace each other.
                int m = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);

                if (mNotificationManager != null)
                    mNotificationManager.notify(m /* ID of notification */, notification);
            }
        } else if (remoteMessage.getData() != null) {
            Log.d("MyFirebaseMsgService", "Message Data Body: " + remoteMessage.getData().toString());
            notificationBody = remoteMessage.getData().get("body");
            notificationTitle = remoteMessage.getData().get("title");
            String notificationType = remoteMessage.getData().get("notification_type");
            String imageUrl = remoteMessage.getData().get("image_url");

            // Type "3" is matched case-insensitively. It needs a non-empty "extra" JSON string,
            // and nothing is shown without one.
            if ((notificationType != null)
                    && (notificationType.equalsIgnoreCase("3"))) {
                String extraData = remoteMessage.getData().get("extra");
                if (extraData != null && !extraData.isEmpty()) {
                    // Stays null if "Module" is neither RequestMoney nor MerchantEmployee, or if
                    // the JSON parse fails. A missing "Module" or "Data" throws JSONException. In
                    // both cases nothing is posted.
                    Notification notification = null;
                    try {
                        JSONObject extraJsonObject = new JSONObject(extraData);
                        String moduleName = extraJsonObject.getString("Module");
                        // Compares against the enum constant's name, ignoring case.
                        if (moduleName.equalsIgnoreCase(TransactionConstants.RequestType.RequestMoney.name())) {
                            Intent intent = new Intent(this, CustomerHomeScreenActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("hasRecievedNotifiction", true);
                            intent.putExtra("fragmentId", R.layout.fragment_request_money_details);
                            intent.putExtra("fragmentTitle", "Accept Request");
                            intent.putExtra("moduleName", moduleName);
                            intent.putExtra("actionType", "Accept");
                            intent.putExtra("moduleData", extraJsonObject.get("Data").toString());
                            // Carries the same fixed id 199 that the notification is posted under.
                            intent.putExtra("NotificationId", 199);

                            Intent rejectIntent = new Intent(this, CustomerHomeScreenActivity.class);
                            rejectIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            rejectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            rejectIntent.putExtra("hasRecievedNotifiction", true);
                            rejectIntent.putExtra("fragmentId", R.layout.fragment_request_money_details);
                            rejectIntent.putExtra("fragmentTitle", "Reject Request");
                            rejectIntent.putExtra("moduleName", moduleName);
                            rejectIntent.putExtra("actionType", "Reject");
                            rejectIntent.putExtra("moduleData", extraJsonObject.get("Data").toString());
                            rejectIntent.putExtra("NotificationId", 199);

                            // Accept and Reject differ only in extras, so they need different
                            // request codes (0 and 1). With one code they would collapse into a
                            // single PendingIntent, and both buttons would carry the last extras
                            // written.
                            PendingIntent pendingIntent1 = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);

                            PendingIntent pendingIntent2 = PendingIntent.getActivity(this, 1 /* Request code */, rejectIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);

                            NotificationCompat.Action action2 = new NotificationCompat.Action(R.drawable.small_circle_cancel_silver, "   Reject   ", pendingIntent2);
                            NotificationCompat.Action action1 = new NotificationCompat.Action(R.drawable.ticket_outline_bg, "   Accept   ", pendingIntent1);

                            // Always uses "channel_all", whatever the SDK level, unlike
                            // showNotification.
                            final NotificationCompat.Builder notificationBuilder =
                                    new NotificationCompat.Builder(getApplicationContext(), "channel_all");
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                notificationBuilder.setSmallIcon(R.mipmap.notification_icon_small);
                                notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                            }
                            notificationBuilder.setContentTitle(notificationTitle);
                            notificationBuilder.setContentText(notificationBody);
                            notificationBuilder.setAutoCancel(true);

                            // Accept is added before Reject, so it is the first action.
                            notificationBuilder.addAction(action1);
                            notificationBuilder.addAction(action2);
                            notification = notificationBuilder.build();
                            // Only the RequestMoney branch increments the notification count.
                            incrementNotificationCount();
                        } else if (moduleName.equalsIgnoreCase(TransactionConstants.RequestType.MerchantEmployee.name())) {
                            Intent intent = new Intent(this, CustomerHomeScreenActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("hasRecievedNotifiction", true);
                            intent.putExtra("fragmentId", R.layout.fragment_request_money_details);
                            intent.putExtra("fragmentTitle", "Accept Request");
                            intent.putExtra("moduleName", moduleName);
                            intent.putExtra("actionType", "Accept");
                            intent.putExtra("moduleData", extraJsonObject.get("Data").toString());
                            intent.putExtra("NotificationId", 199);
                            // Request code 0 again. A later RequestMoney or MerchantEmployee
                            // Accept intent updates this one's extras.
                            PendingIntent pendingIntent1 = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                            NotificationCompat.Action action1 = new NotificationCompat.Action(R.drawable.ticket_outline_bg, "   Accept   ", pendingIntent1);
                            final NotificationCompat.Builder notificationBuilder =
                                    new NotificationCompat.Builder(getApplicationContext(), "channel_all");
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                notificationBuilder.setSmallIcon(R.mipmap.notification_icon_small);
                                notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                            }
                            notificationBuilder.setContentTitle(notificationTitle);
                            notificationBuilder.setContentText(notificationBody);
                            notificationBuilder.setAutoCancel(true);
                            notificationBuilder.addAction(action1);
                            notification = notificationBuilder.build();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    NotificationManager mNotificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (mNotificationManager != null && notification != null) {
                        // Fixed id 199, so a new request replaces any earlier one still showing
                        // instead of stacking.
                        mNotificationManager.notify(199 /* ID of notification */, notification);
                    }
                }
            } else {

                pendingIntent = createPendingIntent(notificationType,
                        notificationTitle, notificationBody, imageUrl);
                if (pendingIntent != null) {
                    // Type null or "1" posts without a picture, even when image_url is set. Other
                    // types pass the URL on to showNotification.
                    String url = (notificationType == null || notificationType.equalsIgnoreCase("1")) ? null : imageUrl;
                    showNotification(notificationBody, notificationTitle, url, pendingIntent);
                }
            }
        }


    }


}
