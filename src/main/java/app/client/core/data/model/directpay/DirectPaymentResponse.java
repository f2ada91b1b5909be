package app.client.core.data.model.directpay;

/**
 * The response of ApiService.insertDirectMerchantPaymentV2. No caller reads a field of it.
 */
public class DirectPaymentResponse {
}
