/*
 * Two camera modes, Document and Profile, with no extra data.
 */
package app.brividex.helpers;

public enum CameraMode {
    Document, Profile
}
