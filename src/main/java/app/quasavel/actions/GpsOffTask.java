/*
 * Runnable that reports GPS_OFF to the viewer fragment's agent listener, found through the owning
 * NearbyAgentObserver. If no listener is set when it runs, it does nothing.
 */
package app.quasavel.actions;

import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;

public final class GpsOffTask implements Runnable
{
    public final QuasaVelViewerFragment.NearbyAgentObserver owner;

    public GpsOffTask(QuasaVelViewerFragment.NearbyAgentObserver owner)
    { this.owner = owner; }

    @Override
    public final void run()
    {
        if (owner.fragment.agentListener != null)
            owner.fragment.agentListener.onStatusChanged(QuasaVelViewerFragment.NearbyAgentStatus.GPS_OFF);
    }
}
