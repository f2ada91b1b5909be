package ticketing.model;

/**
 * Event that makes the activity reset its ticket info.
 */
public class ResetEvent {
}
