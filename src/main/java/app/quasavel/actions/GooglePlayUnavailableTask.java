/*
 * Runnable that reports GOOGLE_PLAY_SERVICE_UNAVAILABLE to the viewer fragment's agent listener,
 * reached through the owning NearbyAgentObserver. It does nothing if that listener is null when it
 * runs.
 */
package app.quasavel.actions;

import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;

public final class GooglePlayUnavailableTask implements Runnable
{
    public final QuasaVelViewerFragment.NearbyAgentObserver owner;

    public GooglePlayUnavailableTask(QuasaVelViewerFragment.NearbyAgentObserver owner)
    { this.owner = owner; }

    @Override
    public final void run()
    {
        if (owner.fragment.agentListener != null)
            owner.fragment.agentListener.onStatusChanged(QuasaVelViewerFragment.NearbyAgentStatus.GOOGLE_PLAY_SERVICE_UNAVAILABLE);
    }
}
