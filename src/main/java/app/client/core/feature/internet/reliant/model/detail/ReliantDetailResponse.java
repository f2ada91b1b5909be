package app.client.core.feature.internet.reliant.model.detail;

/**
 * The response of ApiService.reliantInternetDetail. No caller reads a field of it.
 */
public class ReliantDetailResponse {
}
