/*
 * On subscribe, parses the JSON string given at construction into ApprovedBanks and emits it at
 * most once before completing; a Gson syntax error is sent as onError instead.
 */
package app.payment.callbacks;

import app.data.JsonMapper;
import app.bank.ApprovedBanks;
import com.google.gson.JsonSyntaxException;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CachedTransactionSubscriber implements ObservableOnSubscribe<ApprovedBanks> {
    public final String bank;

    public CachedTransactionSubscriber(String bank) {
        this.bank = bank;
    }

    @Override
    public final void subscribe(ObservableEmitter<ApprovedBanks> emitter) {
        String x = this.bank;
    	try {
        	ApprovedBanks xs = JsonMapper.getGson().fromJson(x, ApprovedBanks.class);
        	// Gson returns null for null input, so in that case nothing is emitted and the stream
        	// only completes.
        	if (!emitter.isDisposed() && xs != null) {
        		emitter.onNext(xs);
        	}
        } catch (JsonSyntaxException e) {
        	emitter.onError(e);
        }
        emitter.onComplete();
    }
}
