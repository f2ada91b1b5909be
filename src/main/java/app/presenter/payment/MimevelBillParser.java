package app.presenter.payment;

import com.google.gson.Gson;

import billing.payment.model.PaymentResponse;

public final class MimevelBillParser implements h.a.w.d_2 {

    public final MimevelPresenter presenter;

    public MimevelBillParser(MimevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object obj) {
        MimevelPresenter presenter = this.presenter;
        q.x response = (q.x) obj;
        if (response.b()) {
            String body;
            PaymentResponse jsonResponse;
            // A body that cannot be read or parsed gives the generic parsing error. Gson returns
            // null for an empty body, which is handled below with the same message.
            try {
                body = ((n.f0) response.b).e();
                jsonResponse = new Gson().fromJson(body, PaymentResponse.class);
            } catch (Exception e) {
                return h.a.j_2.h(new Throwable("Mimevel Bill parsing error. Please contact Acme Wallet for further assistant " +
                        "regarding this matter."));
            }
            if (jsonResponse != null) {
                // Only code 0 passes the raw body text on. Any other code fails with the server's
                // own description.
                if (jsonResponse.getResponseCode().intValue() == 0) {
                    return h.a.j_2.m(body);
                }
                return h.a.j_2.h(new Throwable(jsonResponse.getResponseDescription()));
            }
            return h.a.j_2.h(new Throwable("Mimevel Bill parsing error. Please contact Acme Wallet for further assistant " +
                    "regarding this matter."));
        } else {
            return h.a.j_2.h(presenter.new ResponseException(response.a.e + ""));
        }
    }
}
