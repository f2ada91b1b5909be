package app.logging;

/** The tag the app's own log lines carry. */
public class AppLogger {
    public static final String TAG = "BriviDex";
}
