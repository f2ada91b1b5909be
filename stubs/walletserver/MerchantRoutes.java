package walletserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Payments to merchants: a merchant is a merchant wallet (type 107) that customers pay by its
 * merchant code or its number. The cost of a payment (GetConfirmResponse, keyword PMNT) names the
 * merchant; the payment message ("PMNT <code> <amount> <reference> <pin>") debits the payer as any
 * payment does and credits the merchant. A merchant whose bank confirms later makes the payment pending (105) until the status
 * re-check (GetTransactionResult) finds it recorded.
 */
public final class MerchantRoutes {

    /** A merchant: its wallet, and whether its payments wait for its bank's confirmation. */
    public static class Merchant {
        public final String code;
        public final WalletServer.User wallet;
        public boolean confirmsLater;

        Merchant(String code, WalletServer.User wallet) {
            this.code = code;
            this.wallet = wallet;
        }
    }

    private static final Map<WalletServer, Map<String, Merchant>> MERCHANTS = Collections.synchronizedMap(new WeakHashMap<>());

    private MerchantRoutes() {
    }

    /** Registers a merchant wallet with its code, number and name, holding nothing yet. */
    public static Merchant addMerchant(WalletServer server, String code, String msisdn, String name) {
        WalletServer.User wallet = server.addUser(msisdn, name, "Merchant#" + code, "0");
        wallet.walletType = "107";
        Merchant merchant = new Merchant(code, wallet);
        MERCHANTS.get(server).put(code.toUpperCase(), merchant);
        MERCHANTS.get(server).put(msisdn, merchant);
        return merchant;
    }

    static void register(WalletServer server) {
        Map<String, Merchant> merchants = new ConcurrentHashMap<>();
        MERCHANTS.put(server, merchants);

        // The cost of paying a merchant, named as the merchant (payments to others look the same and go on).
        Function<WalletServer.Request, WalletServer.Reply> confirm = server.routes.get("JsonRx/GetConfirmResponse");
        server.routes.put("JsonRx/GetConfirmResponse", request -> {
            boolean payment = "PMNT".equalsIgnoreCase(request.field("Keyword").trim());
            Merchant merchant = payment ? merchants.get(request.field("DestinationCode", "DestinationMsisdn").toUpperCase()) : null;
            WalletServer.Reply reply = confirm.apply(request);
            if (merchant != null && reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                reply.body.getAsJsonObject().addProperty("DestinationFullName", merchant.wallet.fullName);
                reply.body.getAsJsonObject().addProperty("DestinationMsisdn", merchant.wallet.msisdn);
            }
            return reply;
        });

        // The payment: the merchant gets what the payer paid.
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            Merchant merchant = words.length == 5 && words[0].equalsIgnoreCase("PMNT") ? merchants.get(words[1].toUpperCase()) : null;
            WalletServer.Reply reply = transaction.apply(request);
            JsonObject body = reply.body.getAsJsonObject();
            if (merchant != null && body.get("ResponseCode").getAsInt() == 100) {
                WalletServer.User payer = server.authorized(request);
                BigDecimal amount = new BigDecimal(words[2]);
                merchant.wallet.balance = merchant.wallet.balance.add(amount);
                TransactionRoutes.record(merchant.wallet, body.get("TransactionId").getAsString(), "Paid by " + payer.msisdn + " for " + words[3], amount);
                body.addProperty("ResponseDescription", "Paid Rs." + WalletRoutes.amount(amount) + " to " + merchant.wallet.fullName
                        + ". Balance Rs." + WalletRoutes.amount(payer.balance));
                if (merchant.confirmsLater) {
                    body.addProperty("ResponseCode", 105);
                    body.addProperty("ResponseDescription", "Waiting for the confirmation of " + merchant.wallet.fullName);
                }
            }
            return reply;
        });
    }
}
