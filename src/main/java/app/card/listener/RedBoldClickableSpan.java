/*
 * A clickable text span drawn red, bold and without underline, built for the card dashboard
 * fragment.
 */
package app.card.listener;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvivan.brividex.Features.nearex.views.IMEPaisaCardDashboardFragment;

public class RedBoldClickableSpan extends ClickableSpan {

    public RedBoldClickableSpan(IMEPaisaCardDashboardFragment fragment) {

    }

    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass applies the default link look first, and the lines after it override that
        // colour and underline.
        super.updateDrawState(ds);
        ds.setColor(Color.RED);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setUnderlineText(false);
    }
}
