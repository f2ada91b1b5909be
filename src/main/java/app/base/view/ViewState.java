package app.base.view;

/**
 * Callback is empty; implementers owe only the BaseView methods.
 */
public interface ViewState extends BaseView {
    interface Callback {
        
    }
}
