/*
 * An empty interface; FlowHolder stores PaymentFlow under this type, so callers cast back.
 */
package payment.flow;

public interface PaymentFlowContract {
}
