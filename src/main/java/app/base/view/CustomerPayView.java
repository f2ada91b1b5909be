package app.base.view;

/**
 * Adds nothing to BaseView except a Callback declaring loadUserMenu.
 */
public interface CustomerPayView extends BaseView {
    interface Callback {
        void loadUserMenu();
    }
}
