/*
 * A broadcast receiver whose onReceive is empty, so every broadcast delivered to it is ignored.
 */
package com.velvivan.brividex.Views.Components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IMESmsReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
