/*
 * Text watcher for the available-bank search box. On every change it shows the clear button only
 * while the text is non-empty. When the list adapter exists, it also posts a BankFilterRunnable
 * with the current text, or with an empty string, to run after 80 ms.
 */
package app.banklink.dialogs;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.banklink.fragment.AvailableBankListFragment;

public class BankSearchTextWatcher implements TextWatcher {
    public final AvailableBankListFragment fragment;

    public BankSearchTextWatcher(AvailableBankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // A null adapter means no list yet, so nothing is scheduled; each keystroke posts its own
        // delayed task, and none are cancelled.
        if (sequence.toString().length() <= 0) {
            this.fragment.buttonClose.setVisibility(View.GONE);
            if (this.fragment.adapter != null) {
                new Handler().postDelayed(new BankFilterRunnable(this.fragment, ""), 80L);
            }
        } else {
            this.fragment.buttonClose.setVisibility(View.VISIBLE);
            if (this.fragment.adapter != null) {
                new Handler().postDelayed(new BankFilterRunnable(this.fragment, sequence), 80L);
            }

        }
    }
}
