/*
 * Inflates the fragment_phone_support layout and makes its two toll-free text views clickable. A
 * tap dials whatever text that view shows. If CALL_PHONE is already granted, an ACTION_CALL intent
 * starts the call at once. Otherwise the permission is requested with request code 100 and no call
 * is placed, so the user must tap again after granting.
 */
package com.velvivan.brividex.Views.Components.customview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class SupportDialingNumbersView extends LinearLayoutCompat implements View.OnClickListener {

    public NunitoSemiBoldTextView tollFree1, tollFree2;

    public SupportDialingNumbersView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null parent drops the XML root's layout params before addView attaches
        // the view.
        final View inflatedView = inflater.inflate(R.layout.fragment_phone_support, null);

        tollFree1 = inflatedView.findViewById(R.id.tv_tollfree1);
        tollFree2 = inflatedView.findViewById(R.id.tv_tollfree2);

        tollFree1.setOnClickListener(this);
        tollFree2.setOnClickListener(this);

        addView(inflatedView);
    }

    @Override
    public void onClick(View v) {
        // Both text views share this listener, and the clicked view's id decides which number is
        // dialled.
        switch (v.getId()) {
            case R.id.tv_tollfree1:
                dial(tollFree1.getText().toString());
                break;

            case R.id.tv_tollfree2:
                dial(tollFree2.getText().toString());
                break;
        }
    }

    public final void dial(String number) {
        // The cast runs before the permission check, so the view must sit in an Activity context
        // even when the permission is already granted, or a ClassCastException is thrown.
        Activity activity = (Activity) getContext();
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {

            Intent intent = new Intent(Intent.ACTION_CALL);
            // The displayed text is appended unchanged after the tel: scheme, with no formatting
            // removed.
            intent.setData(Uri.parse("tel:" + number));
            getContext().startActivity(intent);
        }
    }
}
