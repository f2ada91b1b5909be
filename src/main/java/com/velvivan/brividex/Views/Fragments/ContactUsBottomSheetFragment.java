/*
 * Shows a bottom-sheet dialog of contact channels, each a TextView with a label followed by
 * tappable values. onAttach stores the Context, and onCreateView later reads it: it binds the
 * views, hides the WhatsApp and Viber rows when those packages are missing, then calls
 * populateLinks for every row. Tapping a value dismisses the sheet and launches an intent, chosen
 * by the isEmail flag and the label text. Tapping a row outside its values, or the close icon,
 * only dismisses the sheet.
 */
package com.velvivan.brividex.Views.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;

import app.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ContactUsBottomSheetFragment extends BottomSheetDialogFragment {
    @BindView(R.id.ct_viber)
    public ConstraintLayout ctViber;

    @BindView(R.id.tv_viber)
    public TextView tvViber;

    @BindView(R.id.container)
    public ConstraintLayout rootContainer;

    @BindView(R.id.tv_whatsapp)
    public TextView tvWhatsapp;

    @BindView(R.id.ct_whatsapp)
    public ConstraintLayout ctWhatsapp;

    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @BindView(R.id.tv_toll_free)
    public TextView tvTollFree;

    @BindView(R.id.tv_email)
    public TextView tvEmail;

    /**
     * Set in onAttach and read by the package checks, the span font loading and the Viber and
     * WhatsApp launches, so it is null until the fragment is attached.
     */
    public Context context;

    /**
     * Written only in the dial branch, just before the tel: URI is built.
     */
    public String selectedPhone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why the bottom-sheet theme is
        // applied here and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us_bottomsheet, container, false);
        // Must follow inflation so that the @BindView fields and the @OnClick handler attach to
        // this view.
        ButterKnife.bind(this, view);

        // setOnClickListener marks the view clickable even with a null listener, so taps on empty
        // parts of the sheet are consumed there.
        rootContainer.setOnClickListener(null);

        if (AppUtils.isPackageInstalled(context, "com.whatsapp")) {
            // Package is installed.
            ctWhatsapp.setVisibility(View.VISIBLE);
        }
        else {
            ctWhatsapp.setVisibility(View.GONE);
            // Package isn't installed.
        }

        if (AppUtils.isPackageInstalled(context, "com.viber.voip")) {
            // Package is installed.
            ctViber.setVisibility(View.VISIBLE);
        }
        else {
            ctViber.setVisibility(View.GONE);
            // Package isn't installed.
        }

        // Viber and WhatsApp text is filled in even when its row was hidden above.
        populateLinks(tvViber, new String[]{"977-9800000001"}, "Viber:", false);
        populateLinks(tvWhatsapp, new String[]{"977-9800000001"}, "Whatsapp:", false);
        populateLinks(tvTollFree, new String[]{"10000000000"}, "Toll free:", false);
        populateLinks(tvEmail, new String[]{"support@contact.example"}, "Email:", true);
        populateLinks(tvPhone, new String[]{"01-5550100", "01-5550101"}, "Phone:", false);

        return view;
    }

    /**
     * Builds "prefix value1 / value2 …", where every value carries its own ClickableSpan that
     * captures linkValue, prefix and isEmail. For example, the phone row becomes "Phone: A / B"
     * with A and B separately tappable. An empty array leaves only the prefix and a space.
     */
    public final void populateLinks(TextView tv_links, String[] links, String prefix, boolean isEmail) {

        SpannableString tvToSpan = new SpannableString(prefix + " ");

        // Resets the text to the bare prefix, so calling this again does not append to the old
        // content.
        tv_links.setText(TextUtils.concat(tvToSpan));
        for (int i = 0; i < links.length; i++) {
            String linkValue = links[i];
            SpannableString spannableString = new SpannableString(linkValue);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    getDialog().dismiss();

                    if (isEmail) {
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("plain/text");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{linkValue});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Wallet Support");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(Intent.createChooser(emailIntent, ""), null);
                    } else {
                        // The branch is picked from the label with colons removed and case
                        // ignored, so "Viber:" matches "viber". Any other non-email label, such as
                        // "Toll free:" or "Phone:", falls through to the dialler.
                        if (prefix.replace(":", "").equalsIgnoreCase("viber") || prefix.replace(":", "").equalsIgnoreCase("whatsapp")) {
                            if (prefix.replace(":", "").equalsIgnoreCase("viber")) {
                                try {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("viber://chat?number=" + linkValue)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (prefix.replace(":", "").equalsIgnoreCase("whatsapp")) {
                                try{
                                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);

                                    // The address is fixed in code and does not use linkValue.
                                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+9779800000001"));

                                    // Limiting the intent to com.whatsapp keeps the address out of
                                    // a browser. If the package is absent, the call throws and the
                                    // catch below handles it.
                                    sendIntent.setPackage("com.whatsapp");
                                    context.startActivity(sendIntent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            selectedPhone = linkValue;

                            // ACTION_DIAL only pre-fills the dialler, so no call permission is
                            // involved. Unlike the Viber and WhatsApp launches, this one is not
                            // wrapped in a try.
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + selectedPhone));
                            startActivity(callIntent, null);
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#CC0000"));

                    // The font is loaded from assets on every redraw of the span, through the
                    // stored context.
                    ds.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/volte_semi_bold.ttf"));

                    //remove the underline
                    ds.setUnderlineText(false);
                }
            }, 0, linkValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The first value follows the prefix directly, and each later value is preceded by " /
            // ".
            if (i == 0) {
                // TextUtils.concat keeps the spans already present in getText and in the new
                // piece.
                tv_links.setText(TextUtils.concat(tv_links.getText(), spannableString));
            } else {
                tv_links.setText(TextUtils.concat(tv_links.getText(), " / ", spannableString));
            }
        }

        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick.
        tv_links.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A tap on any of these containers or on the close icon dismisses the dialog.
     */
    @OnClick({R.id.ct_viber, R.id.ct_whatsapp, R.id.iv_close, R.id.ct_phone, R.id.ct_toll_free, R.id.ct_email})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_close){
            getDialog().dismiss();
        }

        getDialog().dismiss();
    }
}
