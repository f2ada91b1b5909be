package app.base.view;

/**
 * Declares no methods or nested types beyond those BaseView provides.
 */
public interface OtpView extends BaseView {
}
