package app.base.view;

/** The WorldLink internet payment screen as its presenter sees it. */
public interface WorldLinkView extends BaseView {

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the screen holds it; its result methods come from Flaggable. */
    interface WorldLinkViewContract extends Presenter {
    }
}
