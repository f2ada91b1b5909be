package app.airline.listeners;

import com.velvivan.brividex.Views.Fragments.Airline.AirlineTimeClassPickerFragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for a list of strings
 */
public class StringListTypeToken extends TypeToken<List<String>>
{
    /**
     * The fragment argument is ignored; no reference to it is kept.
     */
    public StringListTypeToken(AirlineTimeClassPickerFragment context){}
}
