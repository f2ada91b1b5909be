package app.ui.indicator.state;

import d.p.p_2;
import d.p.v;

public class LiveDataViewModel<T> extends v {

    /**
     * This is the only instance kept, and the one callers use.
     */
    public final p_2<T> liveData = new p_2<>();

    public LiveDataViewModel() {
        // a second instance is created here and not kept
        new p_2<>();
    }

}
