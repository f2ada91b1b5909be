/*
 * RxJava mapping function that parses a JSON string into a TransactionResponse with Gson; the
 * static field provides one shared instance.
 */
package app.electricity.listeners;

import com.google.gson.Gson;

import app.bill.TransactionResponse;

import io.reactivex.functions.Function;

public final class StringToReceiptMapper implements Function<String, TransactionResponse> {

    public static final StringToReceiptMapper instance = new StringToReceiptMapper();

    @Override
    public final TransactionResponse apply(String s) {
        return new Gson().fromJson(s, TransactionResponse.class);
    }
}
