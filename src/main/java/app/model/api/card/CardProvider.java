package app.model.api.card;

/**
 * Neither this interface nor CardProviderCallback declares any methods.
 */
public interface CardProvider{


    public interface CardProviderCallback{
    }

}
