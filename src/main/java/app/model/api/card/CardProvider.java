/*
 * Declares one request method taking ticket id, paid amount, PIN and category.
 */
package app.model.api.card;

public interface CardProvider{

    void issueTicket(String ticketId, String paidAmount, String pin, String category);


    public interface CardProviderCallback{
    }

}
