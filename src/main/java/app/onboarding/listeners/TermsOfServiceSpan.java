/*
 * Clickable span on the sign-up screen that opens the terms of service. A click puts the terms
 * link into a Bundle under webUrlKey, then has the fragment's listener start the web-view screen
 * titled with the terms name.
 */
package app.onboarding.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;
import com.velvivan.brividex.R;

public class TermsOfServiceSpan extends ClickableSpan {
    public final IMESignUpV2Fragment imeSignUpV2ViewFragment;

    public TermsOfServiceSpan(IMESignUpV2Fragment imeSignUpV2ViewFragment) {
        this.imeSignUpV2ViewFragment = imeSignUpV2ViewFragment;
    }

    @Override
    public void onClick(View widget) {
        Bundle args = new Bundle();
        String webUrl = imeSignUpV2ViewFragment.getResources().getString(R.string.terms_of_service_link);
        args.putString("webUrlKey", webUrl);
        String termConditionName = imeSignUpV2ViewFragment.getString(R.string.terms_amp_condition);
        imeSignUpV2ViewFragment.listener.startActivityWithId(R.layout.fragment_webview, termConditionName, args);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super applies the default link colour and underline. The next two lines override them
        // with colorPrimary and no underline, the same as the privacy-policy span.
        super.updateDrawState(textPaint);
        textPaint.setColor(imeSignUpV2ViewFragment.getContext().getResources().getColor(R.color.colorPrimary));
        textPaint.setUnderlineText(false);
    }
}
