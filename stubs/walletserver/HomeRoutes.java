package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * The home screen's part of the stand-in: the pay menu and its offers (sent with the menu reply,
 * see Routes) with their placeholder images, the electricity offices (those the bills name) and water offices
 * of the bill screens' pickers, the features the home search finds (GetKeywordMapping).
 */
public final class HomeRoutes {

    /** What a server offers on the home screen. */
    public static class Home {
        /** The pay menu: menu name to its items {code, name}. */
        public final Map<String, List<String[]>> menu = new LinkedHashMap<>();
        /** The offers: {image link, code the app opens}. */
        public final List<String[]> offers = new ArrayList<>();
        /** Water (MIMEVEL) offices by code, as the bill routes key bills. */
        public final Map<String, Map<Integer, String>> offices = new LinkedHashMap<>();
        /** The searchable features: {category, feature code, name, keywords...}. */
        public final List<String[]> features = new ArrayList<>();
    }

    private static final Map<WalletServer, Home> HOMES = Collections.synchronizedMap(new WeakHashMap<>());

    private HomeRoutes() {
    }

    public static Home home(WalletServer server) {
        return HOMES.get(server);
    }

    static void register(WalletServer server) {
        Home home = new Home();
        HOMES.put(server, home);
        // every code the pay menu opens: FeatureHelper's menu layouts and MerchantClickHandler's screens
        home.menu.put("Recharge", new ArrayList<>(List.of(new String[]{"2001", "Mobile"}, new String[]{"2002", "Landline"},
                new String[]{"2003", "Internet"})));
        home.menu.put("Tickets", new ArrayList<>(List.of(new String[]{"2013", "Tickets"}, new String[]{"2020", "Flights"},
                new String[]{"2021", "Movies"}, new String[]{"2029", "Event Ticketing"}, new String[]{"2027", "Lok Star"})));
        home.menu.put("Payments", new ArrayList<>(List.of(new String[]{"2028", "Insurance"}, new String[]{"2032", "Credit Card"},
                new String[]{"2037", "Government"}, new String[]{"2011", "Shopping"}, new String[]{"2012", "Events Shop"})));
        // the codes whose screen the app holds; 2006 (cable TV) has none, 2008, 2009, 2010 and 2035 would open the
        // generic merchant list, which fails, and 2030 (demat) is the gift card offer's code, whose tap would open both
        // (README, Known limits)
        home.menu.get("Recharge").add(new String[]{"2031", "Data Pack"});
        home.menu.get("Tickets").add(new String[]{"2026", "Cable Car"});
        home.menu.put("Bills", new ArrayList<>(List.of(new String[]{"2005", "Electricity"}, new String[]{"2019", "Water"},
                new String[]{"2024", "EPS"}, new String[]{"2034", "RALRIREL"}, new String[]{"2038", "Traffic Fine"})));
        home.menu.put("Finance", new ArrayList<>(List.of(new String[]{"2023", "EMI"}, new String[]{"2033", "Broker"})));
        // the banking codes whose screen the app holds; 3003 and 3005 (instant and regular deposit) have none of their own,
        // 3006 (link a bank) is the Banks tab's Link, which first asks a verified wallet, and 3011 (receive money) names no
        // one screen (README, Known limits)
        home.menu.put("Reports", new ArrayList<>(List.of(new String[]{"3001", "Bank Balance"}, new String[]{"3002", "Bank Statement"},
                new String[]{"3008", "Wallet Balance"}, new String[]{"3009", "Wallet Statement"})));
        home.menu.put("Banking", new ArrayList<>(List.of(new String[]{"3013", "Wallet to Bank"}, new String[]{"3004", "Load Wallet"},
                new String[]{"3007", "Cash Out"}, new String[]{"3010", "Money Transfer"})));
        home.menu.put("Merchants", new ArrayList<>(List.of(new String[]{"2004", "Restaurant"}, new String[]{"2007", "Shop"})));
        // the codes OfferItemClickListener opens
        for (String code : new String[]{"2030", "2025", "2029", "2014", "2027", "2020", "2021"}) {
            home.offers.add(new String[]{"offers/" + code + ".png", code});
        }
        Map<Integer, String> water = new LinkedHashMap<>();
        water.put(11, "Lalitpur");
        water.put(12, "Kathmandu");
        home.offices.put("MIMEVEL", water);
        // one entry per screen ModuleLauncher routes (category: FlowStep, code: FlowVariant)
        String[][] features = {
                {"ELECTRICITY", "NEA", "Electricity", "electricity", "nea", "bill"},
                {"MIMEVEL", "MIMEVEL", "Water", "water", "khanepani"},
                {"MIMEVEL", "NEPAL", "Water Service Providers", "water", "nwsc"},
                {"TV", "DISHHOME", "Dish Home", "dish", "tv"},
                {"TV", "SIMTV", "Sim TV", "sim", "tv"},
                {"TV", "MEROTV", "Mero TV", "mero", "tv"},
                // Clear TV's screen compares its code case-sensitively (lower case)
                {"TV", "subisutv", "Clear TV", "clear", "tv"},
                {"TV", "GARLAVEL", "Net TV", "net", "tv"},
                {"TV", "SOLROVIK", "Sky TV", "sky", "tv"},
                {"TV", "PRABHUTV", "Prabhu TV", "prabhu", "tv"},
                {"TV", "METROLINKTV", "Metrolink TV", "metrolink", "tv"},
                {"NCELLDATA", "NCELL", "Data Packs", "data", "pack", "ncell"},
                {"MOBILETOPUP", "MOBILERECHARGE", "Mobile Topup", "topup", "recharge"},
                {"LANDLINE", "LANDLINE", "Landline", "landline", "phone"},
                {"INTERNET", "WORLDLINK", "WorldLink", "internet", "worldlink"},
                {"INTERNET", "INTERNET", "Internet", "internet"},
                {"EMI", "EMI", "EMI", "emi", "loan"},
                {"TICKETING", "TICKETING", "Events", "event", "ticket"},
                {"NEWS", "NEWS", "News", "news"},
                {"CREDITCARD", "CREDITCARD", "Credit Card", "credit", "card"},
                {"SENDMONEY", "BRIVIDEXWALLET", "Send Money", "send", "transfer"},
                // the add-money screen opens e-Banking by its code, compared case-sensitively
                {"ADDMONEY", "eBanking", "Load Money", "load", "bank"},
                {"WITHDRAWMONEY", "WITHDRAWMONEY", "Withdraw", "withdraw", "cash"},
                {"MOVIE", "MOVIE", "Movies", "movie", "cinema"},
                {"AIRLINES", "AIRLINES", "Flights", "flight", "air"},
                // the cable car listing opens the cable car its code names and closes
                {"CABLECAR", "MANAKAMANA", "Manakamana Cable Car", "cable", "car"},
                {"CABLECAR", "ZENLATRO", "Chandragiri Cable Car", "cable", "car"},
                {"DEMAT", "DEMAT", "Demat", "demat", "share"},
                {"STOCKBROKER", "STOCKBROKER", "Broker Payment", "broker", "share"},
                {"REMITTANCE", "RECEIVEMONEY", "Receive Remittance", "remittance", "receive"},
                {"INSURANCE", "INSURANCE", "Insurance", "insurance", "premium"},
        };
        home.features.addAll(List.of(features));

        // An offer's image, asked from the server's root by its link: a plain placeholder, one solid oval in a colour of
        // the offer's code; a link no offer names is not found.
        server.server.createContext("/offers/", exchange -> {
            String link = exchange.getRequestURI().getPath().substring(1);
            String[] offer = home.offers.stream().filter(o -> o[0].equals(link)).findFirst().orElse(null);
            byte[] png = new byte[0];
            if (offer != null) {
                BufferedImage image = new BufferedImage(516, 155, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(Color.WHITE);
                graphics.fillRect(0, 0, 516, 155);
                graphics.setColor(new Color(offer[1].hashCode() & 0xffffff));
                graphics.fillOval(8, 8, 500, 139);
                graphics.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                png = out.toByteArray();
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(offer == null ? 404 : 200, png.length == 0 ? -1 : png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });

        // The features the home search finds ("ResponseData": FeatureCode, FeatureName, FeatureIcon, Category, Keyword).
        server.routes.put("JsonRx/GetKeywordMapping", request -> {
            if (server.authorized(request) == null) {
                return WalletServer.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (String[] feature : home.features) {
                JsonObject entry = new JsonObject();
                entry.addProperty("FeatureCode", feature[1]);
                entry.addProperty("FeatureName", feature[2]);
                entry.addProperty("FeatureIcon", "");
                entry.addProperty("Category", feature[0]);
                JsonArray keywords = new JsonArray();
                for (int i = 3; i < feature.length; i++) {
                    keywords.add(feature[i]);
                }
                entry.add("Keyword", keywords);
                list.add(entry);
            }
            JsonObject reply = WalletServer.ok("Success");
            reply.add("ResponseData", list);
            return WalletServer.json(reply);
        });
    }

    /** The pay menu's tabs as the menu reply sends them, the offers last (a tab with no items). */
    static JsonArray payTab(WalletServer server) {
        Home home = home(server);
        JsonArray tabs = new JsonArray();
        home.menu.forEach((name, items) -> tabs.add(Routes.menu(name, items.stream()
                .map(item -> Routes.item(item[0], item[1])).toArray(JsonObject[]::new))));
        JsonObject offers = Routes.menu("Offers");
        JsonArray images = new JsonArray();
        for (String[] offer : home.offers) {
            JsonObject image = new JsonObject();
            image.addProperty("Link", offer[0]);
            image.addProperty("ExtraText", offer[1]);
            images.add(image);
        }
        offers.add("OfferImages", images);
        tabs.add(offers);
        return tabs;
    }

    /** The offices of a provider (NEA: those its bills name, MIMEVEL) as the menu reply sends them. */
    static JsonArray offices(WalletServer server, String provider) {
        JsonArray list = new JsonArray();
        Map<Integer, String> offices = new java.util.TreeMap<>();
        if (provider.equals("NEA")) {
            server.bills.forEach((key, bill) -> offices.put(Integer.valueOf(key.split("/")[0]), bill.office));
        } else {
            offices.putAll(home(server).offices.get(provider));
        }
        offices.forEach((code, name) -> {
            JsonObject office = new JsonObject();
            office.addProperty("Officecode", code);
            office.addProperty("OfficeName", name);
            list.add(office);
        });
        return list;
    }
}
