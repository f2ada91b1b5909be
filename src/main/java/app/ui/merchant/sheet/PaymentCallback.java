/*
 * Receives a payment confirmation; implementations are Java-serializable.
 */
package app.ui.merchant.sheet;

import java.io.Serializable;

public interface PaymentCallback extends Serializable {
    void confirmPayment(String merchantId, String amount, String cashbackAmount, boolean isCashbackChecked, String remarks);
}
