/*
 * Empty marker interface that ApiVerificationPresenter implements.
 */
package kyc.verify.contract;

public interface VerificationListener {

}
