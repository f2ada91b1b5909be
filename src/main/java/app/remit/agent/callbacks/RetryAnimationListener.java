/*
 * When an animation ends, this switches the agent sheet from its progress view to the retry view,
 * which shows the failure text. An optional follow-up Runnable then runs.
 */
package app.remit.agent.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

public class RetryAnimationListener extends AnimatorListenerAdapter {

    public final AgentListBottomSheetFragment fragment;
    public final String text;
    public final Runnable onEnd;

    public RetryAnimationListener(AgentListBottomSheetFragment fragment,String text, Runnable onEnd){
        this.fragment = fragment;
        this.text = text;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animator){
        super.onAnimationEnd(animator);

        fragment.failureReasonTxtView.setText(text);
        // The fragment itself handles clicks on the retry text.
        fragment.retryText.setOnClickListener(fragment);

        // INVISIBLE keeps the progress container's space in the layout, which GONE would not.
        fragment.progressBarContainer.setVisibility(View.INVISIBLE);
        fragment.retryContainer.setVisibility(View.VISIBLE);

        // onEnd may be null. It runs last, after the retry view is showing.
        if(onEnd != null)
            onEnd.run();
    }

}
