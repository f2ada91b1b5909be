/*
 * Holds a single public boolean flag, false until assigned, with no accessors.
 */
package app.ticketing.model.voting.status;

public class VotingStatus {

    public  boolean enabled;

}
