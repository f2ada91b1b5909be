/*
 * Holds app-wide constants: two static strings for the chosen language and device id that can be
 * reassigned, month-name tables, and enums naming flows, providers, card operations, analytics
 * fields and modules. Several enums carry a string label and override toString to return it, so
 * string concatenation and logging yield the label. The enums without that override give the
 * constant name from toString. FlowVariant is nested inside FlowStep. Nothing here computes;
 * callers read these values or compare enum constants.
 */
package app.brividex.helpers;

public class TransactionConstants {
    /**
     * Starts as the empty string rather than null, so reads made before a language is set get an
     * empty string. The field is not final, so any code may reassign it.
     */
    public static String selectedLanguage = "";
    /** The device id (advertising id) that the splash screen fetches; sent as DeviceID. */
    public static String uniqueId;
    /**
     * Has twelve entries indexed from zero, so index 0 is Baishakh and index 11 is Chaitra. A
     * month numbered 1 to 12 needs 1 subtracted first, and any index outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException. The array reference is final, but its elements can still be
     * reassigned.
     */
    public static final String[] nepaliMonthNames = {"Baishakh", "Jestha", "Ashad", "Shrawan", "Bhadra", "Ashwin", "Kartik", "Mangsir", "Paush", "Magh", "Falgun", "Chaitra"};
    /**
     * Uses the same zero-based layout as the Nepali table, so index 4 is May; both arrays have
     * twelve entries.
     */
    public static final String[] englishMonthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    public enum InsuranceCompany {
        /**
         * Labels differ in case between constants: NEPAL gives nepal but CITIZEN gives CITIZEN, so
         * comparisons against labels are case-sensitive unless the caller folds case. JYOTI and
         * JYOTILIFE, and SURYA and SURYALIFE, are distinct constants with distinct labels.
         */
        IME("ime"), NECO("neco"), NEPAL("nepal"), EVEREST("everest"), SAGARMATHA("sagarmatha"), PREMIER("premier"), AJOD("ajod"), RELIABLE("reliable"),RELIANCE("reliance"), CITIZEN("CITIZEN"), NLG("NLG"), IMELIFER("IMELIFER"), NPLIFE("NPLIFE"), JYOTILIFE("JYOTILIFE"), JYOTI("jyoti"), SURYALIFE("SURYALIFE"), SURYA("surya"),GENERAL("GENERAL"), LUMBINI("lumbini"), LGIPP("LGIPP");

        public final String label;

        private InsuranceCompany(String label) {
            this.label = label;
        }

        /**
         * Returning the label means String.valueOf(InsuranceCompany.NECO) is neco, while name()
         * stays NECO. valueOf expects the constant name, not the label.
         */
        public String toString() {
            return this.label;
        }
    }

    /**
     * Because toString returns the label, string concatenation gives the label: "" + MIMEVEL is
     * "mimeVel". name() still returns the constant name.
     */
    public enum FlowStep {
        ADDMONEY("addMoney"),
        REQUESTMONEY("requestMoney"),
        SENDMONEY("sendMoney"),
        WITHDRAWMONEY("withdrawMoney"),
        MOBILETOPUP("mobileTopup"),
        MOVIE("movie"),
        AIRLINES("airlines"),
        INTERNET("internet"),
        TV("tv"),
        EMI("emi"),
        ELECTRICITY("electricity"),
        MIMEVEL("mimeVel"),
        REMITTANCE("remittance"),
        HOME("home"),
        DEALS("deals"),
        PROFILE("profile"),
        HISTORY("history"),
        BANK("bank"),
        INSURANCE("insurance"),
        LANDLINE("landline"),
        TICKETING("ticketing"),
        FINGERPRINT("fingerprint"),
        NEWS("news"),
        DEMAT("demat"),
        CREDITCARD("creditcard"),
        STOCKBROKER("stockbroker"),
        CABLECAR("cableCar"),
        SENDREQUEST("sendrequest"),
        NCELLDATA("ncellData");

        public final String label;

        private FlowStep(String label) {
            this.label = label;
        }

        public String toString() {
            return this.label;
        }

        /**
         * Nested inside FlowStep, so outside code names it FlowStep.FlowVariant. Its constants,
         * such as IME or FINGERPRINT, belong to a separate type from the same-named constants in
         * InsuranceCompany and FlowStep, and never compare equal to them.
         */
        public enum FlowVariant {
            EBANKING("eBanking"),
            MBANKING("mBanking"),
            DEBITCARD("debitCard"),
            CONNECTIPS("connectIps"),
            BRIVIDEXWALLET("briviDexWallet"),
            CASHPICKUP("cashPickUp"),
            BANKDEPOSIT("bankDeposit"),
            ADSL("adsl"),
            WORLDLINK("worldlink"),
            TALLATIA("tallatia"),
            SUBISUTV("subisutv"),
            ZALMEDEX("zalmedex"),
            ARROWNET("arrownet"),
            HONS("hons"),
            NORVOLOR("norvolor"),
            VIRTUALNET("virtualnet"),
            TECHMINDS("techminds"),
            CLASSICTECH("classictech"),
            POKHARANET("pokharanet"),
            NTFIBER("ntfiber"),
            WIMAX("wimax"),
            DISHHOME("dishhome"),
            SIMTV("simtv"),
            MEROTV("merotv"),
            SOLROVIK("solrovik"),
            MAW("maw"),
            JAGADAMBA("jagadamba"),
            HULAS("hulas"),
            VENTURE("venture"),
            HONDA("honda"),
            AGNI("agni"),
            RECEIVEMONEY("receiveMoney"),
            TRACKMONEY("trackMoney"),
            FINDAGENT("findAgent"),
            REDEEM("redeem"),
            INVITE("invite"),
            LINKBANK("linkBank"),
            MYQR("myQr"),
            MYTICKETS("myTickets"),
            IME("ime"),
            NECO("neco"),
            NEPAL("nepal"),
            EVEREST("everest"), SAGARMATHA("sagarmatha"), PREMIER("premier"), AJOD("ajod"), RELIABLE("reliable"), NLG("nlg"), IMELIFER("imelifer"), EVENTS("events"), VOTING("voting"),
            FINGERPRINT("fingerprint"), SUPERWALLET("superwallet"), ZENLATRO("zenlatro"), MANAKAMANA("manakamana"), PRABHUNET("prabhunet"), PRABHUTV("prabhutv"), METROLINKTV("metrolinktv"),
            METROLINK("metrolink"),DOENNET("doennet"),FIBERWORLD("fiberworld"),LNT("lnt"),LOOP("loop"),FENDAFEN("fendafen"),PATHIBHARA("pathibhara"),RAPIDUNIQUE("rapidunique"),RELIANT("reliant"),
            SKYBROADBAND("skybroadband"),GARLAVEL("garlavel"),DEFAULT("deafult");

            public final String label;

            private FlowVariant(String label) {
                this.label = label;
            }

            /**
             * As with FlowStep, the label is what concatenation yields: "" + FlowVariant.MYQR is
             * myQr.
             */
            public String toString() {
                return this.label;
            }
        }
    }

    /**
     * Five constants share the label kyc: KYC, MBANKING, EBANKING, CONNECTIPS and DEBIT_CREDIT.
     * toString therefore cannot tell them apart, and looking a constant up by its label would not
     * give a single match; compare the constants themselves or use name().
     */
    public enum CardType {
        CASH_PICKUP("cashpickup"),
        REMIT_CASH_PICKUP("remitcashpickup"),
        MOBILERECHARGE("mobileRecharge"),
        PAISACARD("paisacard"),
        RECEIVE_MONEY("receivemoney"),
        TRACK_MONEY("trackmoney"),
        BLOCK("blockcard"),
        UNBLOCK("unblockcard"),
        SUPPER_WALLET("super-wallet-info"),
        SEND_MONEY_NON_IME_PAY_USER("sendmoneynonimepayuser"),
        SEND_MONEY_IME_PAY_USER("sendmoneyimepayuser"),
        REMITTANCE_TERM_CONDITION("remit-terms-and-conditions"),
        DEBIT_CREDIT_CARD("debit-credit-details"),
        KYC("kyc"),
        MBANKING("kyc"),
        EBANKING("kyc"),
        CONNECTIPS("kyc"),
        DEBIT_CREDIT("kyc"),
        SENDMONEY("sendmoney");

        public final String label;

        private CardType(String action) {
            this.label = action;
        }

        public String toString() {
            return this.label;
        }
    }

    /**
     * Each label equals its constant name, so toString and name() give the same text, for example
     * WALLETINFO.
     */
    public enum CardAction {
        BLOCK("BLOCK"),
        ACTIVE("ACTIVE"),
        DISABLED("DISABLED"),
        WALLETINFO("WALLETINFO"),
        CARDINFO("CARDINFO");


        public final String label;

        private CardAction(String action) {
            this.label = action;
        }

        public String toString() {
            return this.label;
        }

    }


    /**
     * Has no labels and no toString override, so each key's text is its constant name, such as
     * TOTAL_AMOUNT.
     */
    public enum AnalyticsKey {
        PROVIDER_ICON,
        PROVIDER_NAME,
        MODULE,
        NUMBER,
        TOTAL_AMOUNT,
        REWARD_CUSTOMER_GROUP,
        REWARD_MELTIPLIER,
        REWARD_VALUE,
        TOTAL_AMOUNT_LABEL,
        IS_URL_ICON,
        MODULE_ALTERNATIVE_NAME,
        VEHICLENUMBER,
        VEHICLETYPE,
        POLICYTYPE,
        INSURANCETYPE,
        BRANCH,
        BILLVALUE,
        BILLTYPE
    }

    /**
     * The label field is public but toString is not overridden, so NOTNOW.toString() returns
     * NOTNOW. Text such as Not Now must be read from label.
     */
    public enum DialogButtonAction {
        CANCEL("Cancel"),
        NOTNOW("Not Now");

        public final String label;

        private DialogButtonAction(String label) {
            this.label = label;
        }
    }

    /**
     * Like DialogButtonAction, toString yields the name, so OK.toString() is OK while OK.label is
     * Ok.
     */
    public enum DialogButton {
        OK("Ok"), CONFIRM("Cofirm");
        public final String label;

        private DialogButton(String label) {
            this.label = label;
        }
    }

    public enum CardSide {
        FRONT, BACK
    }

    public enum BankAction {
        FETCH_BALANCE, LOAD_BALANCE, DEPOSIT_BALANCE, UNLINK_BANK
    }

    /**
     * Constant names are mixed case, so valueOf needs the exact spelling RequestMoney;
     * REQUESTMONEY throws IllegalArgumentException.
     */
    public enum RequestType {
        RequestMoney,
        MerchantEmployee
    }

    public enum ContactListMode {
        SINGLE_REQUEST,
        GROUP_REQUEST,
        FAVORITE,
        FROM_INVITE
    }

    public enum CardBrand {
        VISA, MASTER, SCT, UNION, DISCOVERY, AMERICAN_EXPRESS, JCB
    }

    public enum ErrorCode {
        /**
         * NO_ERROR is one of the values, so an ErrorCode does not by itself mean something failed.
         */
        PERMISSION_DENIED, NO_INTERNET_EXCEPTION, PLAY_SERVICE_NOT_AVAILABLE, GPS_OFF, LOCATION_NOT_INIT, NO_ERROR, NO_DATA_FOUND
    }

    public enum ApiUrl {
        /**
         * Has a single constant and no fields, so its name is its only data.
         */
        EPS_BASEURL
    }

    /**
     * The constructor stores nothing, so the strings passed here cannot be read back. toString and
     * name() both give the constant name, so NCELL yields NCELL rather than NCell.
     */
    public static enum OfferModel {
        NTC("NTC"),
        NCELL("NCell"),
        SMARTCELL("SmartCell"),
        UTL("UTL"),
        CDMA("CDMA"),
        LANDLINE_NTC("Landline"),
        ADSL("ADSL"),
        TALLATIA("Tallatia"),
        WORLDLINK("WorldLink"),
        ZALMEDEX("ZalmeDex"),
        ELECTRICITY("Electricity"),
        DISHHOME("DishHome"),
        SIMTV("SIMTV"),
        CLEARTV("ClearTV");

        private OfferModel(String label) {
        }
    }


    /**
     * Shares many names with Module, but the types are separate. valueOf across them throws
     * IllegalArgumentException for names found in only one: REMITTANCE exists only here, and
     * INTERNET_FENDAFEN exists only in Module.
     */
    public enum AnalyticsValue {
        MOBILE_NTC, MOBILE_NCELL, MOBILE_UTL, MOBILE_CDMA, MOBILE_SMARTCELL,MOBILE_TOPUP,
        LANDLINE_NTC,
        INTERNET_ADSL, INTERNET_TALLATIA, INTERNET_WLINK, INTERNET_ZALMEDEX, INTERNET_ARROWNET, INTERNET_POKHARA, INTERNET_HONS, INTERNET_NORVOLOR, INTERNET_TECHMINDS,
        INTERNET_VIRTUAL_NET, INTERNET_CLASSIC_TECH, INTERNET_DOEN , INTERNET_SKYBROADBAND,
        ELECTRICITY,
        TV_DISH, TV_SIM, TV_CLEAR, TV_MERO, TV_SKY,GARLAVEL,
        SEND_MONEY,
        MIMEVEL,DIYALO,
        INTERNET_WIMAX, INTERNET_FTTH,
        REMITTANCE, SEND_MONEY_IME_PAY, SEND_MONEY_CASH_PICKUP,
        BANK_DEPOSIT,
        INSURANCE,
        NEPAL_MIMEVEL_SANSTHA,
        FORM_BASED_INTERNET,
        CARD_LIST, DMAT, EMI, INTERNET_LOOP, TV_METROLINK, INTERNET_RELIANT,INSURANCE_LUMBINI,
        DATA_VOICE_PACKAGE,
        CREDIT_CARD_PAYMENT,
        BROKER_PAYMENT, TV_PRABHU, INTERNET_PRABHU,RALRIREL,DEFAULT,REQUEST,
        GOVERNMENT_PAYMENT,TRAFFIC_POLICE,WITHDRAW
    }

    /**
     * Declaration order fixes ordinal(), so inserting a constant mid-list shifts the ordinals and
     * the values() order of every constant after it. Besides payment providers, the list holds
     * form-field and selection entries such as DISTRICT, KYC_OCCUPATION and SELECT_DATE.
     */
    public enum Module {
        MOBILE_NTC,
        MOBILE_NCELL,
        MOBILE_UTL,
        MOBILE_CDMA,
        MOBILE_SMARTCELL,
        MOBILE_TOPUP,
        LANDLINE_NTC,
        INTERNET_ADSL, INTERNET_TALLATIA, INTERNET_WLINK, INTERNET_ZALMEDEX, INTERNET_ARROWNET, INTERNET_POKHARA, INTERNET_HONS, INTERNET_NORVOLOR, INTERNET_TECHMINDS, INTERNET_FENDAFEN, INTERNET_FIBER_WORLD,
        INTERNET_VIRTUAL_NET, INTERNET_CLASSIC_TECH, INTERNET_DOEN , INTERNET_SKYBROADBAND,INTERNET_LNTINFO,
        ELECTRICITY,
        TV_DISH, TV_SIM, TV_CLEAR, TV_MERO, TV_SKY,
        SEND_MONEY,
        MIMEVEL,
        DIYALO,
        INTERNET_WIMAX, INTERNET_FTTH,
        SEND_MONEY_IME_PAY, SEND_MONEY_CASH_PICKUP,
        BANK_DEPOSIT,
        NEPAL_MIMEVEL_SANSTHA,
        FORM_BASED_INTERNET,INTERNET_PATHIVARA, INTERNET_RAPID, INTERNET_METROLINK,
        DMAT, INSURANCE_NEPAL_LIFE, INTERNET_LOOP, INTERNET_RELIANT, HONDA_EMI,
        DISTRICT,
        VEHICLE,
        TV_METROLINK, INSURANCE_LUMBINI, INSURANCE_RELIANCE, INSURANCE_RELAIBLE, INSURANCE_JYOTI, INSURANCE_SURYA, INSURANCE_GENERAL, INSURANCE_CITIZEN,
        KYC_OCCUPATION, KYC_NATIONALITY, KYC_MUNICIPALITY, KYC_DISTRICT,
        ONBOARDING_COUNTRY, SELECT_DATE,
        DATA_VOICE_PACKAGE,
        CREDIT_CARD_PAYMENT ,
        BROKER_PAYMENT,
        /**
         * DEFAULT and GARLAVEL also exist in AnalyticsValue, so Module.valueOf with their names
         * succeeds. The same call fails for REMITTANCE, which exists only in AnalyticsValue.
         */
        ADD_MONEY_CONNECT_IPS, ADD_MONEY_MOBILE_BANKING, ADD_MONEY_DEBIT_CREDIT_CARD, ADD_MONEY_INTERNET_BANKING,DEFAULT,
        ADDITIONAL_DETAILS,RELATIONSHIP,USAGE,PURPOSE,
        TV_PRABHU, INTERNET_PRABHU, PRABHU_PACKAGE,GARLAVEL,
        SELECT_DEVICE,SELECT_OFFER,SELECT_PACKAGE,WITHDRAW_MONEY
    }
}
