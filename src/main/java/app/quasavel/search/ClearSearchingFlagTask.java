/*
 * Runnable that sets the fragment's ignoreSpinnerEvents flag back to false, so spinner events are
 * handled again from the moment it runs.
 */
package app.quasavel.search;

import com.velvivan.brividex.Views.Fragments.AgentLocator.AgentLocatorFragment;

public final class ClearSearchingFlagTask implements Runnable
{
    public final AgentLocatorFragment fragment;

    public ClearSearchingFlagTask(AgentLocatorFragment fragment) { this.fragment = fragment; }

    @Override
    public final void run()
    { fragment.ignoreSpinnerEvents = false; }
}
