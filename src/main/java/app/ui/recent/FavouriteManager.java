package app.ui.recent;

import app.brividex.helpers.TransactionConstants;
import app.model.recent.PaymentRequestBase;

public class FavouriteManager {
    public static FavouriteManager instance;
    public boolean enabled;
    public int favouriteTitleRes;
    public int titleRes;
    public TransactionConstants.Module module;
    public FavouriteManager.OptionListener callback;


    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static FavouriteManager getInstance() {
        if (instance == null)
            instance = new FavouriteManager();
        return instance;
    }

    /**
     * Returns the shared instance, not necessarily this object, so chained calls always go to the
     * singleton.
     */
    public FavouriteManager setOptions(boolean showFavourite, int favouriteTitleRes) {
        this.enabled = showFavourite;
        this.favouriteTitleRes = favouriteTitleRes;

        return instance;

    }

    /** Sets the module whose recent entries are listed; chained like setOptions. */
    public FavouriteManager setModule(TransactionConstants.Module module) {
        this.module = module;
        return instance;
    }

    /** Sets the string resource of the recent list's title; chained like setOptions. */
    public FavouriteManager setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return instance;
    }

    /** Sets the listener that receives a chosen recent entry; chained like setOptions. */
    public FavouriteManager setCallback(FavouriteManager.OptionListener callback) {
        this.callback = callback;
        return instance;
    }


    public interface OptionListener {
        public void onResult(PaymentRequestBase request);
    }
}
