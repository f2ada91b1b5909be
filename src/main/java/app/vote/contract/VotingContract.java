package app.vote.contract;

import app.base.view.BaseView;

/**
 * Adds nothing to BaseView, and Callback declares no methods.
 */
public interface VotingContract extends BaseView {

    interface Callback {

    }
}
