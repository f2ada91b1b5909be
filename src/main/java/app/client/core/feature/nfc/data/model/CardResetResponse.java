package app.client.core.feature.nfc.data.model;

/**
 * The response of ApiService.nfcCardReset. No caller reads a field of it.
 */
public class CardResetResponse {
}
