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
 * The insurance and showroom EMI routes of the stand-in: a policy of NLG, Ajod, Sagarmatha, Reliable, Jyoti,
 * Nepal Life, IME Life or Surya Life by its number and its premium payment request, the general insurers' form choices, the Syakar showrooms, the lenders (Syakar and those without showrooms:
 * Hulas, MAW, Jagadamba), the lender's bank and the loan payment request.
 * Each request accepted issues a reference; the payment message naming it ("PMNT NLGI <amount>
 * <reference> <pin>", a life premium's "PMNT <insurer> <amount> <reference> INSPREMIUM <pin>", Jyoti's
 * "PMNT JYOTILIFE INSPREMIUM <reference> <amount> <pin>", Surya's "PMNT SURYALIFE INSPREMIUM <reference> <pin> <amount>" or "EMIP <bank> <account> <merchant name> <amount> <merchant> <reference> <pin>")
 * is paid from the wallet as a PMNT and then credited to the policy or loan.
 */
public final class InsuranceEmiRoutes {

    /** A policy or a loan: whose it is and what is due on it. */
    public static class Account {
        public final String name;
        public BigDecimal due;
        public BigDecimal paid = BigDecimal.ZERO;
        /** The last payment's details as the app sent them (the loan's vehicle and owner). */
        public JsonObject paidFor;
        /** A vehicle policy's insured vehicle (NLG, Ajod): its class and number, and the sum insured. */
        public String vehicleClass = "";
        public String vehicleNo = "";
        public String sumInsured = "0";
        /** The insured's address and contact number (Sagarmatha, Reliable). */
        public String address = "";
        public String contactNo = "";
        /** The bank a lender or showroom is paid through. */
        public String bankCode = "";

        Account(String name, BigDecimal due) {
            this.name = name;
            this.due = due;
        }
    }

    private static final Map<WalletServer, Map<String, Account>> ACCOUNTS = Collections.synchronizedMap(new WeakHashMap<>());

    private InsuranceEmiRoutes() {
    }

    /** An NLG policy with the premium due. */
    public static Account addNlgPolicy(WalletServer server, String proformaNo, String insured, String premium) {
        return addPolicy(server, "NLGI", proformaNo, insured, premium);
    }

    /** A policy of an insurer (NLGI, AJOD, SAGARMATHA, RELIABLE, JYOTILIFE, NPLIFE, IMELIFER, SURYALIFE, or a general insurer:
     * IGIPP for IME General, NECO, NIPP for Nepal Insurance, EVEREST, LGIPP for Lumbini General) by its number, with the premium due. */
    public static Account addPolicy(WalletServer server, String insurer, String number, String insured, String premium) {
        Account policy = new Account(insured, new BigDecimal(premium));
        ACCOUNTS.get(server).put(insurer + "/" + number, policy);
        return policy;
    }

    /** A lender without showrooms (HULAS, MAW, JCIPL ...): its loans are paid to its account at the bank. */
    public static Account addLender(WalletServer server, String merchantCode, String name, String bankCode) {
        Account loans = new Account(name, BigDecimal.ZERO);
        loans.bankCode = bankCode;
        ACCOUNTS.get(server).put(merchantCode + "/", loans);
        return loans;
    }

    /** A Syakar showroom whose loans are paid to its account at the bank. */
    public static Account addShowroom(WalletServer server, String showroom, String bankCode) {
        Account loans = new Account(showroom, BigDecimal.ZERO);
        loans.bankCode = bankCode;
        ACCOUNTS.get(server).put("SYAKAR/" + showroom, loans);
        return loans;
    }

    static void register(WalletServer server) {
        Map<String, Account> accounts = new LinkedHashMap<>();
        Map<String, Object[]> pending = new LinkedHashMap<>();
        ACCOUNTS.put(server, accounts);

        // An NLG or Ajod vehicle policy by its proforma number (NlgDetailsResponse, InsuranceBillResponse:
        // ResponseCode "0" found).
        for (String[] insurer : new String[][]{{"NLGI", "NLGInsurancePolicyDetail", "InsertNLGIPolicyDetail", "NL"},
                {"AJOD", "AjodInsurancePolicyDetail", "InsertAjodInsurancePolicyDetail", "AJ"}}) {
        server.routes.put("JsonRx/" + insurer[1], request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account policy = accounts.get(insurer[0] + "/" + request.field("RequestId"));
            if (policy == null || policy.due.signum() == 0) {
                return WalletServer.json(code(WalletServer.failure(1, "No premium due on proforma " + request.field("RequestId")), "1"));
            }
            JsonObject properties = new JsonObject();
            properties.addProperty("proformaNo", request.field("RequestId"));
            properties.addProperty("insured", policy.name);
            properties.addProperty("className", policy.vehicleClass);
            properties.addProperty("VehicleNo", policy.vehicleNo);
            properties.addProperty("sumInsured", policy.sumInsured);
            properties.addProperty("totalPremium", WalletRoutes.amount(policy.due));
            JsonObject reply = code(WalletServer.ok("Policy found"), "0");
            reply.addProperty("amount", WalletRoutes.amount(policy.due));
            reply.add("properties", properties);
            return WalletServer.json(reply);
        });

        // The premium payment request: the amount must be the premium due; "100" carries the reference.
        server.routes.put("JsonRx/" + insurer[2], premiumRequest(server, accounts, pending,
                request -> insurer[0] + "/" + request.field("RequestId"), "Amount", insurer[3]));
        }

        // A Sagarmatha debit note (SagarmathaBillResponse: ResponseCode 0 found, 1 not).
        server.routes.put("JsonRx/FetchSagarmathaIns", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account policy = accounts.get("SAGARMATHA/" + request.field("DebitNoteNo"));
            if (policy == null || policy.due.signum() == 0) {
                return WalletServer.json(WalletServer.failure(1, "No premium due on debit note " + request.field("DebitNoteNo")));
            }
            JsonObject reply = WalletServer.failure(0, "Debit note found");
            reply.addProperty("DebitNoteNo", request.field("DebitNoteNo"));
            reply.addProperty("Name", policy.name);
            reply.addProperty("Address", policy.address);
            reply.addProperty("ContactNo", policy.contactNo);
            reply.addProperty("ServiceCharge", 0);
            reply.addProperty("TotalAmount", WalletRoutes.amount(policy.due));
            reply.addProperty("PayableAmount", WalletRoutes.amount(policy.due));
            return WalletServer.json(reply);
        });

        // The Sagarmatha premium payment request: the payable amount must be the premium due.
        server.routes.put("JsonRx/InsertSagarmathaInsDetails", premiumRequest(server, accounts, pending,
                request -> "SAGARMATHA/" + request.field("DebitNoteNo"), "PayableAmount", "SG"));

        // The choices of a general insurer's premium form (FetchDetailsResponse: ResponseCode 100): its insurance
        // types, policy kinds and branches, for the insurers the stand-in holds policies of (by the form's insurer
        // name: IME General IGIPP, NECO, Nepal Insurance NIPP, Everest, Lumbini General LGIPP).
        Map<String, String> generalInsurers = Map.of("ImeGeneral", "IGIPP", "NECO", "NECO", "nepalIns", "NIPP", "everestIns", "EVEREST", "LumbiniGeneral", "LGIPP");
        server.routes.put("JsonRx/FetchInsuranceDetail", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            String insurer = generalInsurers.get(request.field("InsuranceName"));
            if (insurer == null || accounts.keySet().stream().noneMatch(key -> key.startsWith(insurer + "/"))) {
                return WalletServer.json(WalletServer.failure(101, "No details of " + request.field("InsuranceName")));
            }
            JsonObject lists = new JsonObject();
            lists.add("InsuranceTypeList", choices("MOTOR", "Motor"));
            lists.add("InsurancPolicyList", choices("RENEW", "Renewal"));
            lists.add("BranchList", choices("KTM", "Kathmandu"));
            JsonObject reply = WalletServer.ok("Success");
            reply.add("Response", lists);
            return WalletServer.json(reply);
        });

        // A general insurer's premium payment request: the policy, debit note, bill or acceptance number
        // must carry the premium due; "100" carries the reference.
        server.routes.put("JsonRx//InsertDirectInsurancePremiumPayment", premiumRequest(server, accounts, pending, request -> request.field("MerchantCode")
                + "/" + request.field("PolicyNumber") + request.field("DebitNoteNo") + request.field("BillNumber") + request.field("AcceptanceNo"), "Amount", "GI"));

        // A Nepal Life policy by its number and the insured's date of birth (PolicyPaymentResponse: ResponseCode
        // "0" found, its ResponseData), and its premium payment request (BaseResponse): the paid amount must be the premium due.
        server.routes.put("JsonRx/NepalLifeInsPolicyDetail", policyLookUp(server, accounts,
                request -> "NPLIFE/" + request.field("PolicyNumber"), "PolicyNumber", (request, policy) -> {
            JsonObject data = new JsonObject();
            data.addProperty("policyno", request.field("PolicyNumber"));
            data.addProperty("name", policy.name);
            data.addProperty("refcode", "R" + request.field("PolicyNumber"));
            data.addProperty("token", Integer.toHexString(request.field("PolicyNumber").hashCode()));
            data.addProperty("duedate", WalletRoutes.today());
            data.addProperty("premiumamt", WalletRoutes.amount(policy.due));
            data.addProperty("fineamt", "0");
            data.addProperty("rebateamt", "0");
            data.addProperty("netpayment", WalletRoutes.amount(policy.due));
            JsonObject reply = code(WalletServer.ok("Policy found"), "0");
            reply.add("ResponseData", data);
            return reply;
        }));
        server.routes.put("JsonRx/InsertNepalLifeInsPolicyDetail", premiumRequest(server, accounts, pending,
                request -> "NPLIFE/" + request.field("PolicyNumber"), "PaidAmount", "NP"));

        // An IME Life policy's renewal by its number (ImeLifeDetailResponse: ResponseCode "0" found), and its
        // payment request: the pay amount must be the premium due.
        server.routes.put("JsonRx/FetchIMELifeRenewalPaymentDetail", policyLookUp(server, accounts,
                request -> "IMELIFER/" + request.field("PolicyNumber"), "PolicyNumber", (request, policy) -> {
            JsonObject reply = code(WalletServer.ok("Policy found"), "0");
            reply.addProperty("PolicyNo", request.field("PolicyNumber"));
            reply.addProperty("Name", policy.name);
            reply.addProperty("PlanName", "Endowment");
            reply.addProperty("Term", "Yearly");
            reply.addProperty("DueDate", WalletRoutes.today());
            reply.addProperty("MaturityDate", WalletRoutes.today());
            reply.addProperty("PremiumAmt", WalletRoutes.amount(policy.due));
            reply.addProperty("FineAmount", "0");
            reply.addProperty("RebateAmount", "0");
            reply.addProperty("AmountToPay", WalletRoutes.amount(policy.due));
            reply.addProperty("Token", Integer.toHexString(request.field("PolicyNumber").hashCode()));
            reply.addProperty("UniqueIdGuid", "G" + request.field("PolicyNumber"));
            return reply;
        }));
        server.routes.put("JsonRx/InsertIMELifeRenewalPayment", premiumRequest(server, accounts, pending,
                request -> "IMELIFER/" + request.field("PolicyNumber"), "PayAmount", "IL"));

        // A Surya life policy by its number (SuryaInsuranceResponse: ResponseCode "0" found, its ResponseData), and its
        // payment request (BaseResponse): the total must be the premium due.
        server.routes.put("JsonRx/SuryaLifeInsuranceDetail", policyLookUp(server, accounts,
                request -> "SURYALIFE/" + request.field("PolicyNo"), "PolicyNo", (request, policy) -> {
            JsonObject data = new JsonObject();
            data.addProperty("PolicyNumber", request.field("PolicyNo"));
            data.addProperty("AssuredName", policy.name);
            data.addProperty("DOBAssured", request.field("dob"));
            data.addProperty("Address", policy.address);
            data.addProperty("Mobile", policy.contactNo);
            data.addProperty("DueDate", WalletRoutes.today());
            data.addProperty("NextDueDateOn", WalletRoutes.today());
            data.addProperty("MatureDate", WalletRoutes.today());
            data.addProperty("TermYear", "10");
            data.addProperty("PlanName", "Endowment");
            data.addProperty("PeriodicPremium", WalletRoutes.amount(policy.due));
            data.addProperty("FineAmount", "0");
            data.addProperty("AmountToPay", WalletRoutes.amount(policy.due));
            data.addProperty("Token", Integer.toHexString(request.field("PolicyNo").hashCode()));
            JsonObject reply = code(WalletServer.ok("Policy found"), "0");
            reply.add("ResponseData", data);
            return reply;
        }));
        server.routes.put("JsonRx/InsertSuryaLifeInsuranceDetails", premiumRequest(server, accounts, pending,
                request -> "SURYALIFE/" + request.field("PolicyNumber"), "TotalAmount", "SL"));

        // A life policy of Reliable (Reliance, Citizen) by number and the insured's date of birth
        // (PaymentResponse: ResponseCode "0" found).
        server.routes.put("JsonRx/GetInsurancePolicyDetail", policyLookUp(server, accounts,
                request -> request.field("InsuranceCode") + "/" + request.field("PolicyNo"), "PolicyNo", (request, policy) -> {
            JsonObject properties = new JsonObject();
            properties.addProperty("customer_id", request.field("PolicyNo"));
            properties.addProperty("customer_name", policy.name);
            properties.addProperty("address", policy.address);
            properties.addProperty("invoice_number", "INV" + request.field("PolicyNo"));
            properties.addProperty("next_due_date", WalletRoutes.today());
            properties.addProperty("product_name", "Endowment");
            properties.addProperty("fineAmount", "0");
            properties.addProperty("paymode", "Yearly");
            properties.addProperty("transactionId", "T" + request.field("PolicyNo"));
            JsonObject reply = code(WalletServer.ok("Policy found"), "0");
            reply.addProperty("amount", WalletRoutes.amount(policy.due));
            reply.add("properties", properties);
            return reply;
        }));

        // The life premium payment request: the total must be the premium due.
        server.routes.put("JsonRx/InsertPolicyPremiumDetail", premiumRequest(server, accounts, pending,
                request -> request.field("InsuranceCode") + "/" + request.field("PolicyNumber"), "TotalAmount", "RL"));

        // A Jyoti life policy by its number (JyotiInsuranceResponse: ResponseCode "0" found, its ResponseData).
        server.routes.put("JsonRx/JyotiLifeInsuranceDetail", policyLookUp(server, accounts,
                request -> "JYOTILIFE/" + request.field("PolicyNo"), "PolicyNo", (request, policy) -> {
            JsonObject data = new JsonObject();
            data.addProperty("PolicyNumber", request.field("PolicyNo"));
            data.addProperty("CustomerName", policy.name);
            data.addProperty("Term", "Yearly");
            data.addProperty("PremiumAmount", WalletRoutes.amount(policy.due));
            data.addProperty("FineAmount", "0");
            data.addProperty("TotalAmount", WalletRoutes.amount(policy.due));
            data.addProperty("DueDate", WalletRoutes.today());
            data.addProperty("NextDueDate", WalletRoutes.today());
            data.addProperty("MaturityDate", WalletRoutes.today());
            data.addProperty("ApiTransactionId", "T" + request.field("PolicyNo"));
            data.addProperty("Token", Integer.toHexString(request.field("PolicyNo").hashCode()));
            JsonObject reply = code(WalletServer.ok("Policy found"), "0");
            reply.add("ResponseData", data);
            return reply;
        }));

        // The Jyoti premium payment request (BaseResponse): the total must be the premium due; "100" carries the reference.
        server.routes.put("JsonRx/InsertJyotiLifeInsuranceDetails", premiumRequest(server, accounts, pending,
                request -> "JYOTILIFE/" + request.field("PolicyNumber"), "TotalAmount", "JL"));

        // The showrooms of the user's lender (ShowroomResponse).
        server.routes.put("JsonRx/GetSyakarShowroom", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray list = new JsonArray();
            accounts.keySet().stream().filter(key -> key.startsWith("SYAKAR/")).forEach(key -> {
                JsonObject showroom = new JsonObject();
                showroom.addProperty("ShowroomName", key.substring(7));
                list.add(showroom);
            });
            JsonObject reply = WalletServer.ok("Success");
            reply.add("ShowRoomList", list);
            return WalletServer.json(reply);
        });

        // The bank a lender (merchant code) is paid through (MerchantToBankCodeResponse): Syakar's, its first showroom's.
        server.routes.put("JsonRx/GetBankCodeFromMerchantCode", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            String lender = request.field("MerchantCode");
            Account loans = accounts.entrySet().stream().filter(entry -> entry.getKey().startsWith(lender + "/")).map(Map.Entry::getValue).findFirst().orElse(null);
            if (loans == null) {
                return WalletServer.json(WalletServer.failure(101, "No lender " + lender));
            }
            JsonObject reply = WalletServer.ok("Success");
            reply.addProperty("MerchantCode", lender);
            reply.addProperty("BankCode", loans.bankCode);
            return WalletServer.json(reply);
        });

        // A loan payment request to a showroom (EmiResponse): "100" carries the lender's account and the reference.
        server.routes.put("JsonRx/InsertEMIRequest", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account loans = accounts.get(request.field("MerchantCode") + "/" + request.field("Showroom"));
            if (loans == null) {
                return WalletServer.json(WalletServer.failure(101, "No showroom " + request.field("Showroom")));
            }
            WalletServer.Reply reply = accepted(server, pending, loans, "EM", request.body);
            JsonObject body = reply.body.getAsJsonObject();
            body.addProperty("BankCode", loans.bankCode);
            body.addProperty("AccountNumber", "0100" + Math.abs(loans.name.hashCode() % 10000));
            body.addProperty("MerchantName", loans.name);
            body.addProperty("Amount", request.field("Amount"));
            return reply;
        });

        // The payment messages naming an accepted reference: paid as "PMNT <payee> <amount> <reference> <pin>".
        Function<WalletServer.Request, WalletServer.Reply> transaction = server.routes.get("JsonRx/Transaction");
        server.routes.put("JsonRx/Transaction", request -> {
            String[] words = request.field("MessageBody").trim().split("\\s+");
            if (words.length == 6 && (words[4].equals("INSPREMIUM") || words[2].equals("INSPREMIUM"))) {
                // a life premium: "PMNT <insurer> <amount> <reference> INSPREMIUM <pin>", Jyoti's
                // "PMNT <insurer> INSPREMIUM <reference> <amount> <pin>" or Surya's "PMNT <insurer> INSPREMIUM <reference> <pin> <amount>",
                // paid as the others
                boolean surya = words[1].equals("SURYALIFE");
                words = new String[]{words[0], words[1], words[2].equals("INSPREMIUM") ? words[surya ? 5 : 4] : words[2], words[3], words[surya ? 4 : 5]};
                JsonObject body = request.body.deepCopy();
                body.addProperty("MessageBody", String.join(" ", words));
                request = new WalletServer.Request(request.route, request.authorization, body);
            }
            boolean emi = words[0].equalsIgnoreCase("EMIP") && words.length == 8;
            Object[] paying = pending.get(emi ? words[6] : words.length == 5 ? words[3] : "");
            if (paying == null) {
                return emi ? WalletServer.json(WalletServer.failure(TransactionRoutes.BAD_REQUEST, "Unknown loan request " + words[6]))
                        : transaction.apply(request);
            }
            Account account = (Account) paying[0];
            BigDecimal amount = new BigDecimal((emi ? words[4] : words[2]).replace(",", ""));
            if (emi) {
                JsonObject body = request.body.deepCopy();
                body.addProperty("MessageBody", "PMNT " + words[5] + " " + words[4] + " " + words[6] + " " + words[7]);
                request = new WalletServer.Request(request.route, request.authorization, body);
            }
            WalletServer.Reply reply = transaction.apply(request);
            if (reply.body.getAsJsonObject().get("ResponseCode").getAsInt() == 100) {
                account.paid = account.paid.add(amount);
                account.due = account.due.subtract(amount).max(BigDecimal.ZERO);
                account.paidFor = (JsonObject) paying[1];
                pending.remove(emi ? words[6] : words[3]);
            }
            return reply;
        });
    }

    /**
     * A life policy's look-up by its number (the request's numberField) for the signed-in user: the reply the insurer's
     * look-up gives (ResponseCode "0") for a policy with a premium due, else ResponseCode "1" and no premium due.
     */
    private static Function<WalletServer.Request, WalletServer.Reply> policyLookUp(WalletServer server, Map<String, Account> accounts,
            Function<WalletServer.Request, String> policyKey, String numberField,
            java.util.function.BiFunction<WalletServer.Request, Account, JsonObject> found) {
        return request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            Account policy = accounts.get(policyKey.apply(request));
            if (policy == null || policy.due.signum() == 0) {
                return WalletServer.json(code(WalletServer.failure(1, "No premium due on policy " + request.field(numberField)), "1"));
            }
            return WalletServer.json(found.apply(request, policy));
        };
    }

    /**
     * A premium payment request: the policy that the request names (insurer/number, as the policies are kept) must owe
     * the amount its field carries; "100" carries the reference, "101" refuses.
     */
    private static Function<WalletServer.Request, WalletServer.Reply> premiumRequest(WalletServer server, Map<String, Account> accounts,
            Map<String, Object[]> pending, Function<WalletServer.Request, String> policyKey, String amountField, String prefix) {
        return request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            String key = policyKey.apply(request);
            Account policy = accounts.get(key);
            if (policy == null || policy.due.compareTo(new BigDecimal(request.field(amountField).replace(",", ""))) != 0) {
                return WalletServer.json(code(WalletServer.failure(0, "No premium of Rs." + request.field(amountField) + " due on "
                        + key.substring(key.indexOf('/') + 1)), "101"));
            }
            return accepted(server, pending, policy, prefix, request.body);
        };
    }

    private static WalletServer.Reply accepted(WalletServer server, Map<String, Object[]> pending, Account account, String prefix, JsonObject request) {
        String reference = prefix + server.newTransactionId();
        pending.put(reference, new Object[]{account, request});
        JsonObject reply = code(WalletServer.ok("Payment request accepted"), "100");
        reply.addProperty("ReferenceId", reference);
        return WalletServer.json(reply);
    }

    private static JsonArray choices(String value, String text) {
        JsonObject choice = new JsonObject();
        choice.addProperty("Value", value);
        choice.addProperty("Text", text);
        JsonArray list = new JsonArray();
        list.add(choice);
        return list;
    }

    private static JsonObject code(JsonObject reply, String code) {
        reply.addProperty("ResponseCode", code);
        return reply;
    }
}
