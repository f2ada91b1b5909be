/*
 * On subscribe, parses the JSON string given at construction into a BankListResponse, emits it
 * once if it is non-null and the emitter isn't disposed, then completes.
 */
package app.payment.callbacks;

import app.data.JsonMapper;
import app.bank.BankListResponse;
import com.google.gson.JsonSyntaxException;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CachedValueSubscriber implements ObservableOnSubscribe<BankListResponse> {
    public final String bank;

    public CachedValueSubscriber(String bank) {
        this.bank = bank;
    }

    @Override
    public final void subscribe(ObservableEmitter<BankListResponse> emitter) {
        String x = this.bank;
        try {
            BankListResponse xs = JsonMapper.getGson().fromJson(x, BankListResponse.class);
            if (!emitter.isDisposed() && xs != null) {
                emitter.onNext(xs);
            }
        } catch (JsonSyntaxException e) {
            emitter.onError(e);
        }
        // Also reached after onError; the create emitter is already disposed by then, so this
        // completion is dropped.
        emitter.onComplete();
    }
}
