/*
 * Holds one public mutable flag, enabled, which starts false.
 */
package app.vote.model.state;

public class VotingState {

    public boolean enabled;

}
