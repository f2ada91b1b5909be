/*
 * Empty marker type through which VerificationBridge holds its presenter.
 */
package kyc.verify.contract;

public interface VerificationPresenter {

}
