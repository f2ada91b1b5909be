package app.client.core.feature.internet.loop.model.detail;

/**
 * The response of ApiService.loopNetworkDetail. No caller reads a field of it.
 */
public class LoopDetailResponse {
}
