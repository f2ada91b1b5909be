/*
 * Text watcher that filters the locator fragment's agent list on each change. An empty query
 * redisplays the full list. Any other query streams the list through AgentNameFilter into the
 * fragment's AgentListCollector.
 */
package app.quasavel.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.Views.Fragments.AgentLocator.AgentLocatorFragment;

import io.reactivex.Observable;

import java.util.List;

public class AgentSearchWatcher implements TextWatcher
{
    public final AgentLocatorFragment fragment;

    public AgentSearchWatcher(AgentLocatorFragment fragment)
    { this.fragment = fragment; }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Clearing the field restores every agent without filtering, provided the list has been
        // loaded.
        if (s.length() == 0)
        {
            if (fragment.agentList != null)
                fragment.showAgents(fragment.agentList);
        }
        else
        {
            List<GenericMapBasedItemModel> list = fragment.agentList;
            // For a null or empty list no filtering runs, so the displayed list stays as it was.
            if (list != null && list.size() > 0 && s.length() > 0) {
                // fromIterable has no scheduler here, so filtering and collection happen
                // synchronously on the thread that delivers the text change.
                Observable.fromIterable(fragment.agentList)
                        .filter(new AgentNameFilter(s))
                        .subscribe(fragment.new AgentListCollector());
            }
        }
    }
}
