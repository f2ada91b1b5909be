package app.ui.indicator.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LiveDataViewModel<T> extends ViewModel {

    /**
     * This is the only instance kept, and the one callers use.
     */
    public final MutableLiveData<T> liveData = new MutableLiveData<>();

    public LiveDataViewModel() {
        // a second instance is created here and not kept
        new MutableLiveData<>();
    }

}
