/*
 * When an animation finishes, this listener switches the viewer fragment from its progress state
 * to its retry state. It shows the failure message, makes the retry text clickable with the
 * fragment itself as handler, hides the progress container and shows the retry container.
 */
package app.quasavel.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;

public class AnimatorEndListener extends AnimatorListenerAdapter
{
    public final String message;
    public final Runnable onEnd;
    public final QuasaVelViewerFragment fragment;

    public AnimatorEndListener(QuasaVelViewerFragment fragment, String message, Runnable onEnd) {
        this.fragment = fragment;
        this.message = message;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        fragment.failureReasonTxtView.setText(message);
        fragment.retryText.setOnClickListener(fragment);
        fragment.progressBarContainer.setVisibility(View.INVISIBLE);
        fragment.retryContainer.setVisibility(View.VISIBLE);
        // The follow-up task runs only after the views have been switched; a null task means there
        // is nothing more to do.
        if (onEnd != null)
            onEnd.run();
    }
}
