package com.velvivan.brividex.Views.Utils;

import android.content.BroadcastReceiver;

/**
 * Base of the receivers that take an OTP from a received SMS; subclasses handle onReceive.
 */
public abstract class MySMSBroadcastReceiver extends BroadcastReceiver {
}
