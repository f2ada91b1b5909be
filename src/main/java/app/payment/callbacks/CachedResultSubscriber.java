/*
 * Turns a JSON string into a one-shot Observable of ApprovedBanks: each subscribe parses the text
 * held in cacheKey through JsonMapper, emits at most one value and completes, or signals onError
 * when the text is not valid JSON.
 */
package app.payment.callbacks;

import app.bank.ApprovedBanks;
import app.data.JsonMapper;
import com.google.gson.JsonSyntaxException;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CachedResultSubscriber implements ObservableOnSubscribe<ApprovedBanks> {
    public final String cacheKey;

    public CachedResultSubscriber(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public final void subscribe(ObservableEmitter<ApprovedBanks> emitter) {
        String json = this.cacheKey;
        try {
            ApprovedBanks approvedBanks = JsonMapper.getInstance().fromJson(json, ApprovedBanks.class);
            ObservableEmitter<ApprovedBanks> createEmitter = emitter;
            // Emit only when still subscribed and parsing produced a value
            if (!createEmitter.isDisposed() && approvedBanks != null) {
                createEmitter.onNext(approvedBanks);
            }
        } catch (JsonSyntaxException e) {
            emitter.onError(e);
        }
        // Reached on both paths; after onError the emitter is already terminated, so this has no
        // further effect there, and a null parse result gives an empty completion.
        emitter.onComplete();
    }
}
