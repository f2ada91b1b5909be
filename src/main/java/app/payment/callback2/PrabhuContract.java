/*
 * Groups the model type the presenter holds; PrabhuContractModel declares no members.
 */
package app.payment.callback2;

public interface PrabhuContract{
  interface PrabhuContractModel {

  }
}
