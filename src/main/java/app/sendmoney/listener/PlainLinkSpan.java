/*
 * Clickable span that changes only styling: bold text with the underline removed, keeping the link
 * colour set by the base class, while clicks are ignored.
 */
package app.sendmoney.listener;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.NonBriviDexUserFragment;

public class PlainLinkSpan extends ClickableSpan {
    public PlainLinkSpan(NonBriviDexUserFragment nonBriviDexUserFragment) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View v) {

    }
}
