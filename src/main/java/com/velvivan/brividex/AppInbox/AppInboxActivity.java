package com.velvivan.brividex.AppInbox;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.CleverTapAPI;
import f.f.a.a.x0;

public class AppInboxActivity extends AppCompatActivity implements CTInboxListener {
    @BindView(R.id.link_bank)
    public RobotoRegularTextView linkBank;


    public CleverTapAPI inbox = CleverTapAPI.getDefaultInstance(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_bank_link_layout);
        ButterKnife.bind(this);
        CleverTapAPI inbox = this.inbox;
        if (inbox != null) {
            // The activity is stored on the inbox before initialisation, since it implements o0.
            inbox.F = this;
            // When this flag is set the inbox is never initialised; a message is only logged.
            if (inbox.k.g) {
                inbox.c0().e(inbox.k.c,
                        "Instance is analytics only, not initializing Notification Inbox");
            } else {
                inbox.J0(new x0(inbox));
            }

        }

        Log.d("AppInboxActivity", "onCreate: " + this.inbox.j0());
    }

}
