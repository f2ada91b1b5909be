package app.base.view;

/**
 * Callback declares nothing; implementers owe only the BaseView methods.
 */
public interface FundView extends BaseView {
    interface Callback {
        
    }
}
