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

public class AppInboxActivity extends AppCompatActivity implements CTInboxListener {
    @BindView(R.id.link_bank)
    public RobotoRegularTextView linkBank;


    public CleverTapAPI inbox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_bank_link_layout);
        ButterKnife.bind(this);
        this.inbox = CleverTapAPI.getDefaultInstance(this);
        CleverTapAPI inbox = this.inbox;
        if (inbox != null) {
            // The activity is stored on the inbox before initialisation, since it implements
            // CTInboxListener.
            inbox.setCTNotificationInboxListener(this);
            inbox.initializeInbox();
            Log.d("AppInboxActivity", "onCreate: " + inbox.getInboxMessageCount());
        }
    }

    // The screen shows no inbox list, so the inbox callbacks have nothing to update.
    @Override
    public void inboxDidInitialize() {
    }

    @Override
    public void inboxMessagesDidUpdate() {
    }
}
