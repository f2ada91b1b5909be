/*
 * Styles a clickable span in bold red with no underline, and on click opens AdvancedWebActivity
 * with the URL, title and origin taken from the info bundle built for the SEND_MONEY_IME_PAY_USER
 * card type. The span holds the fragment it was created for and uses it both as the Context for
 * the Intent and to start the activity.
 */
package app.sendmoney.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;
import com.velvivan.brividex.Features.sendmoney.view.fragment.NonBriviDexUserFragment;

import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants;

public class BriviDexUserLinkSpan extends ClickableSpan {
    public final NonBriviDexUserFragment fragment;

    public BriviDexUserLinkSpan(NonBriviDexUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), AdvancedWebActivity.class);
        Bundle infoBundle = InfoBundles.createInfoBundle(TransactionConstants.CardType.SEND_MONEY_IME_PAY_USER);
        // Each missing key falls back to an empty string, so the activity receives non-null extras
        // for every key set here.
        intent.putExtra("webUrlKey", infoBundle.getString("url", ""));
        intent.putExtra("Title", infoBundle.getString("title", ""));
        intent.putExtra("from", infoBundle.getString("from", ""));
        intent.putExtra("Description", infoBundle.getString("from", ""));
        fragment.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.RED);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setUnderlineText(false);
    }
}
