// Stand-in for Play services Vision's Tracker (play-services-vision, not served here): follows
// one detected item; every callback does nothing unless overridden.
package com.google.android.gms.vision;

public class Tracker<T> {
    public void onNewItem(int id, T item) {
    }

    public void onUpdate(Detector.Detections<T> detections, T item) {
    }

    public void onMissing(Detector.Detections<T> detections) {
    }

    public void onDone() {
    }
}
