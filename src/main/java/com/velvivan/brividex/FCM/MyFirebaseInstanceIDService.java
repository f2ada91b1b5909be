package com.velvivan.brividex.FCM;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Adds nothing of its own; all behaviour comes from FirebaseMessagingService.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
}
