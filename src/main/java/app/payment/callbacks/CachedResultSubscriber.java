package app.payment.callbacks;

import app.bank.ApprovedBanks;
import app.payment.JsonMapper;

/**
 * Parses the string given at construction as ApprovedBanks JSON, emits the result, then completes
 * the emitter.
 */
public final class CachedResultSubscriber implements h.a.l_2 {
    public final String cacheKey;

    public CachedResultSubscriber(String str) {
        this.cacheKey = str;
    }

    @Override
    public final void a(h.a.k_2 emitter) {
        String json = this.cacheKey;
        try {
            // A parse exception is passed to the emitter's error path instead of propagating.
            ApprovedBanks approvedBanks = JsonMapper.getInstance().c(json, ApprovedBanks.class);
            h.a.x.e.c.d_2.a createEmitter = (h.a.x.e.c.d_2.a) emitter;
            // Emit only when still subscribed and parsing produced a value
            if (!createEmitter.u() && approvedBanks != null) {
                createEmitter.a(approvedBanks);
            }
        } catch (f.j.c.s e) {
            ((h.a.x.e.c.d_2.a) emitter).c(e);
        }
        ((h.a.x.e.c.d_2.a) emitter).b();
    }
}
