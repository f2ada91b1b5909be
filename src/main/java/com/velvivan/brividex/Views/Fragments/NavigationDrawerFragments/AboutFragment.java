/*
 * Shows an about screen with the app's version name and code, and turns five tappable views into
 * outgoing intents: three open web addresses taken from string resources, and two open the dialer
 * with fixed numbers. onCreateView inflates the layout, binds the views through ButterKnife, fills
 * in the version text and registers the fragment itself as the one click listener for all five
 * views. onClick then chooses an action by the tapped view's id.
 */
package com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

public class AboutFragment extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.tvVerDev)
    public TextView tvVerDev;
    @BindView(R.id.tv_support_number)
    public TextView tv_support_number;
    /**
     * Bound to the layout id tv_toll_free_support_number, whose word order differs from this
     * field's name.
     */
    @BindView(R.id.tv_toll_free_support_number)
    public TextView tv_support_toll_free_number;
    @BindView(R.id.iv_web)
    public ImageView ivWeb;
    @BindView(R.id.iv_facebook)
    public ImageView ivFacebook;
    @BindView(R.id.iv_insta)
    public ImageView ivInsta;
    /**
     * Holds the inflated layout so it can be returned; onCreateView replaces it each time it runs.
     */
    public View rootView;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding has to come before the setText and setOnClickListener calls below, because the
        // annotated fields stay null until then.
        ButterKnife.bind(this, rootView);

        PackageManager pm = getActivity().getPackageManager();
        PackageInfo pInfo = null;
        try {
            // Flags of 0 ask only for basic package info; versionName and versionCode are read
            // from it below.
            pInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        String version = pInfo.versionName;
        int versionCode = pInfo.versionCode;
        // With a version string of "Version", a name of 1.2.0 and a code of 12, the text reads
        // "Version 1.2.0 (12) ", with a trailing space.
        tvVerDev.setText(getString(R.string.version) + " " + version + " (" + versionCode + ") ");

        tv_support_number.setOnClickListener(this);
        tv_support_toll_free_number.setOnClickListener(this);

        ivFacebook.setOnClickListener(this);
        ivInsta.setOnClickListener(this);
        ivWeb.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onClick(View view) {
        // A dial intent is built on every click but is used only by the two phone cases;
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        switch (view.getId()){
            case R.id.iv_web:
                // The three link cases parse a URL from a string resource and open it with
                // ACTION_VIEW; the null second argument passes no activity options.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_url))), null);
                break;
            case R.id.iv_facebook:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_url))), null);
                break;
            case R.id.iv_insta:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.insta_url))), null);
                break;
            case R.id.tv_support_number:
                intent.setData(Uri.parse("tel:015550123"));
                startActivity(intent, null);
                break;
            case R.id.tv_toll_free_support_number:
                intent.setData(Uri.parse("tel:15550000123"));
                startActivity(intent, null);
                break;
            default:
                break;
        }
    }

}
