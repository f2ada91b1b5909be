package com.wallet.app.features.requestmoney.details.model.events;

/**
 * Posted to the shared LiveDataViewModel when a money request fails, so the open request screens
 * can react to the failure.
 */
public class RequestErrorEvent {
}
