package app.client.core.data.model.merchantpay;

/**
 * The response of ApiService.insertDirectMerchantPaymentV3. No caller reads a field of it.
 */
public class MerchantPaymentResponse {
}
