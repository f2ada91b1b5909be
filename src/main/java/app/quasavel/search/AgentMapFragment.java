/*
 * Map-based host fragment for choosing an agent. It adds an AgentLocatorFragment as its child and,
 * once the children are ready, builds a SubjectPresenter from the requester type in the host
 * bundle. Selected items subscribe their observer to that presenter's subject. The activity
 * finishes with RESULT_OK and the agent's code and name as extras whenever arguments arrive.
 */
package app.quasavel.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import airline.booking.ui.AgentListAdapter;
import app.base.BasePresenter;
import app.base.view.SubjectView;
import app.presenter.payment.SubjectPresenter;
import app.util.AppUtils;

import com.velvivan.brividex.Views.Fragments.AgentLocator.AgentLocatorFragment;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class AgentMapFragment extends MapBasedParentFragment implements SubjectView, AgentListAdapter.AgentActionListener
{
    public SubjectView.Presenter presenter;
    public int requesterType;

    @Override
    public boolean initFragments(List fragments)
    {
        // The AgentLocatorFragment is the only child added.
        fragments.add(new AgentLocatorFragment());
        return true;
    }

    @Override
    public void handleArguments(Bundle arguments)
    {
        // Any non-null bundle finishes the activity, even one without the agent keys; in that case
        // both extras are empty strings.
        if (arguments != null)
        {
            String code = arguments.getString("keyAgentMerchantCode", "");
            String name = arguments.getString("keyAgentMerchantName", "");
            finishWithResult(name, code);
        }
    }

    @Override
    public void onFragmentsReady()
    {
        // When agentRequesterType is absent, the presenter is built with -1.
        requesterType = getHostBundle().getInt("agentRequesterType", -1);
        presenter = new SubjectPresenter(this, requesterType);
        listingType = ListingType.AGENT;
        // listener must be non-null by this point, or setting the title throws.
        listener.setToolbarTitle("View Map");
    }

    @Override
    public void onTransactionReady() {}

    @Override
    public void onPause()
    {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * The response object must be an Observer. It is subscribed to the presenter's subject, with
     * the subscription made on the io scheduler and emissions delivered on the Android main
     * thread.
     */
    @Override
    public void onItemSelected(String id, String title, Object response)
    {
        // response must be an Observer, or the cast throws.
        Observer observer = (Observer) response;
        ((SubjectPresenter) presenter).subject.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void onItemAction(String type, String id, String info, Object response)
    {
        Observer observer = (Observer) response;
        ArrayList list = new ArrayList<>();
        list.add(observer);
        Observer locationObserver = newLocationSource();
        // A null location source is skipped, so the list holds one or two observers.
        if (locationObserver != null) {
            list.add(locationObserver);
        }
        // The collected observers are not passed on
    }

    public void finishWithResult(String name, String code)
    {
        // The code goes out under agentMsisdn and the name under agentName. For example, code
        // "A12" and name "Shop" give the extras agentMsisdn=A12 and agentName=Shop.
        Bundle result = AppUtils.createBundleWithTwoPairs("agentMsisdn", code, "agentName", name);
        Intent intent = new Intent();
        intent.putExtras(result);
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }
}
