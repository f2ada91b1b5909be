/*
 * Acts as the clickable terms and conditions link on the receive money screen. A click opens
 * AdvancedWebActivity with the remittance terms details, and the span is drawn in bold red without
 * an underline.
 */
package app.remit.agent.callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;
import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;

import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants;

public class TermsClickableSpan extends ClickableSpan {
    public final ReceiveMoneyFromRemitFragment fragment;

    public TermsClickableSpan(ReceiveMoneyFromRemitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View widget ) {
        Intent intent = new Intent(fragment.getContext(),
                AdvancedWebActivity.class);
        // The info bundle for the remittance terms card type supplies url, title and from. A
        // missing key becomes an empty-string extra rather than null.
        Bundle args = InfoBundles.createInfoBundle(TransactionConstants.CardType.REMITTANCE_TERM_CONDITION);
        intent.putExtra("webUrlKey", args.getString("url", ""));
        intent.putExtra("Title", args.getString("title", ""));
        intent.putExtra("from", args.getString("from", ""));
        intent.putExtra("Description", args.getString("from", ""));
        fragment.startActivity(intent);
    }

    @Override
    public void updateDrawState( TextPaint ds ) {
        // The base call applies the default link styling first, so the color, typeface and
        // underline set below override it.
        super.updateDrawState(ds);
        ds.setColor(Color.RED);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setUnderlineText(false);
    }
}
