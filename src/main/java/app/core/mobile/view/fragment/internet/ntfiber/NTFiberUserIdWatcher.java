/*
 * Calls the fragment's validateUserId from onTextChanged, so the user id is checked again after
 * each change to the field's text. The other two TextWatcher hooks do nothing, and the fragment
 * stays referenced for as long as the watcher lives.
 */
package app.core.mobile.view.fragment.internet.ntfiber;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.NTFiber.NTFiberFragment;

/**
 * Revalidates the user id on every edit of the NT FTTH user id field.
 */
public class NTFiberUserIdWatcher implements TextWatcher {
    public final NTFiberFragment fragment;

    public NTFiberUserIdWatcher(NTFiberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, including text set in code, so validateUserId sees the new
        // text.
        fragment.validateUserId();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
