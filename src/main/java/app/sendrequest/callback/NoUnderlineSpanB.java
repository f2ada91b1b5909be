/*
 * Applies the same styling as NoUnderlineSpan: taps do nothing, and the text is drawn bold italic,
 * without underline, in black_opacity_87.
 */
package app.sendrequest.callback;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;
import com.velvivan.brividex.R;

public class NoUnderlineSpanB extends ClickableSpan {
    public final SendMoneyCashPickUpAmountSelectFragment fragment;

    public NoUnderlineSpanB(SendMoneyCashPickUpAmountSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
        // Style 3 is Typeface.BOLD_ITALIC. The colour is read from the fragment's resources, so
        // the fragment must be attached whenever the span is drawn.
        paint.setTypeface(Typeface.defaultFromStyle(3));
        paint.setColor(this.fragment.getResources().getColor(R.color.black_opacity_87));
    }
}
