package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;

/**
 * This class is responsible for starting the contact fetch operation for the SendOrRequestFragment.
 */
public class ContactFetchStarter implements Runnable {
    public final SendOrRequestFragment fragment;

    public ContactFetchStarter(SendOrRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A fresh task is made each run because an AsyncTask instance can execute only once.
        new ContactLoadTask(fragment).execute();
    }
}
