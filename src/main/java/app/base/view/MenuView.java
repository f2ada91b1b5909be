package app.base.view;

/**
 * Adds nothing to BaseView; its nested Callback declares no methods.
 */
public interface MenuView extends BaseView {
    interface Callback {
        
    }
}
