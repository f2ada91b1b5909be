package app.contacts.model;

/** One phone number of a contact, with the name it is shown under. */
public class ContactPair {
    public String name;
    public String number;
    /** The same name and number, as a pair's first and second. */
    public final String first;
    public final String second;

    public ContactPair(String name, String number) {
        this.name = name;
        this.number = number;
        this.first = name;
        this.second = number;
    }
}
