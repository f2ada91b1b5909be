package app.presenter.payment;

import app.base.BasePresenter;
import app.base.view.AgentSearchView;
import app.contract.service.Redeemable;
import app.payment.callbacks.RedeemSession;

/**
 * The constructor ignores its view. NearbySearchMapper casts listener to SessionData, so RedeemSession
 * must implement it.
 */
public class AgentSearchPresenter extends BasePresenter implements Redeemable, AgentSearchView.AgentSearchListener
{
    public final RedeemableListener listener = new RedeemSession(this);

    public AgentSearchPresenter(AgentSearchView view)
    { }
}
