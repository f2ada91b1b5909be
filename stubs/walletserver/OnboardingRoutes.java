package walletserver;

import com.google.gson.JsonObject;

/**
 * The onboarding routes of the wallet server stand-in: the number check that starts sign-up, the
 * OTPs it issues and checks, wallet creation, sign-in with password or PIN, and password setting.
 * Paths are those of the app's ApiService; answers are in the shapes of the app's response classes
 * (UserCheckResponse, VerifyOtpResponse, ActionResponse, GenericResponse).
 */
final class OnboardingRoutes {

    private OnboardingRoutes() {
    }

    static void register(WalletServer server) {
        // Sign-up's first step (newOnboardingAppRegister): a new number gets an OTP by "SMS" and
        // UserExist "101"; a number with a wallet gets "100|<wallet type>" and whether it has a password.
        server.routes.put("NewOnboarding/AppRegister", request -> {
            String msisdn = request.field("Msisdn");
            if (msisdn.isEmpty()) {
                return WalletServer.json(WalletServer.failure(101, "Mobile number is required"));
            }
            WalletServer.User user = server.user(msisdn);
            JsonObject data = new JsonObject();
            JsonObject reply;
            if (user == null || !user.registered) {
                server.issueOtp(msisdn);
                reply = WalletServer.ok("A six digit code was sent to " + msisdn);
                data.addProperty("ResponseCode", "101");
                data.addProperty("ResponseDescription", "New user");
                data.addProperty("UserExist", "101|New user");
                data.addProperty("IsPasswordSet", false);
            } else {
                reply = WalletServer.ok("Account exists");
                data.addProperty("ResponseCode", "100");
                data.addProperty("ResponseDescription", "Account exists");
                data.addProperty("UserExist", "100|" + user.walletType);
                data.addProperty("IsPasswordSet", user.password != null);
            }
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // The OTP screen's resend (appRegister): a new code for the number.
        server.routes.put("JsonRx/AppRegister", request -> {
            String msisdn = request.field("Msisdn");
            if (msisdn.isEmpty()) {
                return WalletServer.json(WalletServer.failure(101, "Mobile number is required"));
            }
            server.issueOtp(msisdn);
            return WalletServer.json(WalletServer.ok("A six digit code was sent to " + msisdn));
        });

        // A new OTP for the number (sendOtp, forgotPassword): what the SMS would bring.
        server.routes.put("NewOnboarding/SendOtp", request -> sendOtp(server, request));
        server.routes.put("NewOnboarding/ForgotPassword", request -> {
            WalletServer.User user = server.user(request.field("Msisdn"));
            if (user == null || !user.registered) {
                return WalletServer.json(WalletServer.failure(101, "No wallet is registered with this number"));
            }
            return sendOtp(server, request);
        });

        // Sign-up's OTP check (newOnboardingValidateOtp): a right code proves the number; the device
        // gets a secret it sends as its password until the wallet is created.
        server.routes.put("NewOnboarding/ValidateOtp", request -> {
            String msisdn = request.field("Msisdn");
            if (!server.checkOtp(msisdn, request.field("OTP"))) {
                return WalletServer.json(WalletServer.failure(101, "The code is wrong or has expired"));
            }
            WalletServer.User user = server.user(msisdn);
            if (user == null) {
                user = new WalletServer.User(msisdn);
                server.users.put(msisdn, user);
            }
            if (!request.field("CountryCode").isEmpty()) {
                user.countryCode = request.field("CountryCode");
            }
            JsonObject data = new JsonObject();
            data.addProperty("UserStatus", user.registered);
            data.addProperty("Msisdn", msisdn);
            data.addProperty("Referrer", user.referrer);
            data.addProperty("Password", server.issueSecret(user));
            data.addProperty("UserExist", user.registered ? "100|" + user.walletType : "101|New user");
            data.addProperty("AccountCode", msisdn);
            data.addProperty("Status", "Verified");
            data.addProperty("Message", "Number verified");
            JsonObject reply = WalletServer.ok("Number verified");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // Wallet creation at the end of sign-up (basicOnboarding, sent with the device secret): the
        // user's name, birth date, gender, PIN and login password become the wallet's.
        server.routes.put("NewOnboarding/BasicOnboarding", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String pin = request.field("Pin");
            if (!pin.matches("[1-9][0-9]{3}")) {
                return WalletServer.json(WalletServer.failure(101, "The PIN must be four digits"));
            }
            String first = request.field("FirstName");
            if (first.isEmpty()) {
                return WalletServer.json(WalletServer.failure(101, "First name is required"));
            }
            if (user.registered) {
                return WalletServer.json(WalletServer.failure(101, "A wallet already exists for " + user.msisdn));
            }
            user.fullName = String.join(" ", first, request.field("MiddleName"), request.field("LastName")).replaceAll("\\s+", " ").trim();
            user.email = request.field("EmailAddress");
            user.gender = request.field("Gender");
            user.birthDate = request.field("BirthDate");
            user.birthDateFormat = request.field("BirthDateFormat").isEmpty() ? "AD" : request.field("BirthDateFormat");
            user.referrer = request.field("ReferredBy");
            if (!request.field("CountryCode").isEmpty()) {
                user.countryCode = request.field("CountryCode");
            }
            user.pin = pin;
            if (!request.field("LoginPassword").isEmpty()) {
                user.password = request.field("LoginPassword");
            }
            user.registered = true;
            return WalletServer.json(WalletServer.ok("Your wallet has been created, " + first));
        });

        // Sign-in (loginWithPassword), by mobile number or email, with the password or, where no
        // password is set, the wallet PIN. The answer carries the password the app keeps: the one
        // given, or after a PIN sign-in a new device secret.
        server.routes.put("NewOnboarding/LoginWithPassword", request -> {
            String id = request.field("MsisdnOrEmail");
            String given = request.field("Password");
            WalletServer.User user = server.user(id);
            if (user == null) {
                user = server.users.values().stream().filter(u -> !u.email.isEmpty() && u.email.equalsIgnoreCase(id)).findFirst().orElse(null);
            }
            if (user == null || !user.registered) {
                return WalletServer.json(WalletServer.failure(999, "No wallet is registered with " + id + ". Sign up to create one."));
            }
            String password;
            if (user.password != null && user.password.equals(given)) {
                password = given;
            } else if (user.pin != null && user.pin.equals(given)) {
                password = server.issueSecret(user);
            } else {
                return WalletServer.json(WalletServer.failure(101, "The password is incorrect"));
            }
            user.signedOut = false;
            JsonObject data = new JsonObject();
            data.addProperty("UserStatus", "Active");
            data.addProperty("Msisdn", user.msisdn);
            data.addProperty("Referrer", user.referrer);
            data.addProperty("Password", password);
            data.addProperty("UserExist", "100|" + user.walletType);
            data.addProperty("AccountCode", user.msisdn);
            JsonObject reply = WalletServer.ok("Login successful");
            reply.add("ResponseData", data);
            return WalletServer.json(reply);
        });

        // Password of a signed-in user (setPassword).
        server.routes.put("NewOnboarding/SetPassword", request -> {
            WalletServer.User user = server.authorized(request);
            if (user == null) {
                return WalletServer.unauthorized();
            }
            String password = request.field("Password");
            if (password.length() < 6 || password.contains(" ")) {
                return WalletServer.json(WalletServer.failure(101, "The password must have six characters or more and no spaces"));
            }
            user.password = password;
            return WalletServer.json(WalletServer.ok("Password set"));
        });

        // Forgotten password (resetPassword): the OTP sent by ForgotPassword proves the number.
        server.routes.put("NewOnboarding/ResetPassword", request -> {
            WalletServer.User user = server.user(request.field("Msisdn"));
            if (user == null || !user.registered) {
                return WalletServer.json(WalletServer.failure(101, "No wallet is registered with this number"));
            }
            if (!server.checkOtp(user.msisdn, request.field("OTP"))) {
                return WalletServer.json(WalletServer.failure(101, "The code is wrong or has expired"));
            }
            String password = request.field("Password");
            if (password.length() < 6 || password.contains(" ")) {
                return WalletServer.json(WalletServer.failure(101, "The password must have six characters or more and no spaces"));
            }
            user.password = password;
            return WalletServer.json(WalletServer.ok("Password reset"));
        });
    }

    private static WalletServer.Reply sendOtp(WalletServer server, WalletServer.Request request) {
        String msisdn = request.field("Msisdn");
        if (msisdn.isEmpty()) {
            return WalletServer.json(WalletServer.failure(101, "Mobile number is required"));
        }
        server.issueOtp(msisdn);
        return WalletServer.json(WalletServer.ok("A six digit code was sent to " + msisdn));
    }
}
