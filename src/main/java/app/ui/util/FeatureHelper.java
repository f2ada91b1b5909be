/*
 * Keeps static lookup tables, filled once by the class's static initializer, that turn a layout
 * resource id into a new fragment and a toolbar title, a string menu code into a layout id, and an
 * upper-case product code into a logo drawable. Routing to a screen takes two steps. First a menu
 * code goes through getLayoutForCode, or a module step and variant through getLayoutForService,
 * and the layout id that comes back is then given to createFragmentForLayout and
 * getTitleForLayout. getLayoutForService answers -1 when the module must instead be started
 * through createLaunchIntent, and -2 when it is a home-screen tab whose index getServiceGroupCode
 * gives. The remaining methods are stateless helpers for receipt-field icons, runtime permissions,
 * input checks and the push-topic subscription.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import app.brividex.helpers.TransactionConstants.FlowStep;
import app.brividex.helpers.TransactionConstants.FlowStep.FlowVariant;
import app.form.fields.ReceiptField;
import app.ui.base.MenuItemModel;

/**
 * The app's routing by layout id: the fragment and the title of every transaction screen, the
 * screen a deep link or menu code leads to, the logos and icons of providers and receipt fields,
 * and the permission checks the screens share.
 */
public class FeatureHelper {

    /** Each screen's layout and the fragment that inflates it. */
    private static final Map<Integer, Supplier<Fragment>> FRAGMENTS = new HashMap<>();
    /** The title shown in the toolbar above each screen. */
    private static final Map<Integer, String> TITLES = new HashMap<>();
    /** Menu codes that open a screen of the app rather than an activity or a link. */
    private static final Map<String, Integer> MENU_LAYOUTS = new HashMap<>();
    /** Logos of the providers, by product code (upper case). */
    private static final Map<String, Integer> PROVIDER_LOGOS = new HashMap<>();

    static {
        // Each value is a constructor reference, so every supplier.get() in
        // createFragmentForLayout builds a new fragment instead of handing back a shared one, and
        // each listed class needs a no-argument constructor for the reference to compile.
        // HashMap.put replaces an earlier value for the same key, so listing a layout twice keeps
        // only the later fragment and raises no error. The field is private and nothing outside
        // this static block writes to it, so every lookup after class initialization sees this
        // fixed table.
        FRAGMENTS.put(R.layout.add_money_via_bank_options, com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyViaBankOptionsFragment::new);
        FRAGMENTS.put(R.layout.bank_unlink_layout, com.velvivan.brividex.Views.Fragments.BankSetting.UnlinkBankFullScreenDialog::new);
        FRAGMENTS.put(R.layout.barcode_capture, com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment::new);
        FRAGMENTS.put(R.layout.chandagiri_travller_count, com.velvivan.brividex.zenlatro.view.fragment.ChandagiriTravellerCount::new);
        FRAGMENTS.put(R.layout.charge_slab_bottomsheet, com.velvivan.brividex.Features.sendmoney.view.fragment.ChargeSlabBottomSheetFragment::new);
        FRAGMENTS.put(R.layout.feature_form_fragment, com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureFormFragment::new);
        FRAGMENTS.put(R.layout.flight_booking_details, com.velvivan.brividex.Views.Fragments.Airline.AirlineTripBooking::new);
        FRAGMENTS.put(R.layout.fragment_about, com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments.AboutFragment::new);
        FRAGMENTS.put(R.layout.fragment_add_message, com.velvivan.brividex.Features.SendAndRequest.View.Fragment.MessageBottomSheetFragment::new);
        // getLayoutForService returns this layout for ADDMONEY when the variant is none of
        // EBANKING, MBANKING, DEBITCARD, CONNECTIPS or LINKBANK, a null variant included, because
        // those checks use == and simply fall through; its title is "Add Money".
        FRAGMENTS.put(R.layout.fragment_add_money, com.velvivan.brividex.Views.Fragments.AddMoney.AddMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_add_money_lists_holder, com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyOptionsHolderFragment::new);
        // Two routes reach this prompt layout: menu code 3004, and the ADDMONEY step with an
        // EBANKING or MBANKING variant. TITLES has no entry for it, so getTitleForLayout gives the
        // fallback title on both routes.
        FRAGMENTS.put(R.layout.fragment_add_money_prompt, com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyPromptFragment::new);
        // The title of this layout comes from the fallback in getTitleForLayout, because TITLES
        // holds no entry for it.
        FRAGMENTS.put(R.layout.fragment_add_money_select_amount, com.velvivan.brividex.Features.home.bankTab.view.AddMoneySelectAmountFragmentV2::new);
        FRAGMENTS.put(R.layout.fragment_add_money_via_bank_card_prompt, com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyViaBanksOrCardFragment::new);
        FRAGMENTS.put(R.layout.fragment_add_money_via_ime_prompt, com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyViaImeFragment::new);
        FRAGMENTS.put(R.layout.fragment_add_nominee, com.velvivan.brividex.Features.kycV3.fragment.AddNomineeFragment::new);
        FRAGMENTS.put(R.layout.fragment_additional_details, com.velvivan.brividex.Features.Remittance.View.Fragment.AdditionalDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_additional_info_bottomsheet, com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AdditionalInfoBottomSheetFragment::new);
        FRAGMENTS.put(R.layout.fragment_additional_information, com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment::new);
        FRAGMENTS.put(R.layout.fragment_adsl, com.velvivan.brividex.Views.Fragments.Internet.ADSLFragment::new);
        FRAGMENTS.put(R.layout.fragment_afterqrscan_fragment_tab, com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.AfterQrScanFragmentTab::new);
        // In the shown code, getLayoutForService returns this layout only for REMITTANCE with the
        // FINDAGENT variant; its TITLES entry is "Nearby Agents".
        FRAGMENTS.put(R.layout.fragment_agent_list_bottom_sheet, com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment::new);
        FRAGMENTS.put(R.layout.fragment_agent_locator, app.quasavel.search.AgentMapFragment::new);
        FRAGMENTS.put(R.layout.fragment_airline_filter_list, com.velvivan.brividex.Views.Fragments.Airline.AirlineFilterFragment::new);
        FRAGMENTS.put(R.layout.fragment_airline_ticket_details, com.velvivan.brividex.Views.Fragments.Airline.AirlinePassengerDetailsPreviewFragment::new);
        FRAGMENTS.put(R.layout.fragment_airline_time_class, com.velvivan.brividex.Views.Fragments.Airline.AirlineTimeClassPickerFragment::new);
        FRAGMENTS.put(R.layout.fragment_ajod_details, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod.AjodInsuranceDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_ajod_insurance, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod.AjodInsuranceBillFetchFragment::new);
        FRAGMENTS.put(R.layout.fragment_amount_message, com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AmountMessageFragment::new);
        FRAGMENTS.put(R.layout.fragment_arrownet, com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_arrownet_confirm, com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetConfirmFragment::new);
        // ADDMONEY with the LINKBANK variant opens this list. Its title "Link Bank" is shared with
        // fragment_link_bank_user_input, so both screens show the same toolbar text.
        FRAGMENTS.put(R.layout.fragment_available_bank_list, com.velvivan.brividex.Features.banklink.fragment.AvailableBankListFragment::new);
        FRAGMENTS.put(R.layout.fragment_available_debit_credit_list, com.velvivan.brividex.Features.addMoney.debitCreditCard.FragmentDebitCreditCardList::new);
        // Menu code 3001 leads here. There is no TITLES entry, so getLocalizedTitle("3001")
        // resolves this layout, finds no title and returns the fallback.
        FRAGMENTS.put(R.layout.fragment_bank_balance, com.velvivan.brividex.Views.Fragments.Banking.BankBalanceCheckFragment::new);
        FRAGMENTS.put(R.layout.fragment_bank_deposit, com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment::new);
        FRAGMENTS.put(R.layout.fragment_bank_deposit_via_send_money, com.velvivan.brividex.Views.Fragments.Banking.BankDepositFromSendMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_bank_details_setting, com.velvivan.brividex.Views.Fragments.BankSetting.BankDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_bank_link_options, com.velvivan.brividex.Features.banklink.fragment.BankLinkOptionsFragment::new);
        FRAGMENTS.put(R.layout.fragment_bank_list, com.velvivan.brividex.Views.Fragments.AddMoneyV2.BankListFragment::new);
        // Menu code 3002 opens this statement layout. Like 3001, it has no title of its own and
        // shows the fallback.
        FRAGMENTS.put(R.layout.fragment_bank_ministatement, com.velvivan.brividex.Views.Fragments.Banking.BankMiniStatementFragment::new);
        FRAGMENTS.put(R.layout.fragment_bank_setting, com.velvivan.brividex.Views.Fragments.BankSetting.BankSettingFragment::new);
        FRAGMENTS.put(R.layout.fragment_banks_home, com.velvivan.brividex.Features.home.bankTab.view.BanksHomeFragment::new);
        FRAGMENTS.put(R.layout.fragment_bill_details, com.velvivan.brividex.Features.Electricity.VIew.Fragment.BillDetailsFragment::new);
        // This layout opens as a fragment through menu code 2033, with the title "Broker Payment".
        // getLayoutForService, by contrast, sends STOCKBROKER to -1, and createLaunchIntent then
        // starts a separate activity and passes this same id under the extra key "destinationId",
        // not "fragmentId".
        FRAGMENTS.put(R.layout.fragment_broker_payment_user_input, com.velvivan.brividex.Features.brokerPayment.fragment.BrokerPaymentUserInputFragment::new);
        // getLayoutForService returns this layout for CABLECAR, and menu code 2026 maps here too.
        // createLaunchIntent also has a CABLECAR case that starts its own activity with no extras.
        // A caller that follows the -1/-2 convention gets this positive layout and does not reach
        // that intent branch.
        FRAGMENTS.put(R.layout.fragment_cablecar_container, com.velvivan.brividex.Features.ManakamanaTicketing.CableCarListing::new);
        FRAGMENTS.put(R.layout.fragment_card_list, com.velvivan.brividex.Views.Fragments.AddMoneyV2.CardListFragment::new);
        FRAGMENTS.put(R.layout.fragment_card_ready, com.velvivan.brividex.Features.visaCard.View.Fragment.CardReadyFragment::new);
        FRAGMENTS.put(R.layout.fragment_card_tab, com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentCardTab::new);
        FRAGMENTS.put(R.layout.fragment_cash_pickup_amount_select, com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment::new);
        FRAGMENTS.put(R.layout.fragment_change_pin_v2, com.velvivan.brividex.Views.Fragments.Security.RequestNewPinConfirmationV2::new);
        FRAGMENTS.put(R.layout.fragment_change_pinv2, com.velvivan.brividex.Views.Fragments.Security.ChangePinFragment::new);
        FRAGMENTS.put(R.layout.fragment_change_wallet_pin, com.velvivan.brividex.Views.Fragments.Security.ResetWalletPinFragmentV2::new);
        FRAGMENTS.put(R.layout.fragment_classic_tech_confirm, com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechConfirmationFragment::new);
        FRAGMENTS.put(R.layout.fragment_classic_tech_username_input, com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_confirm_email, com.velvivan.brividex.Features.EmailConfirmation.Fragment.ConfirmEmailFragment::new);
        FRAGMENTS.put(R.layout.fragment_correct_info_send_money, com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestConfirmInfoFragment::new);
        FRAGMENTS.put(R.layout.fragment_country_list, com.velvivan.brividex.Features.Remittance.View.Fragment.FragmentCountryList::new);
        FRAGMENTS.put(R.layout.fragment_create_password, com.velvivan.brividex.OnBoarding.View.Fragment.SetUpPasswordFragment::new);
        FRAGMENTS.put(R.layout.fragment_account_profile, com.velvivan.brividex.OnBoarding.View.Fragment.AccountProfileFragment::new);
        FRAGMENTS.put(R.layout.fragment_birth_date_gender, com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment::new);
        FRAGMENTS.put(R.layout.fragment_create_pin, com.velvivan.brividex.OnBoarding.View.Fragment.CreatePinFragment::new);
        // The CREDITCARD step opens this input screen; its title is "Credit Card Payment".
        FRAGMENTS.put(R.layout.fragment_credit_card_user_input, com.velvivan.brividex.Features.credicard.fragment.CreditCardUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_customer_details, com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_customer_pay, com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment::new);
        FRAGMENTS.put(R.layout.fragment_customer_register, com.velvivan.brividex.Views.Fragments.CustomerRegister.CustomerRegisterFragment::new);
        // The NCELLDATA step and menu code 2031 both open this form layout. Its title lookup
        // misses, because TITLES keys the "Data & Voice Package" title to the container layout on
        // the next line, so getLocalizedTitle("2031") returns the fallback.
        FRAGMENTS.put(R.layout.fragment_data_voice_pack_form, com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment::new);
        FRAGMENTS.put(R.layout.fragment_data_voice_package_container, com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.SelectDataOrVoicePackageContainerFragment::new);
        FRAGMENTS.put(R.layout.fragment_date_range_picker, com.velvivan.brividex.Features.TransactionHistory.View.Fragment.DateRangePickerFragment::new);
        FRAGMENTS.put(R.layout.fragment_deals_from_particular_merchant, com.velvivan.brividex.Views.Fragments.Deals.DealsFromParticularMerchantFragment::new);
        FRAGMENTS.put(R.layout.fragment_deals_listing, com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing::new);
        // ADDMONEY with the DEBITCARD variant opens this card input screen, titled "Debit/Credit
        // Card".
        FRAGMENTS.put(R.layout.fragment_debit_credit_card, com.velvivan.brividex.Features.addMoney.debitCreditCard.DebitCreditCardUserInputFragment::new);
        // DEMAT opens this listing layout, not the fragment_dmat home entry further down; both
        // carry the title "Demat".
        FRAGMENTS.put(R.layout.fragment_demat_listing, com.velvivan.brividex.Features.Dmat.Views.DematListingFragment::new);
        FRAGMENTS.put(R.layout.fragment_direction_to_nearest_agent, app.ui.addmoney.QuasaVelFragment::new);
        FRAGMENTS.put(R.layout.fragment_dish_home, com.velvivan.brividex.Features.TV.dishhome.DishHomeFragment::new);
        FRAGMENTS.put(R.layout.fragment_dish_home_details, com.velvivan.brividex.Features.TV.dishhome.DishHomeDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_diyalo_mimevel_confirm, com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelConfirmFragment::new);
        FRAGMENTS.put(R.layout.fragment_diyalo_mimevel_user_input, com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_dynamic_feature_list, com.velvivan.brividex.Features.DynamicForm.View.DynamicFeatureListFragment::new);
        FRAGMENTS.put(R.layout.fragment_dmat, com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment::new);
        FRAGMENTS.put(R.layout.fragment_ecommerce, com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceFragment::new);
        FRAGMENTS.put(R.layout.fragment_electricity_confirm, com.velvivan.brividex.Views.Fragments.Electricity.ElectricityPaymentConfirmFragment::new);
        FRAGMENTS.put(R.layout.fragment_electricity_confirmm_new, com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityPaymentConfirmFragmentNew::new);
        FRAGMENTS.put(R.layout.fragment_electricity_user_input, com.velvivan.brividex.Views.Fragments.Electricity.ElectricityUserInputFragment::new);
        // Both the ELECTRICITY step and menu code 2005 open this newer input layout. The older
        // fragment_electricity_user_input above is not returned by either lookup in the shown
        // code.
        FRAGMENTS.put(R.layout.fragment_electricity_user_input_new, com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew::new);
        // This is the EMI step's result for any variant other than MAW, JAGADAMBA, HULAS and
        // HONDA, and menu code 2023 opens it too; its title is "EMI Payment".
        FRAGMENTS.put(R.layout.fragment_emi_payment_listing, com.velvivan.brividex.Views.Fragments.EMI.EMIPaymentListingFragment::new);
        FRAGMENTS.put(R.layout.fragment_employee_enroll, com.velvivan.brividex.Views.Fragments.Deals.EmployeeEnrollFragment::new);
        FRAGMENTS.put(R.layout.fragment_enter_password_v2, com.velvivan.brividex.OnBoarding.View.Fragment.EnterPasswordV2Fragment::new);
        FRAGMENTS.put(R.layout.fragment_eps_payment, com.velvivan.brividex.Views.Fragments.eps.EPSPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_error_kyc_document, com.velvivan.brividex.Features.kycV3.fragment.ErrorKYCDocumentFragment::new);
        // TICKETING opens this dashboard for every variant except MYTICKETS, which goes to
        // fragment_ticket_grouping instead; its title is "Event Ticketing".
        FRAGMENTS.put(R.layout.fragment_event_dashboard, com.velvivan.brividex.Features.lantetor.view.fragment.EventsDashboardFragment::new);
        FRAGMENTS.put(R.layout.fragment_event_details, com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_event_list, com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventsFragment::new);
        FRAGMENTS.put(R.layout.fragment_event_ticket_history, com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventTicketListFragment::new);
        FRAGMENTS.put(R.layout.fragment_event_ticketing_reciept, com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.LanteTorRecieptFragment::new);
        FRAGMENTS.put(R.layout.fragment_family_number, com.velvivan.brividex.Features.kycV3.fragment.FamilyNumberFragment::new);
        FRAGMENTS.put(R.layout.fragment_faq, com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments.FAQFragment::new);
        FRAGMENTS.put(R.layout.fragment_favorite_feature_list, com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureLIstFragment::new);
        // Besides this fragment entry, this layout id is handed to the activity that
        // createLaunchIntent starts for MIMEVEL, as the "fragmentId" extra, with "featureModel"
        // set to "water".
        FRAGMENTS.put(R.layout.fragment_feature_listing, com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.FeatureListingFragment::new);
        FRAGMENTS.put(R.layout.fragment_feature_search, com.velvivan.brividex.Features.home.featureSearch.view.FragmentFeatureSearch::new);
        FRAGMENTS.put(R.layout.fragment_fendafen_details, com.velvivan.brividex.Features.internet.palsnet.view.FendafenDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_fendafen_user_input, com.velvivan.brividex.Features.internet.palsnet.view.FendafenUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_fiber_world_communication_user_input, com.velvivan.brividex.Features.internet.fiberCommunication.view.FiberWorldCommunicationUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_flight_booking, com.velvivan.brividex.Views.Fragments.Airline.AirlineFragment::new);
        FRAGMENTS.put(R.layout.fragment_flight_details, com.velvivan.brividex.Views.Fragments.Airline.AirlineFlightDetails::new);
        // createLaunchIntent starts AIRLINES with this id as "fragmentId" and the literal title
        // "Flight Booking". That is the same text TITLES holds for this layout, so the title
        // lookup and the intent extra give the same text.
        FRAGMENTS.put(R.layout.fragment_flight_home, com.velvivan.brividex.Views.Fragments.Airline.FlightSearchHomeFragment::new);
        FRAGMENTS.put(R.layout.fragment_flight_listing, com.velvivan.brividex.Views.Fragments.Airline.FlightListingFragment::new);
        FRAGMENTS.put(R.layout.fragment_flight_reciept, com.velvivan.brividex.Views.Fragments.Airline.AirlineFlightReceipt::new);
        FRAGMENTS.put(R.layout.fragment_flightbooking_history, com.velvivan.brividex.Views.Fragments.Movies.MovieTicketBookingHistoryFragment::new);
        FRAGMENTS.put(R.layout.fragment_forgot_password_or_mpin, com.velvivan.brividex.OnBoarding.View.Fragment.ForgotPasswordOrMpinFragment::new);
        FRAGMENTS.put(R.layout.fragment_form_based_internet_payment, com.velvivan.brividex.Features.InternetPayment.Views.FormBaseInternetPayment::new);
        FRAGMENTS.put(R.layout.fragment_general_insurance_details, com.velvivan.brividex.Features.InsurancePremium.generalInsurance.view.GeneralInsuranceDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_general_insurance_user_input, com.velvivan.brividex.Features.InsurancePremium.generalInsurance.view.GeneralInsuranceUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_generic_merchant, app.merchant.pay.MerchantPayParentFragment::new);
        FRAGMENTS.put(R.layout.fragment_generic_transction_success, com.velvivan.brividex.Views.Fragments.GenericTransactionCompleteFragmentV2::new);
        FRAGMENTS.put(R.layout.fragment_gift_card, com.velvivan.brividex.Features.giftcard.view.fragment.GiftCardFragment::new);
        FRAGMENTS.put(R.layout.fragment_governement_services_user_input, com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentServiceUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_government_payment_listing, com.velvivan.brividex.Views.Fragments.eps.GovernmentPaymentListingFragment::new);
        FRAGMENTS.put(R.layout.fragment_government_payment_user_input, com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentPaymentUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_heart_sun_details, com.velvivan.brividex.Views.Fragments.mimevel_container.HeartsSun.HeartSunDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_hetauda_details, com.velvivan.brividex.Views.Fragments.mimevel_container.Hetauda.HetaudaDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_honda_emi, com.velvivan.brividex.Views.Fragments.EMI.Honda.HondaEMIPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_hulas_emi_payment, com.velvivan.brividex.Features.emi.hulas.HulasEMIPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_hons, com.velvivan.brividex.Views.Fragments.Internet.HONS.HonsBillPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_icn_redeem, com.velvivan.brividex.Views.Fragments.ICN.ICNRedeemFragment::new);
        FRAGMENTS.put(R.layout.fragment_ime_life_renewal, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal.ImeLifeInsuranceRenewalBillFetchFragment::new);
        FRAGMENTS.put(R.layout.fragment_ime_life_renewal_details, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal.ImeLifeRenewalDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_ime_otp_validate_v2, com.velvivan.brividex.OnBoarding.View.Fragment.IMEOTPValidateV2Fragment::new);
        FRAGMENTS.put(R.layout.fragment_ime_paisa_card_dashboard, com.velvivan.brividex.Features.nearex.views.IMEPaisaCardDashboardFragment::new);
        FRAGMENTS.put(R.layout.fragment_ime_signup_v2, com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment::new);
        FRAGMENTS.put(R.layout.fragment_imecontrolno, com.velvivan.brividex.Views.Fragments.AddMoneyV2.IMEControlNumber::new);
        FRAGMENTS.put(R.layout.fragment_income_details, com.velvivan.brividex.Features.kycV3.fragment.IncomeDetailFragment::new);
        // This is the INTERNET step's result for a variant without a case of its own, and menu
        // code 2003 opens it as well; its title is "Internet".
        FRAGMENTS.put(R.layout.fragment_internet_listing, com.velvivan.brividex.Views.Fragments.Internet.InternetListingFragment::new);
        FRAGMENTS.put(R.layout.fragment_invite_friend_options, com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteFriendOptionsFragment::new);
        FRAGMENTS.put(R.layout.fragment_invite_friends, app.ui.language.InviteFriendsFragment::new);
        // SENDMONEY with the INVITE variant opens this screen. It shares the title "Invite Friend"
        // with fragment_invite_friends.
        FRAGMENTS.put(R.layout.fragment_invite_friends_get_reward, com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteFriendAndGetRewardFragment::new);
        FRAGMENTS.put(R.layout.fragment_invite_history_listing, com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteHistoryListingFragment::new);
        FRAGMENTS.put(R.layout.fragment_invite_request_money, com.velvivan.brividex.Features.requestmoney.View.Fragment.InviteRequestMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_invoice_request_money, com.velvivan.brividex.Features.requestmoney.View.Fragment.InvoiceRequestMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_jagadamba_emi_payment, com.velvivan.brividex.Views.Fragments.EMI.jagadamba.JagadambaEMIUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_jyoti_insurance_details, com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_jyoti_insurance_user_input, com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_keypad_request_money, com.velvivan.brividex.Features.requestmoney.View.Fragment.KeypadRequestMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_kyc_complete, com.velvivan.brividex.Features.kycV3.fragment.KYCCompletedFragment::new);
        FRAGMENTS.put(R.layout.fragment_kyc_document_form, com.velvivan.brividex.Features.kycV3.fragment.KYCDcoumentFormFragment::new);
        FRAGMENTS.put(R.layout.fragment_kyc_document_preview, com.velvivan.brividex.Features.kycV3.fragment.KYCDocumentPreviewFragment::new);
        FRAGMENTS.put(R.layout.fragment_kyc_location_form, com.velvivan.brividex.Features.kycV3.fragment.KYCLocationFormFragment::new);
        FRAGMENTS.put(R.layout.fragment_kyc_personal_form, com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment::new);
        FRAGMENTS.put(R.layout.fragment_kyc_success, com.velvivan.brividex.Features.kycV3.fragment.KYCVerfiedSuccessFragment::new);
        // The LANDLINE step and menu code 2002 both open this layout, titled "Landline".
        FRAGMENTS.put(R.layout.fragment_landline, com.velvivan.brividex.Views.Fragments.Landline.LandlineFragment::new);
        FRAGMENTS.put(R.layout.fragment_language, com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments.LanguageFragment::new);
        FRAGMENTS.put(R.layout.fragment_link_bank_account, com.velvivan.brividex.Features.banklink.fragment.BankLinkMobileBankingFragment::new);
        FRAGMENTS.put(R.layout.fragment_link_bank_user_input, com.velvivan.brividex.Features.banklink.fragment.LinkBankUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_lokstar_candidates, com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarCandidateListFragment::new);
        FRAGMENTS.put(R.layout.fragment_lokstar_event_details, com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarEventDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_loop_internet, com.velvivan.brividex.Features.internet.loop.view.LoopInternetFragment::new);
        FRAGMENTS.put(R.layout.fragment_loop_internet_bill_details, com.velvivan.brividex.Features.internet.loop.view.LoopInternetBillDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_lumbini_insurance, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.LumbiniInsurance.LumbiniInsuranceFragment::new);
        FRAGMENTS.put(R.layout.fragment_manage_card, com.velvivan.brividex.Features.visaCard.View.Fragment.ManageCardFragment::new);
        FRAGMENTS.put(R.layout.fragment_manakamana_ticket, com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment::new);
        FRAGMENTS.put(R.layout.fragment_map, app.ui.base.MapFragment::new);
        FRAGMENTS.put(R.layout.fragment_maw_emi_payment, com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_membership_info, com.velvivan.brividex.Views.Fragments.RewardPointSystem.MembershipInfoFragment::new);
        FRAGMENTS.put(R.layout.fragment_merchant_payment, com.velvivan.brividex.Views.Fragments.QrTab.MerchantPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_merchant_payment_unionpay, com.velvivan.brividex.Views.Fragments.QrTab.MerchantPaymentUnionFragment::new);
        FRAGMENTS.put(R.layout.fragment_merotv_user_input, com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_metrolink_tv, com.velvivan.brividex.Views.Fragments.CydaFen.MetrolinkTvFragment::new);
        FRAGMENTS.put(R.layout.fragment_mimevel_confirm, com.velvivan.brividex.Views.Fragments.mimevel_container.Mimevel.MimevelPaymentConfirmFragment::new);
        // MIMEVEL opens this container for any variant except NEPAL, and menu code 2019 opens it
        // too.
        FRAGMENTS.put(R.layout.fragment_mimevel_container, com.velvivan.brividex.Views.Fragments.mimevel_container.MimevelListingFragment::new);
        FRAGMENTS.put(R.layout.fragment_mimevel_user_input, com.velvivan.brividex.Views.Fragments.Mimevel.MimevelUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_mobile_number_tab, com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.MobileNumberTab::new);
        FRAGMENTS.put(R.layout.fragment_mobile_or_banking, com.velvivan.brividex.Views.Fragments.AddMoneyV2.MobileOrInternetBankingFragment::new);
        // MOBILETOPUP and menu code 2001 both land here, so either route gives the title "Mobile
        // Recharge".
        FRAGMENTS.put(R.layout.fragment_mobile_recharge_new, com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew::new);
        FRAGMENTS.put(R.layout.fragment_mobile_recharge_user_input_v2, com.velvivan.brividex.Views.Fragments.MobileRechargeV2.MobileRechargeV2UserInput::new);
        FRAGMENTS.put(R.layout.fragment_movie_details_new, com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_movie_home, com.velvivan.brividex.Views.Fragments.Movies.MovieHomeFragment::new);
        FRAGMENTS.put(R.layout.fragment_movie_invoice, com.velvivan.brividex.Views.Fragments.Movies.MovieInvoiceFragment::new);
        FRAGMENTS.put(R.layout.fragment_movie_list, com.velvivan.brividex.Views.Fragments.Movies.MovieListFragment::new);
        FRAGMENTS.put(R.layout.fragment_movie_seat, com.velvivan.brividex.Views.Fragments.Movies.SeatFragment::new);
        FRAGMENTS.put(R.layout.fragment_movie_ticket, com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment::new);
        FRAGMENTS.put(R.layout.fragment_movie_web, com.velvivan.brividex.Views.Fragments.Movies.HallInWebViewFragment::new);
        FRAGMENTS.put(R.layout.fragment_mpin, com.velvivan.brividex.Views.Fragments.CustomerRegister.MPINFragment::new);
        FRAGMENTS.put(R.layout.fragment_mpinverify, com.velvivan.brividex.Views.Fragments.CustomerRegister.MPINVerifyFragment::new);
        FRAGMENTS.put(R.layout.fragment_my_bank, com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment.MyBankFragment::new);
        FRAGMENTS.put(R.layout.fragment_my_life_insureance, com.velvivan.brividex.Views.Fragments.MyInsurance.MyInsuranceFragment::new);
        // ADDMONEY with the CONNECTIPS variant opens this layout, which has a TITLES entry of its
        // own.
        FRAGMENTS.put(R.layout.fragment_nchl, com.velvivan.brividex.Views.Fragments.AddMoneyV2.NCHLFragment::new);
        FRAGMENTS.put(R.layout.fragment_nearby_deals, com.velvivan.brividex.Views.Fragments.Deals.DealsFromParticularMerchantFragment::new);
        FRAGMENTS.put(R.layout.fragment_nearest_agent_viewer, com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment::new);
        FRAGMENTS.put(R.layout.fragment_nepal_life_insurance, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance.NepalLifeInsuranceBillFetchFragment::new);
        FRAGMENTS.put(R.layout.fragment_nepal_life_insurance_details, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance.NepalLifeInsuranceDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_nepal_mimevel_sanstha_bill, com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelBillFragment::new);
        FRAGMENTS.put(R.layout.fragment_nepal_mimevel_sanstha_bill_details, com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaBillDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_nepal_mimevel_sanstha_user_input, com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaUserInputFragment::new);
        // TV with the GARLAVEL variant returns this layout. It has no TITLES entry, so the toolbar
        // falls back to the default title.
        FRAGMENTS.put(R.layout.fragment_net_tv_bill_fetch, com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelBillFetchFragment::new);
        // SENDMONEY with the BANKDEPOSIT variant opens this newer deposit screen rather than
        // fragment_bank_deposit_via_send_money; both are titled "Bank Deposit".
        FRAGMENTS.put(R.layout.fragment_new_bank_deposit_via_send_money, com.velvivan.brividex.Features.BankDeposit.view.NewBankDepositFromSendMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_new_login_v2, com.velvivan.brividex.OnBoarding.View.Fragment.LoginV2Fragment::new);
        // SENDMONEY with the MYQR variant opens this layout, titled "QR".
        FRAGMENTS.put(R.layout.fragment_new_qr, com.velvivan.brividex.Features.newqr.FragmentNewQr::new);
        FRAGMENTS.put(R.layout.fragment_new_transaction_review, com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment::new);
        // The NEWS step opens this layout, titled "News".
        FRAGMENTS.put(R.layout.fragment_news, com.velvivan.brividex.Features.news.view.fragment.NewsFragment::new);
        FRAGMENTS.put(R.layout.fragment_nlg_insurance_bill_fetch, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG.NLGInsuranceBillFetchFragment::new);
        FRAGMENTS.put(R.layout.fragment_nlg_insurance_details, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG.NLGInsuranceDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_non_ime_pay_user, com.velvivan.brividex.Features.sendmoney.view.fragment.NonBriviDexUserFragment::new);
        FRAGMENTS.put(R.layout.fragment_norvolor_confirm, com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorConfirmationFragment::new);
        FRAGMENTS.put(R.layout.fragment_norvolor_user_input, com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_notification, com.velvivan.brividex.Views.Fragments.Notification.NotificationFragment::new);
        FRAGMENTS.put(R.layout.fragment_notification_messages, com.velvivan.brividex.Views.Fragments.Notification.NotificationMessageFragment::new);
        FRAGMENTS.put(R.layout.fragment_nt_fiber, com.velvivan.brividex.Views.Fragments.Internet.NTFiber.NTFiberFragment::new);
        FRAGMENTS.put(R.layout.fragment_on_board, com.velvivan.brividex.Views.Fragments.OnBoardV2.OnBoardFragment::new);
        FRAGMENTS.put(R.layout.fragment_on_board_language_select, com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardLanguageSelectFragment::new);
        FRAGMENTS.put(R.layout.fragment_on_board_pay_bills, com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardPayBillsFragment::new);
        FRAGMENTS.put(R.layout.fragment_on_board_sign_up, com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardSignUpFragment::new);
        FRAGMENTS.put(R.layout.fragment_on_boarding_send_pay, com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardSendReceiveFragment::new);
        FRAGMENTS.put(R.layout.fragment_onestep_verification, com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment::new);
        FRAGMENTS.put(R.layout.fragment_other_bank, com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment.OtherBankFragment::new);
        FRAGMENTS.put(R.layout.fragment_otp_bank_link, com.velvivan.brividex.Features.banklink.fragment.OTPBankLinkFragment::new);
        FRAGMENTS.put(R.layout.fragment_otp_bok, com.velvivan.brividex.Views.Fragments.AddMoney.OTPBokFragment::new);
        FRAGMENTS.put(R.layout.fragment_otp_confirm_email, com.velvivan.brividex.Features.EmailConfirmation.Fragment.ConfirmOTPFromEmailFragment::new);
        FRAGMENTS.put(R.layout.fragment_particular_deals_from_particular_merchant, com.velvivan.brividex.Views.Fragments.Deals.ParticularDealsFromParticularMerchantFragment::new);
        FRAGMENTS.put(R.layout.fragment_passenger_detail, com.velvivan.brividex.Views.Fragments.Airline.PassengerDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_passenger_detail_info, com.velvivan.brividex.zenlatro.view.fragment.PassengerBreakDownInfo::new);
        FRAGMENTS.put(R.layout.fragment_pay_with_qr_or_manually, com.velvivan.brividex.Views.Fragments.Deals.FragmentPayWithQRFromDeals::new);
        FRAGMENTS.put(R.layout.fragment_physical_card_management, app.visacard.listeners.PhysicalCardManagementFragment::new);
        FRAGMENTS.put(R.layout.fragment_physical_card_ready_to_use, com.velvivan.brividex.Features.visaCard.View.Fragment.PhysicalCardReadyToUseFragment::new);
        FRAGMENTS.put(R.layout.fragment_physical_set_pin_webview, com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentSetPinWebView::new);
        FRAGMENTS.put(R.layout.fragment_pokhara, com.velvivan.brividex.Views.Fragments.Internet.PokharaNet.PokharaBillPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_prabhh_internet_home, com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetHomeFragment::new);
        FRAGMENTS.put(R.layout.fragment_prabhu_tv_home, com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuTvHomeFragment::new);
        FRAGMENTS.put(R.layout.fragment_premier_insurance_bill_fetch, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance.PremierInsuranceBillFetchFragment::new);
        FRAGMENTS.put(R.layout.fragment_premier_insurance_details, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance.PremierInsuranceBillDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_previlage_confirm, com.velvivan.brividex.Views.Fragments.OnBoardV2.PrevilageCardConfirmFragment::new);
        FRAGMENTS.put(R.layout.fragment_profileimage_v2, com.velvivan.brividex.Views.Fragments.OnBoardV2.ProfileSelectionFragment::new);
        // PROFILE returns this layout whatever the variant is, a null variant included.
        FRAGMENTS.put(R.layout.fragment_profile_v2, com.velvivan.brividex.Views.Fragments.ProfileFragmentV2::new);
        FRAGMENTS.put(R.layout.fragment_qr_transaction_select, com.velvivan.brividex.Views.Fragments.QrTransactionSelectFragment::new);
        // Menu code 2034 opens this input screen, which has no title entry.
        FRAGMENTS.put(R.layout.fragment_ralrirel_user_input, com.velvivan.brividex.Features.ralrirel.fragment.RALRIRELUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_receive_money_detail, com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_receive_money_from_remit, com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment::new);
        FRAGMENTS.put(R.layout.fragment_recieve_gift, com.velvivan.brividex.Features.giftcard.view.fragment.ReceivedGiftFragment::new);
        FRAGMENTS.put(R.layout.fragment_recieve_money, com.velvivan.brividex.Views.Fragments.RecieveMoney.RecieveMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_redeem_product_details, com.velvivan.brividex.Views.Fragments.RewardPointSystem.RedeemProductDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_referral_history, com.velvivan.brividex.Features.InviteFriends.View.Fragment.InvitedFriendHistoryFragment::new);
        FRAGMENTS.put(R.layout.fragment_reliable_details, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance.ReliableInsuranceDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_reliable_insurance, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance.ReliableInsuranceBillFetchFragment::new);
        FRAGMENTS.put(R.layout.fragment_reliant_internet, com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetFragment::new);
        FRAGMENTS.put(R.layout.fragment_reliant_internet_bill_details, com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetBillDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_remit_agent_list, com.velvivan.brividex.Features.Remittance.View.Fragment.RemitAgentListFragment::new);
        FRAGMENTS.put(R.layout.fragment_remit_error_screen, com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment::new);
        FRAGMENTS.put(R.layout.fragment_remit_load_money_receipt, com.velvivan.brividex.Features.Remittance.View.Fragment.RemitReceiptFragment::new);
        FRAGMENTS.put(R.layout.fragment_remit_load_money_success, com.velvivan.brividex.Features.Remittance.View.Fragment.RemittanceLoadMoneySuccessFragment::new);
        FRAGMENTS.put(R.layout.fragment_remittance_home, com.velvivan.brividex.Features.Remittance.View.Fragment.RemittanceHomeFragment::new);
        FRAGMENTS.put(R.layout.fragment_request_for_change, com.velvivan.brividex.Views.Fragments.Airline.AirlineTicketCancellation::new);
        FRAGMENTS.put(R.layout.fragment_request_money, com.velvivan.brividex.Views.Fragments.RequestMoney.RequestMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_request_money_details, com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_request_money_log_list, com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyLogListFragment::new);
        FRAGMENTS.put(R.layout.fragment_request_monye_add_purpose, com.velvivan.brividex.Features.requestmoney.View.Fragment.AddPurposeFragment::new);
        FRAGMENTS.put(R.layout.fragment_reset_pin, com.velvivan.brividex.Views.Fragments.Security.ResetPinFragment::new);
        // Menu code 2004 opens this layout. With no TITLES entry, getLocalizedTitle("2004")
        // returns the fallback title.
        FRAGMENTS.put(R.layout.fragment_restaurant, restaurant.listeners.RestaurantPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_reward_point, com.velvivan.brividex.Views.Fragments.RewardPointSystem.RewardPointFragment::new);
        FRAGMENTS.put(R.layout.fragment_sagarmatha_details, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.SagarmathaInsurance.SagarmathaInsuranceDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_search, com.velvivan.brividex.Views.Fragments.HomeScreen.SearchFragment::new);
        FRAGMENTS.put(R.layout.fragment_search_contact_request_money, com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_search_new, com.velvivan.brividex.Features.newqr.NewSearchFragment::new);
        // The FINGERPRINT step opens this security layout, titled "Security".
        FRAGMENTS.put(R.layout.fragment_security, com.velvivan.brividex.Views.Fragments.Security.SecurityFragment::new);
        FRAGMENTS.put(R.layout.fragment_security_question, com.velvivan.brividex.Views.Fragments.Security.SetSecurityQuestionFragment::new);
        FRAGMENTS.put(R.layout.fragment_select_source_money, com.velvivan.brividex.Views.Fragments.AddMoney.SelectSourceMoneyFragment::new);
        FRAGMENTS.put(R.layout.fragment_select_your_gender, com.velvivan.brividex.OnBoarding.View.Fragment.SelectGenderFragment::new);
        FRAGMENTS.put(R.layout.fragment_selection_document, app.onboard.listeners.SelectionDocumentFragment::new);
        FRAGMENTS.put(R.layout.fragment_send_money, com.velvivan.brividex.Views.Fragments.SendMoney.SendMoneyFragment::new);
        // For SENDREQUEST, getLayoutForService picks between this permission screen and the
        // contact list four lines below, depending on whether READ_CONTACTS is granted at the
        // moment of the call.
        FRAGMENTS.put(R.layout.fragment_send_money_check_permission, com.velvivan.brividex.Features.SendAndRequest.View.Fragment.CheckContactPermissionFragment::new);
        FRAGMENTS.put(R.layout.fragment_send_money_dashboard, com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyDashboardFragment::new);
        FRAGMENTS.put(R.layout.fragment_send_money_options, com.velvivan.brividex.Views.Fragments.SendMoney.SendMoneyViaBankDepositFragment::new);
        // SENDMONEY with the BRIVIDEXWALLET variant opens this screen, titled "Send Money".
        FRAGMENTS.put(R.layout.fragment_send_money_throuh_ime_or_cashpickup, com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment::new);
        FRAGMENTS.put(R.layout.fragment_send_or_request_contact_list, com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment::new);
        FRAGMENTS.put(R.layout.fragment_sent_received_request_money, com.velvivan.brividex.Features.requestmoney.View.Fragment.FragmentRequestMoneySentReceived::new);
        FRAGMENTS.put(R.layout.fragment_service_list, com.velvivan.brividex.Features.TransactionHistory.View.Fragment.ServicesBottomSheetDialogFragment::new);
        // Menu code 2007 reaches this layout, which has no title of its own.
        FRAGMENTS.put(R.layout.fragment_shops, app.shop.handlers.ShopPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_signup, com.velvivan.brividex.Views.Fragments.OnBoardV2.SignupFragment::new);
        FRAGMENTS.put(R.layout.fragment_sim_tv, com.velvivan.brividex.Views.Fragments.CydaFen.SimTVFragment::new);
        FRAGMENTS.put(R.layout.fragment_sky_tv, com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_sky_tv_confirm, com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikPaymentConfirmFragment::new);
        FRAGMENTS.put(R.layout.fragment_start_exploring, com.velvivan.brividex.Views.Fragments.CustomerRegister.StartExploringFragment::new);
        FRAGMENTS.put(R.layout.fragment_start_merchant_payment_from_deals, com.velvivan.brividex.Views.Fragments.Deals.FragmentStartPaymentToMerchantFromDeals::new);
        FRAGMENTS.put(R.layout.fragment_support_v2, com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments.SupportFragmentV2::new);
        FRAGMENTS.put(R.layout.fragment_surya_insurance_user_input, com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view.SuryaInsuranceUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_sync_contact_permission, com.velvivan.brividex.Features.requestmoney.View.Fragment.SyncContactPermissionFragment::new);
        FRAGMENTS.put(R.layout.fragment_tallatia, com.velvivan.brividex.Views.Fragments.Internet.TallatiaFragment::new);
        // Two routes share this layout: INTERNET with TALLATIA, and TV with SUBISUTV. Both
        // therefore build the same fragment class and show the title "Tallatia", and this table
        // keeps no record of which variant chose it.
        FRAGMENTS.put(R.layout.fragment_tallatia_direct, com.velvivan.brividex.Features.internet.subisu.view.TallatiaDirectFragment::new);
        FRAGMENTS.put(R.layout.fragment_techminds, com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_techminds_confirm, com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsConfirmationFragment::new);
        // TICKETING with the MYTICKETS variant opens this layout. Its title "My Tickets" is shared
        // with fragment_event_ticket_history.
        FRAGMENTS.put(R.layout.fragment_ticket_grouping, com.velvivan.brividex.Views.Fragments.Notification.TicketsGroupingFragment::new);
        FRAGMENTS.put(R.layout.fragment_tickets_details, com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.TicketsDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_track_money_details, com.velvivan.brividex.Features.Remittance.View.Fragment.TrackMoneyDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_traffic_fine_details, com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexDetailFragment::new);
        // Menu code 2038 opens this payment form, which has no TITLES entry.
        FRAGMENTS.put(R.layout.fragment_traffic_fine_payment_form, com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexPaymentFormFragment::new);
        FRAGMENTS.put(R.layout.fragment_transaction_complete_v2, com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete.TransactionCompleteFragmentV2::new);
        FRAGMENTS.put(R.layout.fragment_transaction_details, com.velvivan.brividex.Features.Remittance.View.Fragment.TransactionDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_transaction_history_detail, com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryDetailFragment::new);
        FRAGMENTS.put(R.layout.fragment_transaction_history_list, com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment::new);
        FRAGMENTS.put(R.layout.fragment_transaction_report, com.velvivan.brividex.Features.TransactionHistory.View.Fragment.FragmentTransactionReport::new);
        FRAGMENTS.put(R.layout.fragment_transaction_review_v2, com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2::new);
        // Menu code 3013 opens this layout, titled "Transfer to Bank".
        FRAGMENTS.put(R.layout.fragment_transfer_to_bank, com.velvivan.brividex.Views.Fragments.TransferToBank.TransferToBankFragment::new);
        FRAGMENTS.put(R.layout.fragment_traveller_count, com.velvivan.brividex.Views.Fragments.Airline.AirlineTravellerCounter::new);
        FRAGMENTS.put(R.layout.fragment_upgrade_your_wallet_eligible, com.velvivan.brividex.Views.Fragments.CytaTra.CytaTraEligibleFragment::new);
        FRAGMENTS.put(R.layout.fragment_upgrade_your_wallet_ineligible, com.velvivan.brividex.Views.Fragments.CytaTra.CytaTraIneligibleFragment::new);
        FRAGMENTS.put(R.layout.fragment_verify_identity, com.velvivan.brividex.Features.visaCard.View.Fragment.VerifyIdentityFragment::new);
        FRAGMENTS.put(R.layout.fragment_virtual_card_management, com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualCardManagement::new);
        FRAGMENTS.put(R.layout.fragment_virtual_net, com.velvivan.brividex.Views.Fragments.Internet.virtual_net.VirtualNetBillPaymentFragment::new);
        FRAGMENTS.put(R.layout.fragment_virtual_visa_card, com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualVisaCard::new);
        FRAGMENTS.put(R.layout.fragment_visa_card_limit, com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentCardLimit::new);
        FRAGMENTS.put(R.layout.fragment_voting_candidates, com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingCandidateListFragment::new);
        FRAGMENTS.put(R.layout.fragment_voting_details, com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingDetailsFragment::new);
        FRAGMENTS.put(R.layout.fragment_voting_list, com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingFragment::new);
        FRAGMENTS.put(R.layout.fragment_voting_packages, com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingPackagesFragment::new);
        // Menu codes 3008 and 3009 both map to this one layout, so they build the same fragment
        // class and get the same fallback title. Anything that tells the two codes apart has to
        // come from data the caller passes on, not from these tables.
        FRAGMENTS.put(R.layout.fragment_wallet, com.velvivan.brividex.Views.Fragments.HomeScreen.WalletFragmentV2::new);
        FRAGMENTS.put(R.layout.fragment_webview, com.velvivan.brividex.Views.Fragments.Webview.WebViewFragment::new);
        FRAGMENTS.put(R.layout.fragment_wimax, com.velvivan.brividex.Views.Fragments.Internet.Wimax.WimaxFragment::new);
        // The WITHDRAWMONEY step and menu code 3007 both open this layout, titled "Withdraw
        // Money".
        FRAGMENTS.put(R.layout.fragment_withdraw_money, com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyNewFragment::new);
        FRAGMENTS.put(R.layout.fragment_withdraw_money_amount_input, com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyAmountFragment::new);
        FRAGMENTS.put(R.layout.fragment_worldlink, com.velvivan.brividex.Views.Fragments.Internet.WorldLink.WorldLinkUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_zalmedex, com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexUserInputFragment::new);
        FRAGMENTS.put(R.layout.fragment_zalmedex_confirm, com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexConfirmFragment::new);
        FRAGMENTS.put(R.layout.fragment_zenlatro_reciept, com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketReciept::new);
        FRAGMENTS.put(R.layout.fragment_zenlatro_ticket, com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment::new);
        FRAGMENTS.put(R.layout.generate_virtual_card, com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentGenerateVirtualCard::new);
        FRAGMENTS.put(R.layout.insurance_payment_direct_fragment, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment::new);
        // The INSURANCE step gets no layout (-1) from getLayoutForService. createLaunchIntent
        // passes this listing layout as "fragmentId" with the title "Insurance".
        FRAGMENTS.put(R.layout.insurance_premium_listing, com.velvivan.brividex.Features.InsurancePremium.View.Fragment.InsurancePaymentListingFragment::new);
        FRAGMENTS.put(R.layout.invitation_code_bottomsheet, com.velvivan.brividex.OnBoarding.View.Fragment.InvitationCodeBottomSheetFragment::new);
        FRAGMENTS.put(R.layout.kyc_verification_bottomsheet, com.velvivan.brividex.OnBoarding.View.Fragment.KYCVerificationBottomSheetFragment::new);
        FRAGMENTS.put(R.layout.partner_list_bottomsheet, com.velvivan.brividex.Features.Remittance.View.Fragment.PartnerListBottomSheetFragment::new);
        FRAGMENTS.put(R.layout.result_fragment, com.velvivan.brividex.Views.Fragments.Result.ResultFragment::new);
        FRAGMENTS.put(R.layout.reward_bottom_sheet_layout, app.reward.ui.RewardBottomSheetFragment::new);
        FRAGMENTS.put(R.layout.transaction_cancel_menu_bottomsheet, com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionCancelMenuBottomSheet::new);
        FRAGMENTS.put(R.layout.user_exists_bottomsheet, com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment::new);
        FRAGMENTS.put(R.layout.wallet_pin_fragment, com.velvivan.brividex.Views.Fragments.WalletPin.WalletPinFragment::new);
        // A layout missing from this table, such as the activity_movie_home id that the MOVIE
        // intent carries, gets null from createFragmentForLayout, so callers must check for null
        // before adding the fragment.
        FRAGMENTS.put(R.layout.warning_message_bottomsheet, com.velvivan.brividex.Features.BankDeposit.view.WarningBottomSheet::new);

        // Titles are plain string literals, returned as written with no string-resource lookup, so
        // the app's language setting does not change them. A layout missing from this map gets the
        // fallback from getTitleForLayout, and a second put for the same layout would replace the
        // first.
        TITLES.put(R.layout.fragment_add_money, "Add Money");
        TITLES.put(R.layout.fragment_adsl, "ADSL");
        TITLES.put(R.layout.fragment_afterqrscan_fragment_tab, "Send Money");
        TITLES.put(R.layout.fragment_agent_list_bottom_sheet, "Nearby Agents");
        TITLES.put(R.layout.fragment_arrownet, "ArrowNet");
        TITLES.put(R.layout.fragment_arrownet_confirm, "ArrowNet");
        TITLES.put(R.layout.fragment_available_bank_list, "Link Bank");
        TITLES.put(R.layout.fragment_bank_deposit, "Bank Deposit");
        TITLES.put(R.layout.fragment_bank_deposit_via_send_money, "Bank Deposit");
        TITLES.put(R.layout.fragment_bank_setting, "Bank Setting");
        TITLES.put(R.layout.fragment_broker_payment_user_input, "Broker Payment");
        TITLES.put(R.layout.fragment_cablecar_container, "Cable Car");
        TITLES.put(R.layout.fragment_classic_tech_confirm, "Classic Tech");
        TITLES.put(R.layout.fragment_classic_tech_username_input, "Classic Tech");
        TITLES.put(R.layout.fragment_credit_card_user_input, "Credit Card Payment");
        // This key is the package container layout, not fragment_data_voice_pack_form, which is
        // the layout that NCELLDATA and menu code 2031 resolve to.
        TITLES.put(R.layout.fragment_data_voice_package_container, "Data & Voice Package");
        TITLES.put(R.layout.fragment_deals_from_particular_merchant, "Deals");
        TITLES.put(R.layout.fragment_debit_credit_card, "Debit/Credit Card");
        TITLES.put(R.layout.fragment_dish_home, "DishHome");
        TITLES.put(R.layout.fragment_diyalo_mimevel_confirm, "Diyalo Mimevel");
        TITLES.put(R.layout.fragment_diyalo_mimevel_user_input, "Diyalo Mimevel");
        TITLES.put(R.layout.fragment_dmat, "Demat");
        TITLES.put(R.layout.fragment_demat_listing, "Demat");
        TITLES.put(R.layout.fragment_ecommerce, "Shopping");
        TITLES.put(R.layout.fragment_electricity_confirm, "Electricity");
        TITLES.put(R.layout.fragment_electricity_confirmm_new, "Electricity");
        TITLES.put(R.layout.fragment_electricity_user_input, "Electricity");
        TITLES.put(R.layout.fragment_electricity_user_input_new, "Electricity");
        TITLES.put(R.layout.fragment_emi_payment_listing, "EMI Payment");
        TITLES.put(R.layout.fragment_eps_payment, "EPS Payment");
        TITLES.put(R.layout.fragment_event_dashboard, "Event Ticketing");
        TITLES.put(R.layout.fragment_event_list, "Events");
        TITLES.put(R.layout.fragment_event_ticket_history, "My Tickets");
        TITLES.put(R.layout.fragment_favorite_feature_list, "Favorites");
        TITLES.put(R.layout.fragment_feature_search, "Search");
        TITLES.put(R.layout.fragment_fendafen_user_input, "Fendafen");
        TITLES.put(R.layout.fragment_fiber_world_communication_user_input, "Fiber World Communication");
        TITLES.put(R.layout.fragment_flight_home, "Flight Booking");
        TITLES.put(R.layout.fragment_general_insurance_user_input, "General Life Insurance");
        TITLES.put(R.layout.fragment_generic_merchant, "Merchant Payment");
        TITLES.put(R.layout.fragment_gift_card, "Gift Card");
        TITLES.put(R.layout.fragment_honda_emi, "Syakar Investment");
        TITLES.put(R.layout.fragment_hons, "HONS");
        TITLES.put(R.layout.fragment_hulas_emi_payment, "Hulas");
        TITLES.put(R.layout.fragment_internet_listing, "Internet");
        TITLES.put(R.layout.fragment_invite_friends, "Invite Friend");
        TITLES.put(R.layout.fragment_invite_friends_get_reward, "Invite Friend");
        TITLES.put(R.layout.fragment_invite_history_listing, "Invite History");
        TITLES.put(R.layout.fragment_invoice_request_money, "Request Money");
        TITLES.put(R.layout.fragment_jagadamba_emi_payment, "Jagadamba EMI");
        TITLES.put(R.layout.fragment_jyoti_insurance_user_input, "Jyoti Life Insurance");
        TITLES.put(R.layout.fragment_landline, "Landline");
        TITLES.put(R.layout.fragment_link_bank_user_input, "Link Bank");
        TITLES.put(R.layout.fragment_lokstar_event_details, "Wallet Nepal Lok Star");
        TITLES.put(R.layout.fragment_loop_internet, "Loop Internet");
        TITLES.put(R.layout.fragment_manage_card, "Manage Card");
        TITLES.put(R.layout.fragment_maw_emi_payment, "MAW EMI");
        TITLES.put(R.layout.fragment_merchant_payment, "Merchant Payment");
        TITLES.put(R.layout.fragment_merchant_payment_unionpay, "Merchant Payment");
        TITLES.put(R.layout.fragment_merotv_user_input, "Mero TV");
        TITLES.put(R.layout.fragment_metrolink_tv, "Metrolink TV");
        TITLES.put(R.layout.fragment_mimevel_confirm, "Mimevel");
        TITLES.put(R.layout.fragment_mimevel_container, "Mimevel");
        TITLES.put(R.layout.fragment_mimevel_user_input, "Mimevel");
        // This screen and fragment_add_money both carry "Add Money", so the toolbar text alone
        // does not tell them apart.
        TITLES.put(R.layout.fragment_mobile_or_banking, "Add Money");
        TITLES.put(R.layout.fragment_mobile_recharge_new, "Mobile Recharge");
        TITLES.put(R.layout.fragment_mobile_recharge_user_input_v2, "Mobile Recharge");
        TITLES.put(R.layout.fragment_nchl, "Connect IPS");
        TITLES.put(R.layout.fragment_nepal_mimevel_sanstha_user_input, "Nepal Mimevel Sanstha");
        TITLES.put(R.layout.fragment_new_bank_deposit_via_send_money, "Bank Deposit");
        TITLES.put(R.layout.fragment_new_qr, "QR");
        TITLES.put(R.layout.fragment_news, "News");
        TITLES.put(R.layout.fragment_norvolor_confirm, "Norvolor");
        TITLES.put(R.layout.fragment_norvolor_user_input, "Norvolor");
        TITLES.put(R.layout.fragment_notification, "Notification");
        TITLES.put(R.layout.fragment_nt_fiber, "NT Fiber");
        TITLES.put(R.layout.fragment_otp_bank_link, "Enter OTP");
        TITLES.put(R.layout.fragment_otp_bok, "Enter OTP");
        TITLES.put(R.layout.fragment_pokhara, "Pokhara Net");
        TITLES.put(R.layout.fragment_prabhh_internet_home, "Prabhu Net");
        TITLES.put(R.layout.fragment_prabhu_tv_home, "Prabhu TV");
        TITLES.put(R.layout.fragment_profile_v2, "Profile");
        TITLES.put(R.layout.fragment_qr_transaction_select, "QR Transaction");
        TITLES.put(R.layout.fragment_receive_money_from_remit, "Receive Money");
        TITLES.put(R.layout.fragment_recieve_money, "Receive Money");
        TITLES.put(R.layout.fragment_reliant_internet, "Reliant Internet");
        TITLES.put(R.layout.fragment_remit_load_money_success, "Load Money");
        TITLES.put(R.layout.fragment_request_money, "Request Money");
        TITLES.put(R.layout.fragment_request_money_details, "Request Sent");
        TITLES.put(R.layout.fragment_reward_point, "Reward");
        TITLES.put(R.layout.fragment_search_new, "Search Merchant");
        TITLES.put(R.layout.fragment_security, "Security");
        TITLES.put(R.layout.fragment_send_money, "Send Money");
        TITLES.put(R.layout.fragment_send_money_check_permission, "Check Permission");
        TITLES.put(R.layout.fragment_send_money_dashboard, "Send Money");
        TITLES.put(R.layout.fragment_send_money_throuh_ime_or_cashpickup, "Send Money");
        TITLES.put(R.layout.fragment_send_or_request_contact_list, "Send or Request");
        TITLES.put(R.layout.fragment_sim_tv, "SIM TV");
        TITLES.put(R.layout.fragment_sky_tv, "Sky TV");
        TITLES.put(R.layout.fragment_sky_tv_confirm, "Sky TV");
        TITLES.put(R.layout.fragment_surya_insurance_user_input, "Surya Life Insurance");
        TITLES.put(R.layout.fragment_sync_contact_permission, "Sync Contacts");
        TITLES.put(R.layout.fragment_tallatia, "Tallatia");
        TITLES.put(R.layout.fragment_tallatia_direct, "Tallatia");
        TITLES.put(R.layout.fragment_techminds, "TechMinds");
        TITLES.put(R.layout.fragment_techminds_confirm, "TechMinds");
        TITLES.put(R.layout.fragment_ticket_grouping, "My Tickets");
        TITLES.put(R.layout.fragment_track_money_details, "Transaction Details");
        TITLES.put(R.layout.fragment_transaction_details, "Transaction Details");
        TITLES.put(R.layout.fragment_transaction_history_detail, "Transaction Detail");
        TITLES.put(R.layout.fragment_transfer_to_bank, "Transfer to Bank");
        TITLES.put(R.layout.fragment_virtual_net, "Virtual Net");
        TITLES.put(R.layout.fragment_visa_card_limit, "See card limits");
        TITLES.put(R.layout.fragment_voting_list, "Voting");
        TITLES.put(R.layout.fragment_webview, "WalletPay");
        TITLES.put(R.layout.fragment_wimax, "Wimax");
        TITLES.put(R.layout.fragment_withdraw_money, "Withdraw Money");
        TITLES.put(R.layout.fragment_withdraw_money_amount_input, "Withdraw Money");
        TITLES.put(R.layout.fragment_worldlink, "WorldLink");
        TITLES.put(R.layout.fragment_zalmedex, "ZalmeDex");
        // This is the last title entry. Layouts with no entry above, such as fragment_wallet,
        // fragment_restaurant and fragment_bank_balance, show the fallback.
        TITLES.put(R.layout.fragment_zalmedex_confirm, "ZalmeDex");

        // The items of the built-in pay menu (CustomerPayPresenter): 2001 Mobile, 2002 Landline, 2003 Internet.
        MENU_LAYOUTS.put("2001", R.layout.fragment_mobile_recharge_new);
        // Keys are matched by HashMap's exact, case-sensitive String equality, with no trimming,
        // so " 2002" or "2002 " gives -1 from getLayoutForCode.
        MENU_LAYOUTS.put("2002", R.layout.fragment_landline);
        MENU_LAYOUTS.put("2003", R.layout.fragment_internet_listing);
        // Codes 2011, 2012 and 2013 all map to the one shopping layout, so each yields a new
        // instance of the same fragment class and the title "Shopping".
        MENU_LAYOUTS.put("2011", R.layout.fragment_ecommerce);
        MENU_LAYOUTS.put("2012", R.layout.fragment_ecommerce);
        MENU_LAYOUTS.put("2013", R.layout.fragment_ecommerce);
        // the menu codes whose screen the app holds, opened as their search entry or link opens them
        MENU_LAYOUTS.put("2004", R.layout.fragment_restaurant);
        // Code 2005 opens the same electricity input layout that getLayoutForService returns for
        // the ELECTRICITY step.
        MENU_LAYOUTS.put("2005", R.layout.fragment_electricity_user_input_new);
        MENU_LAYOUTS.put("2007", R.layout.fragment_shops);
        MENU_LAYOUTS.put("2019", R.layout.fragment_mimevel_container);
        MENU_LAYOUTS.put("2023", R.layout.fragment_emi_payment_listing);
        MENU_LAYOUTS.put("2024", R.layout.fragment_eps_payment);
        MENU_LAYOUTS.put("2026", R.layout.fragment_cablecar_container);
        // Worked case: getLocalizedTitle("2031") gets fragment_data_voice_pack_form here, TITLES
        // has no such key, and the result is the fallback title.
        MENU_LAYOUTS.put("2031", R.layout.fragment_data_voice_pack_form);
        MENU_LAYOUTS.put("2033", R.layout.fragment_broker_payment_user_input);
        MENU_LAYOUTS.put("2034", R.layout.fragment_ralrirel_user_input);
        MENU_LAYOUTS.put("2038", R.layout.fragment_traffic_fine_payment_form);
        // the banking codes, each opening the screen its icon names (PayItemAdapter); 3008 and 3009 the wallet's balance
        // and statement tabs, 3004 and 3007 as home's Add Money and Withdraw open them
        MENU_LAYOUTS.put("3001", R.layout.fragment_bank_balance);
        MENU_LAYOUTS.put("3002", R.layout.fragment_bank_ministatement);
        // Code 3004 resolves to the same prompt layout as the ADDMONEY step's EBANKING and
        // MBANKING variants.
        MENU_LAYOUTS.put("3004", R.layout.fragment_add_money_prompt);
        MENU_LAYOUTS.put("3007", R.layout.fragment_withdraw_money);
        // 3008 and 3009 both give fragment_wallet; see the note on that layout's fragment entry.
        MENU_LAYOUTS.put("3008", R.layout.fragment_wallet);
        MENU_LAYOUTS.put("3009", R.layout.fragment_wallet);
        MENU_LAYOUTS.put("3010", R.layout.fragment_send_money_dashboard);
        // This is the last code. Any code not listed here, such as 2006 or any other gap in the
        // numbering, gives -1 from getLayoutForCode.
        MENU_LAYOUTS.put("3013", R.layout.fragment_transfer_to_bank);

        // Product codes are matched exactly, so the keys must stay upper case. getProviderLogo
        // with a lower-case spelling of any key below finds nothing and returns -1.
        PROVIDER_LOGOS.put("NTC", R.drawable.topup_ntc);
        PROVIDER_LOGOS.put("NCELL", R.drawable.topup_ncell);
        PROVIDER_LOGOS.put("SMARTCELL", R.drawable.topup_smartcell);
        PROVIDER_LOGOS.put("UTL", R.drawable.topup_utl);
        PROVIDER_LOGOS.put("LANDLINE", R.drawable.ico_landline);
        PROVIDER_LOGOS.put("ADSL", R.drawable.adsl);
        PROVIDER_LOGOS.put("TALLATIA", R.drawable.tallatia_logo);
        PROVIDER_LOGOS.put("ZALMEDEX", R.drawable.zalmedex_logo);
        PROVIDER_LOGOS.put("ARROWNET", R.drawable.arrownet_logo);
        PROVIDER_LOGOS.put("CLASSICTECH", R.drawable.ico_classic_tech);
        PROVIDER_LOGOS.put("POKHARANET", R.drawable.ico_pokhara_net);
        PROVIDER_LOGOS.put("TECHMINDS", R.drawable.ico_tech_mind);
        PROVIDER_LOGOS.put("VIRTUALNET", R.drawable.ico_virtual_network);
        PROVIDER_LOGOS.put("NTFIBER", R.drawable.nt_fiber);
        PROVIDER_LOGOS.put("WIMAX", R.drawable.wimax);
        PROVIDER_LOGOS.put("LOOP", R.drawable.internet_loop);
        PROVIDER_LOGOS.put("RELIANT", R.drawable.internet_reliant);
        PROVIDER_LOGOS.put("FENDAFEN", R.drawable.ic_fendafen);
        PROVIDER_LOGOS.put("ELECTRICITY", R.drawable.ico_electricity);
        PROVIDER_LOGOS.put("DISHHOME", R.drawable.dish_home_logo);
        PROVIDER_LOGOS.put("SIMTV", R.drawable.simtv_logo);
        PROVIDER_LOGOS.put("CLEARTV", R.drawable.clear_tv);
        PROVIDER_LOGOS.put("MEROTV", R.drawable.merotv_logo);
        PROVIDER_LOGOS.put("SOLROVIK", R.drawable.solrovik_logo);
        PROVIDER_LOGOS.put("GARLAVEL", R.drawable.garlavel_logo);
        PROVIDER_LOGOS.put("PRABHUTV", R.drawable.ic_prabhu_tv);
        PROVIDER_LOGOS.put("PRABHUNET", R.drawable.ic_prabhu_internet);
        PROVIDER_LOGOS.put("MAW", R.drawable.ico_maw);
        PROVIDER_LOGOS.put("JAGADAMBA", R.drawable.ico_jagadamba);
        PROVIDER_LOGOS.put("ZENLATRO", R.drawable.ico_zenlatro);
        PROVIDER_LOGOS.put("MOVIE", R.drawable.ico_movie);
        // The AIRLINE key holds the same flight drawable that getAirlineLogo returns for every
        // airline code.
        PROVIDER_LOGOS.put("AIRLINE", R.drawable.ico_flight);
    }

    /** The fragment whose layout this is, or null when no screen uses the layout. */
    public static Fragment createFragmentForLayout(int layoutId) {
        // HashMap.get returns null for an id it does not list, including the -1 and -2 sentinels
        // from getLayoutForService or getLayoutForCode. Passing those sentinels straight through
        // therefore yields null, not an exception.
        Supplier<Fragment> supplier = FRAGMENTS.get(layoutId);
        // supplier.get() runs the constructor reference, so two calls with the same id return two
        // distinct fragment objects.
        return supplier == null ? null : supplier.get();
    }

    public static Fragment createFragment(int layoutId) {
        // Gives the same result as createFragmentForLayout: a new fragment, or null for an
        // unlisted layout.
        return createFragmentForLayout(layoutId);
    }

    /** The screen's title; a layout without one of its own gets the app's name, "BriviDex". */
    public static String getTitleForLayout(int layoutId) {
        String title = TITLES.get(layoutId);
        // Worked case: getTitleForLayout(R.layout.fragment_landline) returns "Landline", while
        // getTitleForLayout(-1) finds no key and returns the fallback. The method never returns
        // null.
        return title == null ? "BriviDex" : title;
    }

    public static String getTitle(int layoutId) {
        // Delegates unchanged, so it has the same fallback for a layout without a title.
        return getTitleForLayout(layoutId);
    }

    /** The title of the screen a menu code opens. */
    public static String getLocalizedTitle(String menuCode) {
        // Chains the two lookups. An unknown or null code becomes -1, which has no TITLES key, so
        // the result is never null. Example: "2003" goes to fragment_internet_listing and returns
        // "Internet", while "2004" goes to fragment_restaurant, which has no title, and returns
        // the fallback.
        return getTitleForLayout(getLayoutForCode(menuCode));
    }

    /** The layout a menu code opens, or -1 when the code opens no screen of the app. */
    public static int getLayoutForCode(String menuCode) {
        // A null code goes straight to the missing-layout result without touching the map.
        Integer layout = menuCode == null ? null : MENU_LAYOUTS.get(menuCode);
        // The null check guards the unboxing, so an unknown code cannot throw, and -1 is not a
        // valid resource id, so callers can test for it.
        return layout == null ? -1 : layout;
    }

    /** The merchant category a menu code searches in, or null when the code has none. */
    public static MenuItemModel getSearchCategory(String menuCode) {
        return null;
    }

    /** The "subModule" parameter of a deep link, matched without regard to case. */
    public static String getSubModuleParam(Uri uri) {
        // uri must not be null. Android's Uri.getQueryParameterNames throws
        // UnsupportedOperationException for an opaque, non-hierarchical URI such as a mailto:
        // form, and for a hierarchical one it returns the decoded names in order of first
        // appearance.
        for (String name : uri.getQueryParameterNames()) {
            // equalsIgnoreCase lets "submodule", "SUBMODULE" and "subModule" all match, and the
            // first such name in the query wins. Example: for "?SubModule=a&submodule=b" the loop
            // meets "SubModule" first and returns "a".
            if (name.equalsIgnoreCase("subModule")) {
                // The exact spelling that was found is passed back, because getQueryParameter
                // compares names case-sensitively. It returns the first decoded value for that
                // spelling.
                return uri.getQueryParameter(name);
            }
        }
        // Reached when no query parameter has that name in any case, including a URI with no query
        // at all.
        return null;
    }

    /**
     * The layout a module (and its variant) opens; -1 when the module starts its own activity
     * ({@link #createLaunchIntent}), -2 when it is a tab of the home screen
     * ({@link #getServiceGroupCode}).
     */
    public static int getLayoutForService(FlowStep step, FlowVariant variant) {
        // A switch on an enum throws NullPointerException when step is null. The nested switches
        // on variant for INTERNET, TV and EMI throw the same way for a null variant, while the
        // if-chains of the other steps compare with == and treat null as no match. Every positive
        // layout returned here has a FRAGMENTS entry, so createFragmentForLayout never gives null
        // for a result above zero.
        switch (step) {
            case HOME:
            case DEALS:
            case BANK:
            case HISTORY:
                // -2 tells the caller to show the home-screen tab that getServiceGroupCode gives;
                // for HOME that is tab 0.
                return -2;
            case SENDREQUEST:
                // as home's Send Money opens it: the contact list, or first the contacts permission
                return hasPermission(BRIVIDEXApplication.instance, android.Manifest.permission.READ_CONTACTS)
                        ? R.layout.fragment_send_or_request_contact_list : R.layout.fragment_send_money_check_permission;
            case PROFILE:
                return R.layout.fragment_profile_v2;
            case REMITTANCE:
                // RECEIVEMONEY and TRACKMONEY resolve to the same layout, and so to the same
                // fragment class and the title "Receive Money".
                if (variant == FlowVariant.RECEIVEMONEY || variant == FlowVariant.TRACKMONEY) {
                    return R.layout.fragment_receive_money_from_remit;
                } else if (variant == FlowVariant.FINDAGENT) {
                    return R.layout.fragment_agent_list_bottom_sheet;
                }
                // Any other REMITTANCE variant, null included, becomes -2, and
                // getServiceGroupCode(REMITTANCE) then gives tab 2.
                return -2;
            case ADDMONEY:
                if (variant == FlowVariant.EBANKING || variant == FlowVariant.MBANKING) {
                    // the add-money prompt opens e-Banking or m-Banking by SUBMODULE, with the "from" they read
                    return R.layout.fragment_add_money_prompt;
                } else if (variant == FlowVariant.DEBITCARD) {
                    return R.layout.fragment_debit_credit_card;
                } else if (variant == FlowVariant.CONNECTIPS) {
                    return R.layout.fragment_nchl;
                } else if (variant == FlowVariant.LINKBANK) {
                    return R.layout.fragment_available_bank_list;
                }
                // Reached for any other variant, null included, because each check above uses ==.
                return R.layout.fragment_add_money;
            case SENDMONEY:
                // cash pick-up: the dashboard opens it by SUBMODULE, with the "module" its form reads
                if (variant == FlowVariant.BRIVIDEXWALLET) {
                    return R.layout.fragment_send_money_throuh_ime_or_cashpickup;
                } else if (variant == FlowVariant.BANKDEPOSIT) {
                    return R.layout.fragment_new_bank_deposit_via_send_money;
                } else if (variant == FlowVariant.INVITE) {
                    return R.layout.fragment_invite_friends_get_reward;
                } else if (variant == FlowVariant.MYQR) {
                    return R.layout.fragment_new_qr;
                }
                // A null variant, or one not tested above, lands on the dashboard, titled "Send
                // Money".
                return R.layout.fragment_send_money_dashboard;
            case WITHDRAWMONEY:
                return R.layout.fragment_withdraw_money;
            case MOBILETOPUP:
                return R.layout.fragment_mobile_recharge_new;
            case INTERNET:
                // Each provider variant here maps to its own input screen. TALLATIA shares
                // fragment_tallatia_direct with the TV step's SUBISUTV variant.
                switch (variant) {
                    case ADSL: return R.layout.fragment_adsl;
                    case WORLDLINK: return R.layout.fragment_worldlink;
                    case TALLATIA: return R.layout.fragment_tallatia_direct;
                    case ZALMEDEX: return R.layout.fragment_zalmedex;
                    case ARROWNET: return R.layout.fragment_arrownet;
                    case HONS: return R.layout.fragment_hons;
                    case NORVOLOR: return R.layout.fragment_norvolor_user_input;
                    case VIRTUALNET: return R.layout.fragment_virtual_net;
                    case TECHMINDS: return R.layout.fragment_techminds;
                    case CLASSICTECH: return R.layout.fragment_classic_tech_username_input;
                    case POKHARANET: return R.layout.fragment_pokhara;
                    case NTFIBER: return R.layout.fragment_nt_fiber;
                    case WIMAX: return R.layout.fragment_wimax;
                    case PRABHUNET: return R.layout.fragment_prabhh_internet_home;
                    case FIBERWORLD: return R.layout.fragment_fiber_world_communication_user_input;
                    case LOOP: return R.layout.fragment_loop_internet;
                    case FENDAFEN: return R.layout.fragment_fendafen_user_input;
                    case RELIANT: return R.layout.fragment_reliant_internet;
                    // A variant without a case shows the provider list instead of failing; only a
                    // null variant throws, and it throws from the switch itself.
                    default: return R.layout.fragment_internet_listing;
                }
            case TV:
                switch (variant) {
                    case DISHHOME: return R.layout.fragment_dish_home;
                    case SIMTV: return R.layout.fragment_sim_tv;
                    case MEROTV: return R.layout.fragment_merotv_user_input;
                    case SOLROVIK: return R.layout.fragment_sky_tv;
                    case PRABHUTV: return R.layout.fragment_prabhu_tv_home;
                    case METROLINKTV: return R.layout.fragment_metrolink_tv;
                    case SUBISUTV: return R.layout.fragment_tallatia_direct;
                    case GARLAVEL: return R.layout.fragment_net_tv_bill_fetch;
                    // Unlike INTERNET and EMI, an unlisted TV variant returns -2, so the caller
                    // shows the home screen at the tab getServiceGroupCode(TV) gives, which is 0.
                    default: return -2;
                }
            case EMI:
                switch (variant) {
                    case MAW: return R.layout.fragment_maw_emi_payment;
                    case JAGADAMBA: return R.layout.fragment_jagadamba_emi_payment;
                    case HULAS: return R.layout.fragment_hulas_emi_payment;
                    case HONDA: return R.layout.fragment_honda_emi;
                    // An unlisted EMI variant shows the EMI list, the same layout that menu code
                    // 2023 opens.
                    default: return R.layout.fragment_emi_payment_listing;
                }
            case ELECTRICITY:
                return R.layout.fragment_electricity_user_input_new;
            // Worked case: MIMEVEL with NEPAL returns -1, and createLaunchIntent(context, MIMEVEL)
            // then builds the activity intent with the "water" featureModel. Any other variant,
            // null included, returns the container layout.
            case MIMEVEL:
                // NEPAL: the water corporation's and community water's list, which needs its model (createLaunchIntent)
                return variant == FlowVariant.NEPAL ? -1 : R.layout.fragment_mimevel_container;
            case LANDLINE:
                return R.layout.fragment_landline;
            case TICKETING:
                if (variant == FlowVariant.MYTICKETS) {
                    return R.layout.fragment_ticket_grouping;
                }
                // the dashboard opens on its voting page; "events" turns it to its events page
                return R.layout.fragment_event_dashboard;
            case FINGERPRINT:
                return R.layout.fragment_security;
            case NEWS:
                return R.layout.fragment_news;
            case DEMAT:
                return R.layout.fragment_demat_listing;
            case CREDITCARD:
                return R.layout.fragment_credit_card_user_input;
            case NCELLDATA:
                return R.layout.fragment_data_voice_pack_form;
            case CABLECAR:
                return R.layout.fragment_cablecar_container;
            // Every step without a case above lands here, not only the five named ones. -1 tells
            // the caller to build an intent with createLaunchIntent, whose own default opens the
            // home activity.
            default:
                // MOVIE, AIRLINES, REQUESTMONEY, INSURANCE, STOCKBROKER
                return -1;
        }
    }

    /** The home screen tab of a module: 0 home, 1 deals, 2 remittance, 3 banks, 4 history. */
    public static int getServiceGroupCode(FlowStep step) {
        // Only four steps get a tab other than 0; HOME and every step without a case get 0, and a
        // null step throws from the switch. Example: getLayoutForService(TV, an unlisted variant)
        // is -2, and this method then gives 0, the home tab.
        switch (step) {
            case DEALS:
                return 1;
            case REMITTANCE:
                return 2;
            case BANK:
                return 3;
            case HISTORY:
                return 4;
            default:
                return 0;
        }
    }

    /** Starts a module that has an activity of its own; other modules open the home screen. */
    public static Intent createLaunchIntent(Context context, FlowStep step) {
        // Builds the intent but does not start it; the caller has to start it. No intent flags are
        // set here.
        Intent intent;
        // A null step throws NullPointerException from the enum switch. Each case sets the extras
        // its target activity reads, and the keys are plain strings, so the receiving screen must
        // read exactly "fragmentId", "fragmentTitle", "destinationId" or "featureModel".
        switch (step) {
            case MOVIE:
                intent = new Intent(context, com.velvivan.brividex.Views.Activity.MovieHomeActivity.class);
                // The movie title comes from a string resource and so follows the app's locale,
                // while most other cases pass fixed English literals.
                intent.putExtra("fragmentId", R.layout.activity_movie_home);
                intent.putExtra("fragmentTitle", context.getResources().getString(R.string.movie_ticket_booking));
                break;
            case AIRLINES:
                intent = new Intent(context, com.velvivan.brividex.Views.Activity.AirlineActivity.class);
                intent.putExtra("fragmentId", R.layout.fragment_flight_home);
                intent.putExtra("fragmentTitle", "Flight Booking");
                break;
            case REQUESTMONEY:
                // REQUESTMONEY gets only a title extra, read from a string resource, and no layout
                // id.
                intent = new Intent(context, com.velvivan.brividex.Features.requestmoney.View.Activity.RequestMoneyActivity.class);
                // the screen reads its extras (none "from": the request's contact steps), as the profile opens it
                intent.putExtra("fragmentTitle", context.getResources().getString(R.string.request_activity));
                break;
            case INSURANCE:
                intent = new Intent(context, com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity.class);
                intent.putExtra("fragmentId", R.layout.insurance_premium_listing);
                intent.putExtra("fragmentTitle", "Insurance");
                break;
            case STOCKBROKER:
                intent = new Intent(context, com.velvivan.brividex.Features.brokerPayment.activity.BrokerPaymentActivity.class);
                // STOCKBROKER passes its layout under "destinationId", a different key from the
                // "fragmentId" the other activities get, and it sets no title.
                intent.putExtra("destinationId", R.layout.fragment_broker_payment_user_input);
                break;
            case CABLECAR:
                // CABLECAR starts its activity with no extras at all.
                intent = new Intent(context, com.velvivan.brividex.Features.ManakamanaTicketing.view.activity.ManakamanaActivity.class);
                break;
            case MIMEVEL:
                // This method takes no variant, so MIMEVEL always gets the "water" feature model
                // here. getLayoutForService sends only the NEPAL variant to -1, so other MIMEVEL
                // variants reach this case only when a caller asks for the intent directly.
                intent = new Intent(context, com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity.class);
                intent.putExtra("fragmentId", R.layout.fragment_feature_listing);
                intent.putExtra("fragmentTitle", "Water");
                intent.putExtra("featureModel", "water");
                break;
            default:
                // Every other step builds a bare intent for the home activity with no extras,
                // including HOME, DEALS, BANK, HISTORY and any step that opens a fragment. The tab
                // to show is not put into this intent.
                intent = new Intent(context, com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity.class);
                break;
        }
        return intent;
    }

    /** The logo of a provider by its product code, or -1 when there is none. */
    public static int getProviderLogo(String productCode) {
        // An exact, case-sensitive HashMap lookup. HashMap accepts a null key, so a null
        // productCode finds nothing and returns -1 instead of throwing.
        Integer logo = PROVIDER_LOGOS.get(productCode);
        return logo == null ? -1 : logo;
    }

    public static int getLogoResId(String productCode) {
        // Alias of getProviderLogo, with the same -1 result for an unknown code.
        return getProviderLogo(productCode);
    }

    public static int getAirlineLogo(String airlineCode) {
        return R.drawable.ico_flight;
    }

    /** The icon shown beside a field of a bill or receipt. */
    public static int getFineFieldIcon(ReceiptField field) {
        // field must not be null, because the enum switch throws on null. Grouped cases share one
        // drawable: the three name-like fields get the profile icon, and both amount fields get
        // the add-money icon.
        switch (field) {
            case NAME:
            case USERNAME:
            case VIOLATOR_NAME:
                return R.drawable.ico_profile;
            case MOBILE:
                return R.drawable.ico_phone;
            case AMOUNT:
            case FINE_AMOUNT:
                return R.drawable.ico_add_money;
            case PLAN:
            case PACKAGE:
                return R.drawable.ic_data_pack;
            case PACKAGE_TV:
                return R.drawable.ico_cable;
            case VEHICLE_CATEGORY:
                return R.drawable.ic_traffic;
            // Any field without a case of its own gets the information icon, so a new ReceiptField
            // constant needs no change here unless it should show a different icon.
            default:
                // ADDRESS, DATE, CUSTOMERID, ID, VIOLATION_DESC, EBP_NUMBER
                return R.drawable.ic_information;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, and the comparison
        // turns that into a boolean. It reflects the grant at the moment of the call, so the
        // SENDREQUEST choice in getLayoutForService can differ between calls if the user changes
        // the permission.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        // Asks for a single permission and returns nothing. The answer arrives later in the
        // activity's onRequestPermissionsResult with the same requestCode, so the caller must
        // check for that code there.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /** True for null, empty or blank text. */
    public static boolean isEmptyValue(String value) {
        // trim removes leading and trailing characters up to and including the space, so "   " and
        // "\t\n" count as empty, while " a " does not.
        return value == null || value.trim().isEmpty();
    }

    public static boolean fileExists(String path) {
        // The null check comes first because new File(null) throws NullPointerException. A
        // relative path is resolved against the process's working directory, and exists() also
        // returns true for a directory.
        return path != null && new File(path).exists();
    }

    /** A mobile number is ten digits. */
    public static boolean isValidMobileNumber(String number) {
        // String.matches must cover the whole string, and \d without flags matches only the ASCII
        // digits 0 to 9, so exactly ten such digits pass. "0123456789" is true, while a leading
        // "+", spaces, dashes or an eleventh digit make it false; nothing is trimmed first.
        return number != null && number.matches("\\d{10}");
    }

    /** Subscribes this device to the push topic of the signed-in user's wallet type. */
    public static void subscribeTopics() {
        // Reads the static preferences field. If that field is still null, the method treats it as
        // having no wallet type and does nothing.
        SharedPreferences preferences = BRIVIDEXApplication.sharedPreferences;
        String walletType = preferences == null ? null : preferences.getString("userWalletType", null);
        // An absent, empty or blank value subscribes to nothing. A stored value with surrounding
        // spaces is subscribed under its trimmed form.
        if (walletType != null && !walletType.trim().isEmpty()) {
            // subscribeToTopic works asynchronously and returns a Task whose outcome this method
            // does not read. It only ever adds a subscription, so a topic subscribed for an
            // earlier wallet type is never unsubscribed here.
            FirebaseMessaging.getInstance().subscribeToTopic(walletType.trim());
        }
    }
}
