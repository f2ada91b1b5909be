/*
 * Shows a received gift card and lets the user share it. onCreateView reads the greeting text and
 * image URL from the host bundle, shows the text, and loads the image as a bitmap through
 * ReceivedGiftImageTarget; image-based sharing works only once cardBitmap is non-null. onClick
 * handles the share options: two fixed apps and the system chooser go through shareCard, which
 * writes the bitmap to a cache PNG and sends it with ACTION_SEND, while the Facebook and Messenger
 * options use the SDK dialogs. onActivityResult forwards results to the CallbackManager so the
 * share dialog's callback is invoked.
 */
package com.velvivan.brividex.Features.giftcard.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerGenericTemplateContent;
import com.facebook.share.model.ShareMessengerGenericTemplateElement;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.giftcard.listeners.ReceivedGiftImageTarget;
import app.ui.base.TransactionBaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReceivedGiftFragment extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_gift_card)
    public ImageView ivGiftCard;

    @BindView(R.id.tv_greeting_message)
    public TextView tvGreetingMessage;

    @BindView(R.id.fab_share_card)
    public CustomFloatingButton fabShareCard;

    /**
     * Null until the image target delivers the bitmap. While null, the image-based options show an
     * error toast instead.
     */
    public Bitmap cardBitmap;

    public Context context;

    /**
     * onClick dismisses it after every option, so it must be assigned before any option is
     * clicked.
     */
    public BottomSheetDialog bottomSheet;

    public RelativeLayout messengerOption;
    public RelativeLayout facebookOption;
    public RelativeLayout viberOption;
    public RelativeLayout moreOption;
    public RelativeLayout whatsappOption;

    public String shareMessage="तिहारको शुभकामना !!!\n" +
            "यसपालिको तिहारमा आफ्नो दिदी- बहिनी तथा दाजुभाईहरूलाई तिहारको उपहार प्रदान गर्न Acme Wallet मोबाइल वालेट आजै डाउनलोड गर्नुहोस्।\n" +
            "\n" +
            "Download Link: https://appurl.io/lXasKFM_X";

    /**
     * Created with the share dialog. It needs onActivityResult to forward results before any share
     * outcome reaches the registered callback.
     */
    public CallbackManager callbackManager;
    public ShareDialog shareDialog;
    public String shareHashtag  ="#acmewallet#तिहारGiftCard";


    public ReceivedGiftFragment() {
        new File(Environment.getExternalStorageDirectory(), ".cacheFile");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recieve_gift, container, false);
        ButterKnife.bind(this, view);

        shareDialog= new ShareDialog(this);
        callbackManager = CallbackManager.Factory.create();
        // The success, cancel and error callbacks are all empty, so share results are ignored.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        fabShareCard.applyEnabledStyle(true);

        String toolbarTitle = getResources().getString(R.string.dashain_dakshina);
        listener.setToolbarTitle(toolbarTitle);

        Bundle bundle = getHostBundle();

        // The bundle must contain "messageBody". Each "-" in it becomes a blank line, so "A-B"
        // shows as A, an empty line, then B.
        String messageBody =  bundle.getString("messageBody").replace("-","\n\n");
        String imageUrl = bundle.getString("imageUrl");


        tvGreetingMessage.setText(messageBody);



        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new ReceivedGiftImageTarget(this));




        return view;

    }

    @Override
    public void onTransactionReady() {
    }


    /**
     * Sends the bitmap as an image stream with shareMessage as text. When isMore is true, the
     * system chooser opens and packageName is ignored. Otherwise the intent is limited to
     * packageName.
     */
    public final void shareCard(String packageName,boolean isMore) {


        if (cardBitmap != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");

            Uri uri = null;

            Bitmap bitmapToSend = cardBitmap;
            try {
                File externalCacheDir = this.context.getApplicationContext().getExternalCacheDir();
                // Falls back to the internal cache directory when external storage is unavailable
                // or its cache directory does not exist.
                File cacheDir = externalCacheDir == null || !externalCacheDir.exists()
                        ? this.context.getApplicationContext().getCacheDir() : externalCacheDir;
                File file = new File(cacheDir,"gift_card.png");

                // The file name is fixed, so each share overwrites the previous card image.
                if (file.exists()) {
                    file.delete();
                }

                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmapToSend.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();

                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                    uri = FileProvider.getUriForFile(this.context, "com.velvivan.brividex.fileprovider",file);
                }
                else{
                    uri= Uri.fromFile(file);
                }

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this.context, getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                return;
            }


            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_TEXT, shareMessage);

            if(isMore)
            {
                Intent chooser = Intent.createChooser(share, "Share Gift Card");
                this.startActivity(chooser,null);
            }

            else {
                // If no installed app has this package, startActivity throws
                // ActivityNotFoundException.
                share.setPackage(packageName);
                this.startActivity(share, null);
            }

        }
        else{
            Toast.makeText(this.context, getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case  R.id.rl_more :

                shareCard("",true);
                break;

            case R.id.rl_viber:
                shareCard("com.viber.voip",false);
                break;

            case R.id.rl_whatsapp:
                shareCard("com.whatsapp",false);
                break;

            // Shares the bitmap directly through the SDK share dialog. The hashtag field carries
            // both the hashtag and the share message, separated by a blank line.
            case R.id.rl_facebook:

                if (cardBitmap != null) {

                    SharePhoto shareImage =  new SharePhoto.Builder()
                            .setBitmap(cardBitmap).build();

                    // Create the content to be shared
                    ShareMediaContent shareContent = new ShareMediaContent.Builder()
                            .addMedium(shareImage)
                            .setShareHashtag(new ShareHashtag.Builder().setHashtag(shareHashtag
                            +"\n\n"+
                            shareMessage).build())
                            .build();

                    shareDialog.show(shareContent, ShareDialog.Mode.AUTOMATIC);
                }
                else{
                    Toast.makeText(this.context, getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                }
                break;

            // Shares a Messenger template with the fixed image URL rather than the loaded bitmap,
            // so this option works even while cardBitmap is null. It is shown only if canShow
            // accepts the content.
            case R.id.rl_messenger:

                ShareMessengerGenericTemplateElement genericTemplateElement = new ShareMessengerGenericTemplateElement.Builder()
                        .setTitle(shareHashtag)
                        .setSubtitle(shareMessage)
                        .setImageUrl(Uri.parse("http://media.example/demo/gift_card/gift_card.png"))
                        .build();

                ShareMessengerGenericTemplateContent genericTemplateContent = new ShareMessengerGenericTemplateContent.Builder()
                        .setPageId("brividex")
                        .setGenericTemplateElement(genericTemplateElement)
                        .build();

                MessageDialog messageDialog = new MessageDialog(this);
                if(messageDialog.canShow(genericTemplateContent)) {
                    messageDialog.show(genericTemplateContent);
                }
                break;

            default:
                break;
        }

        // Runs for every view id, including unknown ones, so any click on the sheet closes it.
        bottomSheet.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
