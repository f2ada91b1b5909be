package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

/**
 * The bill routes of the stand-in: the customer lookups of the internet and TV providers, and the
 * payment requests that some of them want before the payment message. A payment message
 * ("PMNT <product> <amount> <reference or customer id> <pin>", see TransactionRoutes) to one of
 * these providers is refused when it names no customer the provider knows, and once the wallet has
 * taken the money it is credited to the customer's account.
 */
public final class BillRoutes {

    /** A customer of a provider: what is due, what has been paid, and the packages on offer. */
    public static class Account {
        public final String product;
        public final String id;
        public final String name;
        public BigDecimal due;
        public BigDecimal paid = BigDecimal.ZERO;
        /** The package last paid for. */
        public String plan = "";
        /** Package id to {name, price}. */
        public final Map<String, String[]> packages = new LinkedHashMap<>();

        Account(String product, String id, String name, BigDecimal due) {
            this.product = product;
            this.id = id;
            this.name = name;
            this.due = due;
        }
    }

    /** A payment request a provider has accepted: which account and package it is for. */
    private static class Pending {
        final Account account;
        final String plan;
        final BigDecimal amount;

        Pending(Account account, String plan, BigDecimal amount) {
            this.account = account;
            this.plan = plan;
            this.amount = amount;
        }
    }

    /** The accounts of each server by "product/customer id", and its pending payment requests by reference. */
    private static final Map<WalletServer, Map<String, Account>> ACCOUNTS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<WalletServer, Map<String, Pending>> PENDING = Collections.synchronizedMap(new WeakHashMap<>());

    private BillRoutes() {
    }

    /** Records a customer of a provider (its product code in payment messages) with the amount due. */
    public static Account addAccount(WalletServer server, String product, String id, String name, String due) {
        Account account = new Account(product, id, name, new BigDecimal(due));
        ACCOUNTS.get(server).put(product + "/" + id, account);
        return account;
    }

    static void register(WalletServer server) {
        Map<String, Account> accounts = new LinkedHashMap<>();
        Map<String, Pending> pending = new LinkedHashMap<>();
        ACCOUNTS.put(server, accounts);
        PENDING.put(server, pending);

        // A WorldLink customer (RechargeResponse: ResponseCode "0" found) with the packages to choose from.
        server.routes.put("JsonRx/GetWorldLinkBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("WLINKDIR/" + request.field("CustomerId"));
            if (account == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No WorldLink user " + request.field("CustomerId")), "1"));
            }
            JsonArray options = new JsonArray();
            account.packages.forEach((id, plan) -> {
                JsonObject option = new JsonObject();
                option.addProperty("id", id);
                option.addProperty("planName", plan[0]);
                option.addProperty("rate", plan[1]);
                option.addProperty("discountedRate", plan[1]);
                options.add(option);
            });
            JsonObject details = new JsonObject();
            details.addProperty("fullClientName", account.name);
            details.addProperty("referenceId", "");
            details.addProperty("accountType", "recharge");
            details.addProperty("renewOption", false);
            details.addProperty("Amount", WalletRoutes.amount(account.due));
            details.add("availableRechargeOptions", options);
            JsonObject reply = code(WalletServer.ok("Choose a package for " + account.name), "0");
            reply.add("response", details);
            return WalletServer.json(reply);
        });

        // The WorldLink payment request (BaseResponse): the package must be one of the customer's,
        // at its price; the reference issued is what the payment message names.
        server.routes.put("JsonRx/InsertWorldLinkPaymentRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("WLINKDIR/" + request.field("CustomerId"));
            String[] plan = account == null ? null : account.packages.get(request.field("PackageId"));
            if (plan == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No such package for " + request.field("CustomerId")));
            }
            BigDecimal amount = new BigDecimal(request.field("Amount"));
            if (amount.compareTo(new BigDecimal(plan[1])) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, plan[0] + " costs Rs." + plan[1]));
            }
            String reference = "WL" + server.newTransactionId();
            pending.put(reference, new Pending(account, plan[0], amount));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // A Dish Home subscriber (DishHomeBillResponse: ResponseCode "100" found).
        server.routes.put("JsonRx/DishHomeBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("DISHHOME/" + request.field("CustomerId"));
            if (account == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No Dish Home customer " + request.field("CustomerId")), "101"));
            }
            JsonObject reply = code(WalletServer.ok("Customer found"), "100");
            reply.addProperty("CustomerId", account.id);
            reply.addProperty("CustomerName", account.name);
            reply.addProperty("Address", "Kathmandu");
            reply.addProperty("PackageName", account.packages.isEmpty() ? "" : account.packages.values().iterator().next()[0]);
            return WalletServer.json(reply);
        });

        // Payments to these providers: refused for a customer they don't know, credited once paid.
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            boolean payment = words.length >= 5 && words[0].equalsIgnoreCase("PMNT")
                    && accounts.values().stream().anyMatch(a -> a.product.equalsIgnoreCase(words[1]));
            Pending paying = !payment ? null : pending.containsKey(words[3]) ? pending.get(words[3])
                    : accounts.containsKey(words[1].toUpperCase() + "/" + words[3])
                    ? new Pending(accounts.get(words[1].toUpperCase() + "/" + words[3]), null, null) : null;
            if (payment && server.authorized(request) != null && paying == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, words[1] + " has no customer " + words[3]));
            }
            if (paying != null && paying.amount != null && paying.amount.compareTo(new BigDecimal(words[2])) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "The request " + words[3] + " is for Rs." + paying.amount));
            }
            WalletServer.Reply reply = transaction.apply(request);
            if (paying != null && reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                BigDecimal amount = new BigDecimal(words[2]);
                paying.account.paid = paying.account.paid.add(amount);
                paying.account.due = paying.account.due.subtract(amount).max(BigDecimal.ZERO);
                if (paying.plan != null) {
                    paying.account.plan = paying.plan;
                }
                pending.remove(words[3]);
            }
            return reply;
        });
    }

    private static JsonObject code(JsonObject reply, String code) {
        reply.addProperty("ResponseCode", code);
        return reply;
    }
}
