package app.base.view;

/** The nearby agent search screen (QuasaVelViewerFragment) as AgentSearchPresenter takes it. */
public interface AgentSearchView {

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the search replies reach it. */
    interface AgentSearchListener extends Presenter {
    }
}
