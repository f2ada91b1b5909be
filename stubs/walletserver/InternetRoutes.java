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
 * The internet providers paid through a payment request: TechMinds (a customer looked up by
 * username, who picks one of the plans) and the direct merchants such as Pokhara Internet (a
 * customer id and any amount). The request issues a reference; the payment message
 * "PMNT <product> <amount> <reference> <pin>" naming it credits the customer once the wallet has
 * taken the money.
 */
public final class InternetRoutes {

    /** A payment request accepted: for which customer, which plan (or null), and how much. */
    private static class Pending {
        final BillRoutes.Account account;
        final String plan;
        final BigDecimal amount;

        Pending(BillRoutes.Account account, String plan, BigDecimal amount) {
            this.account = account;
            this.plan = plan;
            this.amount = amount;
        }
    }

    /** The customers of each server by "product/customer id". */
    private static final Map<WalletServer, Map<String, BillRoutes.Account>> ACCOUNTS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The packages each provider offers (by its merchant code) on each server: package name to {description, price}. */
    private static final Map<WalletServer, Map<String, Map<String, String[]>>> PACKAGES = Collections.synchronizedMap(new WeakHashMap<>());

    private InternetRoutes() {
    }

    /** Records a customer of an internet provider (its product code in payment messages). */
    public static BillRoutes.Account addCustomer(WalletServer server, String product, String id, String name, String due) {
        BillRoutes.Account account = new BillRoutes.Account(product, id, name, new BigDecimal(due));
        ACCOUNTS.get(server).put(product + "/" + id, account);
        return account;
    }

    /** The packages a provider (its merchant code) offers to all its customers: name to {description, price}. */
    public static Map<String, String[]> packages(WalletServer server, String merchantCode) {
        return PACKAGES.get(server).computeIfAbsent(merchantCode, code -> new LinkedHashMap<>());
    }

    static void register(WalletServer server) {
        Map<String, BillRoutes.Account> accounts = new LinkedHashMap<>();
        Map<String, Pending> pending = new LinkedHashMap<>();
        ACCOUNTS.put(server, accounts);
        PACKAGES.put(server, new LinkedHashMap<>());

        // A TechMinds customer (TechmindBillResponse: ResponseCode 0 found) with the plans on offer.
        server.routes.put("JsonRx/TechmindsBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get("TECHMIND/" + request.field("Username"));
            if (account == null) {
                return WalletServer.json(WalletServer.failure(1, "No TechMinds user " + request.field("Username")));
            }
            JsonArray plans = new JsonArray();
            account.packages.values().forEach(plan -> {
                JsonObject item = new JsonObject();
                item.addProperty("Name", plan[0]);
                item.addProperty("Amount", plan[1]);
                plans.add(item);
            });
            JsonObject properties = new JsonObject();
            properties.addProperty("name", account.name);
            properties.addProperty("address", "Kathmandu");
            properties.addProperty("expiration", account.expires);
            properties.addProperty("monthlycharge", WalletRoutes.amount(account.due));
            JsonObject reply = WalletServer.ok("Choose a plan for " + account.name);
            reply.addProperty("ResponseCode", 0);
            reply.add("PlanList", plans);
            reply.add("properties", properties);
            return WalletServer.json(reply);
        });

        // The TechMinds payment request (BaseResponse): the plan (Duration) must be one of the
        // customer's, at its price.
        server.routes.put("JsonRx/InsertTechMindRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get("TECHMIND/" + request.field("Username"));
            String[] plan = account == null ? null : account.packages.values().stream()
                    .filter(p -> p[0].equals(request.field("Duration"))).findFirst().orElse(null);
            if (plan == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No such plan for " + request.field("Username")));
            }
            return accept(server, pending, new Pending(account, plan[0], new BigDecimal(plan[1])), request.field("Amount"));
        });

        // The packages of a provider (a list of InternetResponse), by its merchant code.
        server.routes.put("JsonRx/GetInternetPackage", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray list = new JsonArray();
            packages(server, request.field("MerchantCode")).forEach((name, offer) -> {
                JsonObject item = new JsonObject();
                item.addProperty("PackageName", name);
                item.addProperty("Description", offer[0]);
                item.addProperty("Amount", offer[1]);
                list.add(item);
            });
            return WalletServer.json(list);
        });

        // A payment request to a direct merchant (HonsResponse): the customer (by id, or by mobile number
        // where the provider's form asks no id) must be the merchant's.
        server.routes.put("JsonRx/InsertDirectMerchantPayment", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            String customer = request.field("CustomerId").isEmpty() ? request.field("CustomerMsisdn") : request.field("CustomerId");
            BillRoutes.Account account = accounts.get(request.field("MerchantCode") + "/" + customer);
            if (account == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, request.field("MerchantCode") + " has no customer " + customer));
            }
            BigDecimal amount = new BigDecimal(request.field("Amount"));
            return accept(server, pending, new Pending(account, null, amount), request.field("Amount"));
        });

        // An Arrownet user (PlanResponse: ResponseCode "0" found) with the plans on offer as durations.
        server.routes.put("JsonRx/ArrownetBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get("AROWNET/" + request.field("Username"));
            if (account == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No Arrownet user " + request.field("Username")), "1"));
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("fullClientName", account.name);
            payload.addProperty("currentPlan", account.plan);
            payload.addProperty("daysRemaining", account.due.signum() > 0 ? "0" : "30");
            payload.addProperty("hasDue", account.due.signum() > 0);
            payload.addProperty("acceptAdvancePayment", true);
            payload.add("planDetails", plans(account, "duration", "amount", null, null));
            JsonObject reply = code(WalletServer.ok("Choose a plan for " + account.name), "0");
            reply.add("payload", payload);
            return WalletServer.json(reply);
        });
        request(server, pending, accounts, "JsonRx/InsertArrownetRequest", "AROWNET", "Username", "Duration");

        // A Zalmedex customer (ZalmedexEnvelope: ResponseCode "0" found) with the bills to choose from.
        server.routes.put("JsonRx/GetZalmedexBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get("VIANETDIR/" + request.field("CustomerId"));
            JsonObject response = new JsonObject();
            JsonObject reply = code(account == null ? WalletServer.failure(0, "Not found") : WalletServer.ok("Customer found"), account == null ? "1" : "0");
            response.addProperty("Status", account == null ? "Failed" : "Success");
            response.addProperty("Msg", account == null ? "No Zalmedex customer " + request.field("CustomerId") : "Choose a bill");
            if (account != null) {
                JsonObject profile = new JsonObject();
                profile.addProperty("customer_id", account.id);
                profile.addProperty("customer_name", account.name);
                response.add("Profile", profile);
                response.add("Billresponse", plans(account, "payment_id", "amount", "service_details", "service_name"));
            }
            reply.add("ZalmedexResponse", response);
            return WalletServer.json(reply);
        });
        request(server, pending, accounts, "JsonRx/InsertZalmedexPaymentRequest", "VIANETDIR", "CustomerId", "PaymentId");

        // A Norvolor customer (NorvolorBillResponse: ResponseCode 0 found) with the plans on offer.
        server.routes.put("JsonRx/NorvolorBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get("WEBSURDIR/" + request.field("CustomerId"));
            if (account == null) {
                return WalletServer.json(WalletServer.failure(1, "No Norvolor customer " + request.field("CustomerId")));
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", account.name);
            data.addProperty("cid", account.id);
            data.addProperty("user", account.id);
            data.addProperty("current_bouque", account.plan);
            data.addProperty("current_bouque_expire_date", WalletRoutes.today());
            JsonArray plans = plans(account, "code", "price", "bouque", null);
            plans.forEach(plan -> plan.getAsJsonObject().addProperty("days", "30"));
            JsonObject reply = WalletServer.failure(0, "Choose a plan for " + account.name);
            reply.add("data", data);
            reply.addProperty("request", account.plan.isEmpty() ? "new" : "renew");
            reply.add("available_plans", plans);
            return WalletServer.json(reply);
        });
        request(server, pending, accounts, "JsonRx/InsertNorvolorRequest", "WEBSURDIR", "CustomerId", "PaymentCode");

        // A Classic Tech user (ClassicTechResponse: ResponseCode 0 found) with the months on offer.
        server.routes.put("JsonRx/ClassicTechBill", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get("CTECH/" + request.field("Username"));
            if (account == null) {
                return WalletServer.json(WalletServer.failure(1, "No Classic Tech user " + request.field("Username")));
            }
            JsonObject user = new JsonObject();
            user.addProperty("name", account.name);
            user.addProperty("address", "Kathmandu");
            JsonObject reply = WalletServer.failure(0, "Choose a package for " + account.name);
            reply.addProperty("username", account.id);
            reply.addProperty("package", account.plan);
            reply.addProperty("token", Integer.toHexString(account.id.hashCode()));
            reply.add("userinfo", user);
            reply.add("packagedetail", plans(account, "duration", "amount", null, null));
            return WalletServer.json(reply);
        });
        request(server, pending, accounts, "JsonRx/InsertClassicTechRecord", "CTECH", "Username", "Month");

        // Tallatia's payment request for its internet and Clear TV customers, and Fiber World's customer insert:
        // any amount, for a customer the provider has.
        request(server, pending, accounts, "JsonRx/InsertTallatiaPaymentRequest", "TallatiaD", "CustomerId", null);
        request(server, pending, accounts, "JsonRx/InsertCustomer", "FIBRWORLD", "CustomerId", null);

        // A Fendafen user (FendafenResponse: the description "0" is found, any other is the refusal).
        userDetail(server, accounts, "JsonRx/FendafenDetail", "FENDAFEN", "Fendafen", "0");
        request(server, pending, accounts, "JsonRx/InsertFendafenDetails", "FENDAFEN", "UserName", null);

        // A Reliant user (ApiResponse: ResponseCode "0" found) with the details the payment request repeats.
        server.routes.put("JsonRx/ReliantInternetDetail", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get("RELIANT/" + request.field("UserName"));
            if (account == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No Reliant user " + request.field("UserName")), "1"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("username", account.id);
            info.addProperty("Client_Name", account.name);
            info.addProperty("Address", "Kathmandu");
            info.addProperty("Mobile_Number", "");
            JsonArray list = new JsonArray();
            list.add(info);
            JsonObject data = new JsonObject();
            data.addProperty("status", "success");
            data.addProperty("message", "Customer found");
            data.add("data", list);
            JsonObject reply = code(WalletServer.ok("Customer found"), "0");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });
        request(server, pending, accounts, "JsonRx/InsertReliantInternet", "RELIANT", "Username", null);

        // A Loop user (ApiResponse: ResponseCode "0" found) with the plan and balance the details screen shows.
        userDetail(server, accounts, "JsonRx/LoopNetworkDetail", "LOOP", "Loop", "Customer found");
        request(server, pending, accounts, "JsonRx/InsertLoopNetworkDetails", "LOOP", "UserName", null);

        // A Prabhu Net user (InternetVerificationResponse: Code "0" found) with the current package and those on offer.
        server.routes.put("JsonRx/PrabhuNetBillDetail", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get("PRABHUNET/" + request.field("Username"));
            JsonObject reply = new JsonObject();
            reply.addProperty("Code", account == null ? "1" : "0");
            reply.addProperty("Message", account == null ? "No Prabhu Net user " + request.field("Username") : "Customer found");
            if (account != null) {
                JsonObject customer = new JsonObject();
                customer.addProperty("Name", account.name);
                customer.addProperty("Username", account.id);
                JsonObject current = new JsonObject();
                current.addProperty("Name", account.plan);
                JsonObject details = new JsonObject();
                details.add("Customer", customer);
                details.add("CurrentPackage", current);
                details.add("Packages", plans(account, "Id", "Amount", "Name", null));
                JsonObject data = new JsonObject();
                data.add("Account", details);
                reply.add("Data", data);
            }
            return WalletServer.json(reply);
        });
        request(server, pending, accounts, "JsonRx/InsertPrabhuNetDetail", "PRABHUNET", "Username", "ServiceName");

        // Payments naming a reference issued here: for its amount only; credited once paid.
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            Pending paying = words.length >= 5 && words[0].equalsIgnoreCase("PMNT") ? pending.get(words[3]) : null;
            if (paying != null && paying.amount.compareTo(new BigDecimal(words[2])) != 0) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "The request " + words[3] + " is for Rs." + paying.amount));
            }
            WalletServer.Reply reply = transaction.apply(request);
            if (paying != null && reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                paying.account.paid = paying.account.paid.add(paying.amount);
                paying.account.due = paying.account.due.subtract(paying.amount).max(BigDecimal.ZERO);
                if (paying.plan != null) {
                    paying.account.plan = paying.plan;
                }
                pending.remove(words[3]);
            }
            return reply;
        });
    }

    /**
     * A provider's payment request (BaseResponse): the customer (idField) must be the provider's and the
     * plan (planField, its id or name) one of the customer's, at its price; with no plan field, any amount.
     */
    /** A user looked up by UserName (code "0" found, "1" refused), with the plan and balance the details screen shows. */
    private static void userDetail(WalletServer server, Map<String, BillRoutes.Account> accounts, String route, String product,
                                   String provider, String found) {
        server.routes.put(route, request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get(product + "/" + request.field("UserName"));
            if (account == null) {
                return WalletServer.json(code(WalletServer.failure(0, "No " + provider + " user " + request.field("UserName")), "1"));
            }
            JsonObject details = new JsonObject();
            details.addProperty("Id", Integer.toString(account.id.hashCode() & 0xffff));
            details.addProperty("Username", account.id);
            details.addProperty("Profile", account.plan);
            details.addProperty("Expiration", WalletRoutes.today());
            details.addProperty("Balance", WalletRoutes.amount(account.due));
            details.addProperty("Msg", account.name);
            JsonObject reply = code(WalletServer.failure(0, found), "0");
            reply.add("ResponseData", details);
            return WalletServer.json(reply);
        });
    }

    private static void request(WalletServer server, Map<String, Pending> pending, Map<String, BillRoutes.Account> accounts,
                                String route, String product, String idField, String planField) {
        server.routes.put(route, request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            BillRoutes.Account account = accounts.get(product + "/" + request.field(idField));
            if (account == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, product + " has no customer " + request.field(idField)));
            }
            if (planField == null) {
                return accept(server, pending, new Pending(account, null, new BigDecimal(request.field("Amount"))), request.field("Amount"));
            }
            String chosen = request.field(planField);
            String[] plan = account.packages.entrySet().stream().filter(e -> e.getKey().equals(chosen) || e.getValue()[0].equals(chosen))
                    .map(Map.Entry::getValue).findFirst().orElse(null);
            if (plan == null) {
                return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "No such plan for " + account.id));
            }
            return accept(server, pending, new Pending(account, plan[0], new BigDecimal(plan[1])), request.field("Amount"));
        });
    }

    /** The customer's packages as a list of {idKey: id, priceKey: price, nameKey: name, detailKey: name}. */
    static JsonArray plans(BillRoutes.Account account, String idKey, String priceKey, String nameKey, String detailKey) {
        JsonArray list = new JsonArray();
        account.packages.forEach((id, plan) -> {
            JsonObject item = new JsonObject();
            item.addProperty(idKey, nameKey == null ? plan[0] : id);
            item.addProperty(priceKey, plan[1]);
            if (nameKey != null) {
                item.addProperty(nameKey, plan[0]);
            }
            if (detailKey != null) {
                item.addProperty(detailKey, plan[0]);
            }
            list.add(item);
        });
        return list;
    }

    private static JsonObject code(JsonObject reply, String code) {
        reply.addProperty("ResponseCode", code);
        return reply;
    }

    /** Issues a reference for the request, refused when the amount asked is not the one due. */
    private static WalletServer.Reply accept(WalletServer server, Map<String, Pending> pending, Pending request, String asked) {
        if (asked == null || request.amount.signum() <= 0 || request.amount.compareTo(new BigDecimal(asked)) != 0) {
            return WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Pay Rs." + WalletRoutes.amount(request.amount)));
        }
        String reference = "IN" + server.newTransactionId();
        pending.put(reference, request);
        JsonObject reply = WalletServer.ok("Payment request accepted");
        reply.addProperty("ReferenceId", reference);
        return WalletServer.json(reply);
    }
}
