package app.client.core.feature.addcard.data.model;

/**
 * The response of ApiService.m2pAddCard. No caller reads a field of it.
 */
public class AddCardResponse {
}
