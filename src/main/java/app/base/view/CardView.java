package app.base.view;

/**
 * Adds nothing to BaseView; its nested Callback declares no methods.
 */
public interface CardView extends BaseView {
    interface Callback {
        
    }
}
