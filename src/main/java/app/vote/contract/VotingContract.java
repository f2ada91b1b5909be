/*
 * Declares a view contract that inherits everything from BaseView, plus a nested Callback with
 * four handlers, each taking a parsed response and a failure reason.
 */
package app.vote.contract;

import app.base.view.BaseView;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.vote.model.VoteSuccessResponse;
import app.vote.model.event.EventDetailsResponse;

/**
 * Adds nothing to BaseView; Callback takes the voting responses.
 */
public interface VotingContract extends BaseView {

    interface Callback {

        /**
         * The listeners in app.vote.presenter call handlers of these names with either a response
         * and an empty reason, or null and the error message.
         */
        void handleCandidateStatus(EventDetailsResponse eventDetails, String failureReason);

        void handleVoteConfirmation(VoteSuccessResponse voteResponse, String failureReason);

        void handleVerificationResponse(TransactionResponse serviceResponse, String failureReason);

        void handleServiceChargeResponse(TransactionDetails chargeDetails, String failureReason);
    }
}
