package app.base.view;

/** The Zalmedex internet payment screen as its presenter sees it. */
public interface ZalmedexContract extends BaseView {

    /** The screen's presenter. */
    interface Presenter {
    }

    /** The presenter, as the screen holds it; its result methods come from Pageable. */
    interface ZalmedexPresenterContract extends Presenter {
    }
}
