package app.base.view;

/**
 * Adds nothing to BaseView; its nested Callback declares no methods.
 */
public interface PinView extends BaseView {
    interface Callback {
        
    }
}
