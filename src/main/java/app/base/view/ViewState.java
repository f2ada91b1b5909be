package app.base.view;

/**
 * Presenter and Callback are empty; implementers owe only the BaseView methods.
 */
public interface ViewState extends BaseView {
    /** The screen's presenter (MyInsuranceFragment holds it so). */
    interface Presenter {
    }

    interface Callback extends Presenter {
        
    }
}
