// Stand-in for CleverTap's CTInboxListener (not served here).
package com.clevertap.android.sdk;

public interface CTInboxListener {
    void inboxDidInitialize();

    void inboxMessagesDidUpdate();
}
