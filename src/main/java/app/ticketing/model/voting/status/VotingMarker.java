/*
 * Declares no fields or methods, so its instances carry no state.
 */
package app.ticketing.model.voting.status;

public class VotingMarker {
}
