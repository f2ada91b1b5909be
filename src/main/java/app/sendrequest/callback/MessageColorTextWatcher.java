/*
 * Tints the message bottom sheet's drawableImage on every text change. It uses colorPrimary while
 * the fragment's hasPurposeText reports true and colorPrimaryDark otherwise, and resolves the
 * color through ContextCompat from the fragment's context.
 */
package app.sendrequest.callback;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.MessageBottomSheetFragment;
import com.velvivan.brividex.R;

public class MessageColorTextWatcher implements TextWatcher {
    public final MessageBottomSheetFragment fragment;

    public MessageColorTextWatcher(MessageBottomSheetFragment fragment) {
        super();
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
        // The decision reads the fragment's state through hasPurposeText, not the sequence
        // argument, so the tint follows whatever that method checks.
        if(this.fragment.hasPurposeText()) {
            // Each SDK branch here applies the same colorPrimary filter, so the chosen color
            // depends only on the purpose check.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.fragment.drawableImage.setColorFilter(ContextCompat.getColor(this.fragment.getContext(), R.color.colorPrimary));
            }
            else {
                this.fragment.drawableImage.setColorFilter(ContextCompat.getColor(this.fragment.getContext(), R.color.colorPrimary));
            }
        }
        else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // No purpose text, for example after the field is cleared, switches the tint to
            // colorPrimaryDark on either SDK level.
            this.fragment.drawableImage.setColorFilter(ContextCompat.getColor(this.fragment.getContext(), R.color.colorPrimaryDark));
        }
        else {
            this.fragment.drawableImage.setColorFilter(ContextCompat.getColor(this.fragment.getContext(), R.color.colorPrimaryDark));
        }
    }
}
