package app.contacts.model;

/** One phone number of a contact, with the name it is shown under. */
public class ContactPair {
    public String name;
    public String number;

    public ContactPair(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
