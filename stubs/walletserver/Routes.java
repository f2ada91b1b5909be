package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The routes of the wallet server stand-in (see WalletServer), each named as the app's ApiService
 * names it, each computing its answer from the request and the server's state.
 */
final class Routes {

    private Routes() {
    }

    static void register(WalletServer server) {
        OnboardingRoutes.register(server);
        WalletRoutes.register(server);
        TransactionRoutes.register(server);
        BillRoutes.register(server);
        MoneyRoutes.register(server);
        BankingRoutes.register(server);
        MerchantRoutes.register(server);
        TicketRoutes.register(server);
        RemittanceRoutes.register(server);
        InternetRoutes.register(server);
        InsuranceEmiRoutes.register(server);
        BankAccountRoutes.register(server);
        KycRoutes.register(server);
        HomeRoutes.register(server);
        AccountRoutes.register(server);
        MessageRoutes.register(server);
        CardRoutes.register(server);
        ShopRoutes.register(server);
        AggregatorRoutes.register(server);
        RewardRoutes.register(server);
        FavouriteRoutes.register(server);
        CashPickupRoutes.register(server);
        AgentRoutes.register(server);

        // The country list of the onboarding screen: one entry per country the wallet serves.
        server.routes.put("NewOnboarding/GetCountryDetails", request -> {
            JsonObject reply = WalletServer.ok("Success");
            JsonArray countries = new JsonArray();
            countries.add(country("977", "Nepal", "NP", 10, new String[][]{{"970", "989"}}, true));
            countries.add(country("91", "India", "IN", 10, new String[][]{{"600", "999"}}, false));
            reply.add("ResponseData", countries);
            return WalletServer.json(reply);
        });

        // The signed-in user's menu, profile and static lists, as the splash screen and login store them.
        server.routes.put("JsonRx/GetMobileMenuV3", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            if (!user.registered) {
                return WalletServer.json(WalletServer.failure(101, "Create your wallet first"));
            }
            JsonObject data = new JsonObject();
            data.add("BankLinkedList", server.linkedBankList(user));
            JsonObject tabs = new JsonObject();
            tabs.add("pay-tab", HomeRoutes.payTab(server));
            // the banking codes are served in the pay tab: no screen of the app shows the bank tab's menu
            tabs.add("bank-tab", new JsonArray());
            data.add("Tabs", tabs);
            data.add("FeatureCardDetails", new JsonArray());
            JsonObject info = new JsonObject();
            info.addProperty("UserFullName", user.fullName);
            info.addProperty("UserType", "Customer");
            JsonObject kyc = KycRoutes.record(user);
            info.addProperty("KYCApproved", "102".equals(user.walletType) || "103".equals(user.walletType) || "109".equals(user.walletType) ? "Y"
                    : kyc.has("KycStatus") ? kyc.get("KycStatus").getAsString() : "N");
            info.addProperty("AccCode", user.msisdn);
            info.addProperty("ProfileImage", "");
            info.addProperty("IsNomineeAdded", AccountRoutes.nominee(user) != null);
            if (AccountRoutes.nominee(user) != null) {
                info.add("Nominee", AccountRoutes.nominee(user));
            }
            info.addProperty("IsSecurityQuestionSet", !AccountRoutes.answers(user).isEmpty());
            // versionCode|message|critical: the version the server announces (the app's own, 163, unless a test sets another)
            info.addProperty("CheckUpdate", server.latestVersion + "|Version " + server.latestVersion + "|" + server.criticalUpdate);
            info.addProperty("WalletType", user.walletType);
            info.addProperty("Email", user.email);
            info.addProperty("Gender", user.gender);
            info.addProperty("IsPinSet", user.pin != null);
            info.addProperty("IsEmailVerified", !user.email.isEmpty());
            info.addProperty("DobDateFormat", user.birthDateFormat);
            data.add("UserInfo", info);
            data.add("NeaOffices", HomeRoutes.offices(server, "NEA"));
            data.add("MimevelOffices", HomeRoutes.offices(server, "MIMEVEL"));
            JsonArray denos = new JsonArray();
            denos.add(deno("NCELL", 50, 100, 200, 500));
            denos.add(deno("Prepaid", 50, 100, 200, 500, 1000));
            data.add("TopupDenos", denos);
            JsonObject reply = WalletServer.ok("Success");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // Every bank the wallet works with.
        server.routes.put("JsonRx/GetAllBankList", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonObject reply = WalletServer.ok("Success");
            reply.add("BankList", server.bankList(new ArrayList<>(server.banks.keySet())));
            return WalletServer.json(reply);
        });

        // The banks the user has not linked yet.
        server.routes.put("JsonRx/GetBankList", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            ArrayList<String> notLinked = new ArrayList<>(server.banks.keySet());
            notLinked.removeAll(user.linkedBanks);
            JsonObject reply = WalletServer.ok("Success");
            reply.add("BankList", server.bankList(notLinked));
            return WalletServer.json(reply);
        });
    }

    static JsonObject country(String code, String name, String iso, int length, String[][] prefixes, boolean current) {
        JsonObject country = new JsonObject();
        country.addProperty("CountryCode", code);
        country.addProperty("CountryName", name);
        country.addProperty("MinimumMsisdnLength", String.valueOf(length));
        country.addProperty("MaximumMsisdnLength", String.valueOf(length));
        JsonArray ranges = new JsonArray();
        for (String[] prefix : prefixes) {
            JsonObject range = new JsonObject();
            range.addProperty("Min_Prefix_Range", prefix[0]);
            range.addProperty("Max_Prefix_Range", prefix[1]);
            ranges.add(range);
        }
        country.add("PrefixRange", ranges);
        country.addProperty("CountryISOCode", iso);
        country.addProperty("FlagIconUrl", "");
        country.addProperty("IsCurrentLocation", current);
        return country;
    }

    static JsonObject menu(String name, JsonObject... items) {
        JsonObject menu = new JsonObject();
        menu.addProperty("MenuName", name);
        menu.addProperty("MenuNameNp", name);
        JsonArray list = new JsonArray();
        Arrays.stream(items).forEach(list::add);
        menu.add("MenuItems", list);
        menu.add("OfferUrls", new JsonArray());
        return menu;
    }

    static JsonObject item(String id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("ItemId", id);
        item.addProperty("ItemName", name);
        item.addProperty("ItemNameNp", name);
        item.addProperty("IsActive", true);
        item.addProperty("ExtraText", "");
        return item;
    }

    static JsonObject deno(String product, int... amounts) {
        JsonObject deno = new JsonObject();
        deno.addProperty("Product", product);
        JsonArray list = new JsonArray();
        for (int amount : amounts) {
            list.add(amount);
        }
        deno.add("DenoAmounts", list);
        return deno;
    }
}
