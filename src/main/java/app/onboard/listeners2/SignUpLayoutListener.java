/*
 * Resizes three layouts of the onboarding sign-up screen once, just before the first draw, when
 * their measured sizes are known. margins needs at least ten values. Indices 0 to 3 are the
 * primary's left, top, right and bottom margins, 4 and 9 are width reductions, and 5 to 8 are the
 * secondary's margins.
 */
package app.onboard.listeners2;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardSignUpFragment;

public class SignUpLayoutListener implements ViewTreeObserver.OnPreDrawListener
{
    public final OnBoardSignUpFragment fragment;
    public final int[] margins;

    public SignUpLayoutListener(OnBoardSignUpFragment fragment, int[] margins)
    {
        this.fragment=fragment;
        this.margins=margins;
    }

    @Override
    public boolean onPreDraw()
    {
        // Removing itself first makes this run only once, even though setting new layout params
        // below causes another layout pass.
        fragment.linearLayoutPrimary.getViewTreeObserver().removeOnPreDrawListener(this);

        RelativeLayout.LayoutParams parametersPrimary=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        parametersPrimary.setMargins(margins[0], margins[1], margins[2], margins[3]);

        // The width is the primary's measured width less margins[4]; for example, 720 px with
        // margins[4] of 40 gives 680 px, centred by the rule below.
        RelativeLayout.LayoutParams parametersSecondary=new RelativeLayout.LayoutParams(fragment.linearLayoutPrimary.getWidth()-margins[4], fragment.linearLayoutSecondary.getHeight());
        parametersSecondary.setMargins(margins[5], margins[6], margins[7], margins[8]);
        parametersSecondary.addRule(RelativeLayout.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams parametersTertiary=new RelativeLayout.LayoutParams(fragment.linearLayoutPrimary.getWidth()-margins[9], fragment.linearLayoutThird.getHeight());
        parametersTertiary.addRule(RelativeLayout.CENTER_HORIZONTAL);

        fragment.linearLayoutPrimary.setLayoutParams(parametersPrimary);
        fragment.linearLayoutSecondary.setLayoutParams(parametersSecondary);
        fragment.linearLayoutThird.setLayoutParams(parametersTertiary);

        // Returning false cancels this frame, so the views are next drawn with the new params.
        return false;
    }
}
