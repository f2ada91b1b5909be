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

        // A Premier Insurance policy by its acceptance number (PremierBillResponse: ResponseCode 0 found).
        server.routes.put("JsonRx/FetchPremierIns", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PIPP/" + request.field("CustomerId"));
            if (account == null) {
                return WalletServer.json(WalletServer.failure(1, "No policy with acceptance number " + request.field("CustomerId")));
            }
            JsonObject properties = new JsonObject();
            properties.addProperty("proformaNo", account.id);
            properties.addProperty("insured", account.name);
            properties.addProperty("className", "Private vehicle");
            properties.addProperty("VehicleNo", "BA 2 PA 1234");
            properties.addProperty("sumInsured", 500000);
            properties.addProperty("totalPremium", account.due);
            JsonObject reply = WalletServer.failure(0, "Policy found");
            reply.addProperty("request_id", account.id.hashCode() & 0xffff);
            reply.addProperty("amount", WalletRoutes.amount(account.due));
            reply.addProperty("TotalAmount", account.due);
            reply.addProperty("ServiceCharge", "0");
            reply.add("properties", properties);
            return WalletServer.json(reply);
        });

        // The Premier premium payment request: the premium must be the one due; ResponseCode "100"
        // carries the reference the payment message names, "101" a refusal.
        server.routes.put("JsonRx/InsertPremierIns", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PIPP/" + request.field("RequestId"));
            if (account == null || account.due.compareTo(new BigDecimal(request.field("TotalPremium"))) != 0) {
                return WalletServer.json(code(WalletServer.failure(0, "No premium of Rs." + request.field("TotalPremium") + " due on " + request.field("RequestId")), "101"));
            }
            String reference = "PI" + server.newTransactionId();
            pending.put(reference, new Pending(account, null, account.due));
            JsonObject reply = code(WalletServer.ok("Premium payment request accepted"), "100");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // A water bill of a Mimevel office's customer (PaymentResponse: ResponseCode 0 found).
        server.routes.put("JsonRx/GetMimeVelBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PAYPOINT/" + request.field("OfficeCode") + "/" + request.field("CustomerId"));
            if (account == null || account.due.signum() == 0) {
                return WalletServer.json(WalletServer.failure(1, "No water bill due for customer " + request.field("CustomerId")));
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("_fio", account.name);
            JsonObject payments = new JsonObject();
            payments.add("paymentex", customer);
            JsonObject params = new JsonObject();
            params.add("payments", payments);
            JsonObject bill = new JsonObject();
            bill.addProperty("Amount", account.due);
            bill.addProperty("BillNumber", "WB" + account.id.hashCode());
            bill.addProperty("DueDate", WalletRoutes.today());
            bill.addProperty("RefStan", "");
            bill.addProperty("ReserveInfo", "");
            bill.add("BillParam", params);
            JsonObject info = new JsonObject();
            info.add("Bill", bill);
            JsonObject utility = new JsonObject();
            utility.addProperty("UtilityCode", "MIMEVEL");
            JsonObject data = new JsonObject();
            data.add("BillInfo", info);
            data.add("UtilityInfo", utility);
            JsonObject reply = WalletServer.failure(0, "Bill found");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The water payment request (BaseResponse): the amount must be the bill's.
        server.routes.put("JsonRx/InsertMimeVelPaymentRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account account = accounts.get("PAYPOINT/" + request.field("ServiceCode") + "/" + request.field("CustomerId"));
            if (account == null || account.due.compareTo(new BigDecimal(request.field("Amount"))) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No bill of Rs." + request.field("Amount") + " due for " + request.field("CustomerId")));
            }
            String reference = "MV" + server.newTransactionId();
            pending.put(reference, new Pending(account, null, account.due));
            JsonObject reply = WalletServer.ok("Payment request accepted");
            reply.addProperty("ReferenceId", reference);
            return WalletServer.json(reply);
        });

        // Payments to these providers: refused for a customer they don't know, credited once paid.
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            // a water payment names its reference as "<reference>|MimeVel"
            String[] words = request.field("MessageBody").trim().replaceAll("\\|\\S*", "").split("\\s+");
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
