package app.client.core.feature.virtualcard.model.registration;

/**
 * The response of ApiService.m2pRegistration. No caller reads a field of it.
 */
public class RegistrationResponse {
}
