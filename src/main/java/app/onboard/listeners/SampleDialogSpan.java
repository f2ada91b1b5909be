/*
 * Clickable text span on the verification screen: a tap opens the fragment's sample dialog, and
 * the text is drawn dark blue without the default underline.
 */
package app.onboard.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;

public class SampleDialogSpan extends ClickableSpan {

    public final OneStepVerificationFragment fragment;

    public SampleDialogSpan(OneStepVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        fragment.showSampleDialog();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Resources are read from the fragment at each draw, so the fragment must be attached
        // whenever this text is rendered.
        ds.setColor(fragment.getResources().getColor(R.color.dark_blue));
        ds.setUnderlineText(false);
    }
}
