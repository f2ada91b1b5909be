package app.base.view;

/** The agent map screen (AgentMapFragment) as SubjectPresenter takes it. */
public interface SubjectView {

    /** The screen's presenter. */
    interface Presenter {
    }
}
