/*
 * Styles error-screen text as a bold red link without underline; tapping it opens the phone dialer
 * with the support number and hides the keyboard.
 */
package app.remit.agent.callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;

import app.util.AppUtils;

public class CallSupportSpan extends ClickableSpan {

    public final ErrorScreenFragment fragment;

    public CallSupportSpan(ErrorScreenFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view){
        // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
        // permission is needed.
        Intent intentOfCall = new Intent(Intent.ACTION_DIAL);
        intentOfCall.setData(Uri.parse("tel:01-5550100"));
        fragment.context.startActivity(intentOfCall);
        AppUtils.hideKeyboard(view);
    }

    @Override
    public void updateDrawState(TextPaint paint){
        // super applies the default link style first, so the overrides below must follow it to
        // take effect.
        super.updateDrawState(paint);
        paint.setColor(Color.RED);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setUnderlineText(false);
    }

}
