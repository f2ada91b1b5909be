/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit interface from which Retrofit
 * builds a proxy, so the only logic here lives in the annotations and return types. Every method
 * is a POST, and nearly all send a Gson JsonObject as the body with the caller's token in the
 * Authorization header. The paths are relative, so each resolves against the base URL of the
 * Retrofit instance that created the proxy. The return type decides handling: Call is executed or
 * enqueued by the caller, Observable needs an RxJava call adapter, and ResponseBody skips
 * conversion so the caller parses the raw reply. Several paths are declared more than once with
 * different return types, so one server reply can be read in different shapes, and two methods
 * take their URL as an argument.
 */
package app.api;

import com.velvivan.brividex.Features.Dmat.Model.ProviderModel.ProviderResponse;
import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;
import com.velvivan.brividex.Features.TV.GarlaVel.Model.GarlaVelBillResponse;
import com.velvivan.brividex.Features.governmentPayment.Model.PaymentProviderResponse;
import com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails.NepalMimevelBillDetailsResponse;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;
import com.velvivan.brividex.Presenters.Model.DishHome.DishHomeBillResponse;

import com.google.gson.JsonObject;
import app.internet.prabhunet.response.InternetVerificationResponse;
import app.billing.response.SagarmathaBillResponse;
import app.fine.model.FiscalYearResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.OtpVerificationResponse;
import app.model.response2.EcommerceTokenResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.BaseResponse;
import app.model.response2.TransactionResponse;
import app.model.response2.AuthResponse;
import app.model.response2.PaymentResult;
import app.model.response2.TransactionStatusResponse;
import app.model.response2.ReferenceResponse;
import app.model.response2.ResponseEnvelope;
import app.model.response2.UserMessageResponse;
import app.model.response2.TicketResponse;
import app.model.response2.BankAccountInfo;
import app.model.paging.LoadmoreState;
import app.showroom.model.ShowroomResponse;
import fendafen.model.FendafenResponse;
import app.client.core.data.model.directpay.DirectPaymentResponse;
import surya.insurance.response.SuryaInsuranceResponse;
import payment.response.InternetResponse;
import app.model.response.GenericResponse;
import app.billing.response.insurance.InsuranceBillResponse;
import app.model.upload.UploadImageResponse;
import app.visacard.api.nested.NestedUrlResponse;
import app.model.signup.ActionResponse;
import app.favorites.model.response.FeatureListResponse;
import app.visacard.api.card.CardResponse;
import app.response.branch.BranchListResponse;
import app.visacard.api.response.BasicResponse;
import app.model.airline.AirlineResponse;
import app.model.airline.FlightOptions;
import app.model.rating.RateMerchantResponse;
import app.client.core.feature.virtualcard.model.registration.RegistrationResponse;
import app.insurance.InsuranceResponse;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;
import app.booking.model.cinema.TheatreListResponse;
import app.booking.model.cinema.ShowInfoResponse;
import app.booking.model.cinema.MovieNowShowingResponse;
import app.payment.wallet.WalletDetailResponse;
import app.payment.wallet.WalletCriteriaResponse;
import app.emi.response.EmiResponse;
import app.emi.response.MerchantToBankCodeResponse;
import app.visacard.api.urldata.UrlDataResponse;
import app.model.list.ListResponse;
import app.fine.model.details.TrafficDetailsResponse;
import f.q.a.e.d.mimevel.DiyaloMimevelBranchResponse;
import app.visacard.api.url.UrlResponse;
import app.sendmoney.model.UserLookupResponse;
import app.sendmoney.model.ChargeSlotResponse;
import app.payment.model.form.DynamicFormResponse;
import app.payment.qr.QrResponse;
import app.sync.model.response.SyncContactResponse;
import f.q.a.e.d.cardlist.AvailableCardListResponse;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;
import app.merchant.banner.BannerListEnvelope;
import app.merchant.deals.MerchantDealsEnvelope;
import app.rewards.RewardTypeResponse;
import app.rewards.RewardPointResponse;
import app.rewards.RedeemResponse;
import app.news.data.NewsResponse;
import app.card.response.CardStatusResponse;
import app.client.core.feature.nfc.data.model.CardResetResponse;
import app.creditcard.response.model.CreditCardResponse;
import app.txnhistory.model.TxnHistoryReportResponse;
import app.remittance.model.detail.MgDetailResponse;
import app.model.merchant.MerchantResponse;
import app.insurance.jyoti.response.JyotiInsuranceResponse;
import app.vote.model.VoteSuccessResponse;
import app.vote.model.event.EventDetailsResponse;
import app.ticketing.model.voting.details.VotingDetailsResponse;
import app.billing.response.detail.ImeLifeDetailResponse;
import app.remittance.model.lookup.PartnerListResponse;
import app.payment.broker.response.BrokerPaymentListResponse;
import app.ticket.selection.FirstSelectionResponse;
import app.nlg.response.NlgDetailsResponse;
import app.ticketing.model.tickets.EventTicketsResponse;
import app.packages.response.PackageDetailResponse;
import app.insurance.premium.response.PremiumResponse;
import app.prabhu.model.PrabhuDetailResponse;
import app.prabhu.model.DenoListResponse;
import ticketing.model.response.TicketsResponse;
import app.kyc.model.KycDetailResponse;
import app.billing.response.PremierBillResponse;
import app.insurance.response.FetchDetailsResponse;
import app.ticketing.model.events.EventsResponse;
import app.common.core.mvp.response.TicketPurchaseResponse;
import app.requestmoney.model.response.GetAllListResponse;
import app.payment.request.PaymentResponse;
import app.payment.response.PolicyPaymentResponse;
import app.model.usercheck.UserCheckResponse;
import app.payment.model.ProductListResponse;
import app.invite.model.InvitedListResponse;
import app.zenrotec.model.DataPackageResponse;
import app.model.deal.DealResponse;
import app.model.verifyotp.VerifyOtpResponse;
import app.ticket.layout.SeatLayoutResponse;
import app.client.core.feature.addcard.data.model.AddCardResponse;
import app.client.core.feature.internet.reliant.model.detail.ReliantDetailResponse;
import app.client.core.feature.internet.loop.model.detail.LoopDetailResponse;
import app.client.core.data.model.merchantpay.MerchantPaymentResponse;

import java.net.URI;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import io.reactivex.Observable;

/**
 * Retrofit service interface declaring the backend endpoints.
 * Retrofit creates the implementation at runtime.
 */
public interface ApiService {

    /**
     * ResponseBody is returned unconverted, so the caller owns the stream: it must read it once
     * (string() consumes it) and close it, or the underlying connection is not released.
     */
    @POST("NewOnboarding/VerifyEmailOtp")
    Call<ResponseBody> verifyEmailOtp(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * A typed return means the registered converter maps the JSON reply into ShowroomResponse; a
     * reply that does not fit is reported through onFailure (or thrown from execute) instead of
     * reaching onResponse.
     */
    @POST("JsonRx/GetSyakarShowroom")
    Call<ShowroomResponse> getSyakarShowroom(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Retrofit leaves out a header whose value is null, so passing a null token here sends the
     * request without Authorization rather than with an empty one; the same holds for every token
     * parameter in this interface.
     */
    @POST("NewOnboarding/EmailVerification")
    Call<ResponseBody> emailVerification(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The JsonUtil prefix is still a relative path: with a base URL ending in /api/ it becomes
     * /api/JsonUtil/GetExchangeRate. The base must end with a slash, or Retrofit rejects it when
     * the instance is built.
     */
    @POST("JsonUtil/GetExchangeRate")
    Call<ResponseBody> getExchangeRate(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * A Call object sends its request once; a second execute or enqueue on the same instance
     * throws, so a retry must use clone().
     */
    @POST("JsonRx/InsertTallatiaPaymentRequest")
    Call<BaseResponse> insertTallatiaPaymentRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/FendafenDetail")
    Call<FendafenResponse> fendafenDetail(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Shares the Bank/ prefix and TransactionStatusResponse with directBankLinkByOTPV2; this
     * interface puts no order on the two, so the sequence of calls is up to the caller.
     */
    @POST("Bank/GenerateBankLinkOTPV2")
    Call<TransactionStatusResponse> generateBankLinkOTPV2(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The JsonRx bank OTP pair (this and validateBankOTP) returns raw bodies, unlike the typed
     * Bank/ V2 routes, so the caller does its own JSON parsing for both.
     */
    @POST("JsonRx/GenerateBankOTP")
    Call<ResponseBody> generateBankOTP(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/ValidateBankOTP")
    Call<ResponseBody> validateBankOTP(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/SuryaLifeInsuranceDetail")
    Call<SuryaInsuranceResponse> suryaLifeInsuranceDetail(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Raw body: no converter checks the shape of the reply, so a change in the server's JSON shows
     * up only where the caller parses it.
     */
    @POST("JsonRx/IssueDomesticFlight")
    Call<ResponseBody> issueDomesticFlight(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Shares TransactionResponse with several account routes below, such as pinCheck, changePin
     * and transaction, so one parser type serves their replies.
     */
    @POST("JsonRx/Regn")
    Call<TransactionResponse> regn(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The type argument is a List, so the reply must have a JSON array at its root; an object at
     * the root fails conversion and the call reports failure.
     */
    @POST("JsonRx/GetInternetPackage")
    Call<List<InternetResponse>> getInternetPackage(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/PaymentCashback")
    Call<PaymentResult> paymentCashback(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * One of the NewOnboarding routes read into GenericResponse, alongside forgotPassword,
     * resetPassword, resetDevice, sendOtp and others.
     */
    @POST("NewOnboarding/SetPassword")
    Call<GenericResponse> setPassword(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The converter fills LoadmoreState, a type from the paging package, straight from the reply,
     * with no wrapper type in between.
     */
    @POST("MerchantDeal/GetAllMerchants")
    Call<LoadmoreState> getAllMerchants(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Wrapping the raw body in Response gives the caller the HTTP status and headers along with
     * the body. The other bill fetches returning Observable<Response<ResponseBody>> follow the same
     * pattern.
     */
    @POST("JsonRx/ArrownetBill")
    Observable<Response<ResponseBody>> arrownetBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/AjodInsurancePolicyDetail")
    Call<InsuranceBillResponse> ajodInsurancePolicyDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertGarlaVelPaymentRequest")
    Call<BaseResponse> insertGarlaVelPaymentRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Second step in name only of the Bank/ V2 pair with generateBankLinkOTPV2; nothing here
     * carries an OTP or state from one call to the next, so the caller must put it in the body.
     */
    @POST("Bank/DirectBankLinkByOTPV2")
    Call<TransactionStatusResponse> directBankLinkByOTPV2(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * GetConfirmResponseV2 further down reads its reply into the same TransactionDetails type, so
     * a change to that class affects both routes.
     */
    @POST("JsonRx/GetConfirmResponse")
    Call<TransactionDetails> getConfirmResponse(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/TicketInvoice")
    Call<ResponseBody> ticketInvoice(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Event/InsertEventVotingRequest is also declared as insertEventVotingRequest2, whose reply
     * type is a different class of the same simple name, so the server reply must fit whichever of
     * the two the caller picks.
     */
    @POST("Event/InsertEventVotingRequest")
    Call<VoteSuccessResponse> insertEventVotingRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The seat layout comes back typed; selecting seats for the same show goes through
     * selectSeats, which returns the raw body.
     */
    @POST("JsonRx/GetShowSeatLayout")
    Call<SeatLayoutResponse> getShowSeatLayout(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetKeywordMapping")
    Call<ResponseBody> getKeywordMapping(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/PinCheck")
    Call<TransactionResponse> pinCheck(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/CancelSendMoney")
    Call<ResponseBody> cancelSendMoney(@Header("Authorization") String token, @Body JsonObject params);

    @Multipart
    @POST("NewOnboarding/UploadProfileImage")
    Call<UploadImageResponse> uploadProfileImage(
            @Header("Authorization") String token,
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );

    @POST("JsonRx/InsertMeroTVPaymentRequest")
    Call<BaseResponse> insertMeroTVPaymentRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/MyMovieTickets")
    Call<ResponseBody> myMovieTickets(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The VirtualPayment/m2p routes (preferences, config status, card action, registration, card
     * detail URL, add card, PIN URL) each read their reply into their own type from the card API
     * packages.
     */
    @POST("VirtualPayment/m2p/customerPreferences")
    Call<NestedUrlResponse> m2pCustomerPreferences(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertNLGIPolicyDetail")
    Call<ResponseBody> insertNLGIPolicyDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetMiniStatement")
    Call<ResponseBody> getMiniStatement(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * No Authorization parameter: the login is sent with only the JSON body, since no token exists
     * before it succeeds.
     */
    @POST("NewOnboarding/LoginWithPassword")
    Call<ActionResponse> loginWithPassword(@Body JsonObject params);

    @POST("JsonRx/NchlGovtPaymentProvider")
    Call<PaymentProviderResponse> nchlGovtPaymentProvider(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The favourites list is read into FeatureListResponse, while saving them through
     * saveFavFeatures is read into a different type.
     */
    @POST("JsonRx/GetFavFeatures")
    Call<FeatureListResponse> getFavFeatures(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/UpdateCustomerProfile")
    Call<ResponseBody> updateCustomerProfile(@Header("Authorization") String token, @Body JsonObject params);

    @POST("VirtualPayment/m2p/CardConfigStatus")
    Call<CardResponse> m2pCardConfigStatus(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx//InsertDirectInsurancePremiumPayment")
    Call<ResponseBody> insertDirectInsurancePremiumPayment(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * No parameters at all: Retrofit sends an empty POST body and no Authorization header.
     * getCountryDetails2 posts to the same path and returns CountryDetailsResponse instead of the
     * raw body.
     */
    @POST("NewOnboarding/GetCountryDetails")
    Call<ResponseBody> getCountryDetails();

    @POST("JsonRx/GetNWSCBranch")
    Call<BranchListResponse> getNWSCBranch(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/BookDomesticFlightV2")
    Call<ResponseBody> bookDomesticFlightV2(@Header("Authorization") String token, @Body JsonObject params);

    @POST("VirtualPayment/m2p/cardAction")
    Call<BasicResponse> m2pCardAction(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The search reply is typed as AirlineResponse, while booking and issuing below return raw
     * bodies the caller parses itself.
     */
    @POST("JsonRx/SearchDomesticFlight")
    Call<AirlineResponse> searchDomesticFlight(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * An Observable is cold: nothing is sent until subscription, and every new subscriber sends
     * the request again, so sharing one result needs the caller to cache or share it.
     */
    @POST("JsonRx/GetMimeVelBill")
    Observable<Response<ResponseBody>> getMimeVelBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/FenveNexPaymentProvider")
    Call<FiscalYearResponse> fenveNexPaymentProvider(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Registration goes without a token, as do the other onboarding entry points such as
     * appRegister and newOnboardingAppRegister.
     */
    @POST("JsonRx/Register")
    Call<OtpVerificationResponse> register(@Body JsonObject params);

    @POST("JsonRx/InsertPolicyPremiumDetail")
    Call<ResponseBody> insertPolicyPremiumDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetDepositablebankList")
    Call<ResponseBody> getDepositablebankList(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Reports a client-side exception to the server; like the other routes it goes through the
     * same token header and JSON body, with the reply read into BaseResponse.
     */
    @POST("JsonRx/RecordMobileException")
    Call<BaseResponse> recordMobileException(@Header("Authorization") String token, @Body JsonObject params);

    @POST("MerchantDeal/RateMerchant")
    Call<RateMerchantResponse> rateMerchant(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertAjodInsurancePolicyDetail")
    Call<ResponseBody> insertAjodInsurancePolicyDetail(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * With Response<ResponseBody> a non-2xx reply still arrives in onNext: for a 500 reply, code()
     * is 500, isSuccessful() is false, body() is null and errorBody() holds the text. Only network
     * or I/O failures reach onError.
     */
    @POST("JsonRx/GetZalmedexBill")
    Observable<Response<ResponseBody>> getZalmedexBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/PrabhuNetBillDetail")
    Call<InternetVerificationResponse> prabhuNetBillDetail(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * getCurrentBalanceV2 posts to a separate V2 path; both return raw bodies, so they can differ
     * in shape without any change here.
     */
    @POST("JsonRx/GetCurrentBalance")
    Call<ResponseBody> getCurrentBalance(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InviteFriend")
    Call<ResponseBody> inviteFriend(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * LoadFromIcnV2 returns the same TransactionResponse type, so switching between the two paths
     * needs no change to the caller's parsing.
     */
    @POST("JsonRx/LoadFromIcn")
    Call<TransactionResponse> loadFromIcn(@Header("Authorization") String token, @Body JsonObject params);

    @POST("VirtualPayment/m2p/registration")
    Call<RegistrationResponse> m2pRegistration(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Unless the RxJava adapter was created async or with a scheduler, the request runs on the
     * thread that subscribes, so subscribeOn decides where the network call happens.
     */
    @POST("JsonRx/TechmindsBill")
    Observable<Response<ResponseBody>> techmindsBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST
    Call<EcommerceTokenResponse> requestWithUri(
            @Url URI url,
            @Header("Authorization") String token,
            @Header("Msisdn") String msisdn,
            @Header("Reference") String reference,
            @Header("platform") String platform
    );

    /**
     * JsonRx/Search is also declared as searchReactive; this form hands back the raw body for the
     * caller to parse, the other converts to ListResponse.
     */
    @POST("JsonRx/Search")
    Call<ResponseBody> search(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/BundleInsuranceEligiblity")
    Call<InsuranceResponse> bundleInsuranceEligiblity(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetAirTicketDetailForCancellation")
    Call<TicketCancellationDetailResponse> getAirTicketDetailForCancellation(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/LoadFromIcnV2")
    Call<TransactionResponse> loadFromIcnV2(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * A top-level JSON array of theatres is expected, as with the other List return types in this
     * interface.
     */
    @POST("JsonRx/MovieTheatre")
    Call<List<TheatreListResponse>> movieTheatre(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Wallet details, eligibility insert and criteria use three separate paths;
     * getSuperWalletCriteria returns WalletCriteriaResponse from the same wallet package as this
     * one.
     */
    @POST("JsonRx/GetSuperWalletDetails")
    Call<WalletDetailResponse> getSuperWalletDetails(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The RequestMoney routes (make, reject, cancel, list, sync contacts) share the prefix; all
     * but the list and contact sync return raw bodies.
     */
    @POST("RequestMoney/MakeRequest")
    Call<ResponseBody> makeRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same path as getCountryDetails, again with no token and no body; here the converter parses
     * the reply into CountryDetailsResponse.
     */
    @POST("NewOnboarding/GetCountryDetails")
    Call<CountryDetailsResponse> getCountryDetails2();

    @POST("NewOnboarding/InsertCustomerIncomeInfo")
    Call<ResponseBody> insertCustomerIncomeInfo(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertEligibleForSuperWallet")
    Call<ResponseBody> insertEligibleForSuperWallet(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/CheckKycStatusCustomer")
    Call<ResponseBody> checkKycStatusCustomer(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Returns EmiResponse; getBankCodeFromMerchantCode uses another type from the same emi
     * response package.
     */
    @POST("JsonRx/InsertEMIRequest")
    Call<EmiResponse> insertEMIRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("VirtualPayment/m2p/getCardDetailUrl")
    Call<UrlDataResponse> m2pGetCardDetailUrl(@Header("Authorization") String token, @Body JsonObject params);

    @POST("RequestMoney/Reject")
    Call<ResponseBody> rejectRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Sent without a token, as the user cannot sign in at this point; the reply is read into
     * GenericResponse like the other password routes.
     */
    @POST("NewOnboarding/ForgotPassword")
    Call<GenericResponse> forgotPassword(@Body JsonObject params);

    /**
     * Same route as search. The reply is parsed into ListResponse and returned as Observable rather than
     * Call.
     */
    @POST("JsonRx/Search")
    Observable<ListResponse> searchReactive(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/LodgeFenveNexPayment")
    Call<TrafficDetailsResponse> lodgeFenveNexPayment(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/MyAirTickets")
    Call<ResponseBody> myAirTickets(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * ResponseEnvelope is the reply type of this route only in this interface.
     */
    @POST("VirtualPayment/Payment")
    Call<ResponseEnvelope> virtualPayment(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The reply must deserialize as a top-level list of DiyaloMimevelBranchResponse.
     */
    @POST("JsonRx/GetDiyaloKhaneCounter")
    Call<List<DiyaloMimevelBranchResponse>> getDiyaloKhaneCounter(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * normalBankLink and deletePendingBankRequest read TransactionStatusResponse, while
     * editPendingBankRequest and unlinkBank between them read TransactionResponse.
     */
    @POST("JsonRx/NormalBankLink")
    Call<TransactionStatusResponse> normalBankLink(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The reply type is written fully qualified instead of imported.
     */
    @POST("VirtualPayment/m2p/addCard")
    Call<app.visacard.api.kyc.CustomerKycResponse> m2pAddCard(@Header("Authorization") String token, @Body JsonObject params);

    @POST("VirtualPayment/m2p/SetPINUrl")
    Call<UrlResponse> m2pSetPINUrl(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The save reply is read into UserLookupResponse, the same class customerProfile uses.
     */
    @POST("JsonRx/SaveFavFeatures")
    Call<UserLookupResponse> saveFavFeatures(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * SendMoney/GetPurposeChargeSlab differs from JsonRx/GetPurposeChargeSlab used by
     * getPurposeChargeSlab2: same last segment, different controller, and this one returns a typed
     * ChargeSlotResponse.
     */
    @POST("SendMoney/GetPurposeChargeSlab")
    Call<ChargeSlotResponse> getPurposeChargeSlab(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetAdhocPaymentForm")
    Call<DynamicFormResponse> getAdhocPaymentForm(@Header("Authorization") String token, @Body JsonObject params);

    @POST("VirtualPayment/FonePay/ParseQr")
    Call<QrResponse> parseFonePayQr(@Header("Authorization") String token, @Body JsonObject params);

    @POST("RequestMoney/SynchronizeContacts")
    Call<SyncContactResponse> synchronizeContacts(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetAvailabeCard")
    Call<AvailableCardListResponse> getAvailabeCard(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Bank/GetBankList is a different path from JsonRx/GetBankList used by getBankList2 and
     * getNonLinkedBankList, and only this one has a typed reply.
     */
    @POST("Bank/GetBankList")
    Call<AvailableBankListResponse> getBankList(@Header("Authorization") String token, @Body JsonObject params);

    @POST("MerchantDeal/v2/GetAllDealsBanner")
    Call<BannerListEnvelope> getAllDealsBanner(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertMovieRecord")
    Call<ResponseBody> insertMovieRecord(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertTechMindRequest")
    Call<BaseResponse> insertTechMindRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * File parts come as a list, so any number can be sent: a null list or null entries are
     * skipped, while the map must not be null. kycOnboardingMultipart2 posts to the same path with
     * text parts only.
     */
    @Multipart
    @POST("NewOnboarding/KycOnboarding")
    Call<ResponseBody> kycOnboardingMultipart(
            @Header("Authorization") String token,
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> files
    );

    /**
     * JsonRx/GetTransactionResult is also declared as verifyTransaction with TransactionResponse;
     * the reply must fit whichever type the caller chose.
     */
    @POST("JsonRx/GetTransactionResult")
    Call<CommissionResponse> getTransactionResult(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The Reward routes (type details, reward details, redeem) each have their own reply type from
     * the rewards package.
     */
    @POST("Reward/GetTypeDetails")
    Call<RewardTypeResponse> getTypeDetails(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Paging values for lazy loading travel in the JSON body; this interface adds no query
     * parameters.
     */
    @POST("JsonRx/GetMyMessagesLazyLoadingV2")
    Call<UserMessageResponse> getMyMessagesLazyLoadingV2(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertPrabhuNetDetail")
    Call<BaseResponse> insertPrabhuNetDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertPremierIns")
    Call<ResponseBody> insertPremierIns(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Returns the full Response, so the caller can branch on the HTTP code before reading the
     * amount check result from the raw body.
     */
    @POST("JsonRx/CheckPaymentAmount")
    Observable<Response<ResponseBody>> checkPaymentAmount(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/DishHomeBill")
    Call<DishHomeBillResponse> dishHomeBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST("RSS/GetNews")
    Call<NewsResponse> getNews(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The NFC wallet device info reply is read into CardStatusResponse, a different type from the
     * one nfcCardReset returns.
     */
    @POST("VirtualPayment/Nfc/NfcWalletDeviceInfo")
    Call<CardStatusResponse> nfcWalletDeviceInfo(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * JsonRx/AppRegister goes without a token; NewOnboarding/AppRegister is a separate path with a
     * typed UserCheckResponse.
     */
    @POST("JsonRx/AppRegister")
    Call<ResponseBody> appRegister(@Body JsonObject params);

    @POST("JsonRx/GetMeroTVBill")
    Observable<Response<ResponseBody>> getMeroTVBill(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * JsonRx/NchlAggregatorList is declared twice, here as CreditCardResponse and below as
     * BrokerPaymentListResponse, so the same reply is read into whichever type the screen expects.
     */
    @POST("JsonRx/NchlAggregatorList")
    Call<CreditCardResponse> nchlAggregatorListCredit(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Two different classes named ApiResponse are used (here and in loopNetworkDetail), so both
     * are written fully qualified, as an import of one would clash with the other.
     */
    @POST("JsonRx/ReliantInternetDetail")
    Call<app.fendafen.model.response.ApiResponse> reliantInternetDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("NewOnboarding/AddUpdateNominee")
    Call<GenericResponse> addUpdateNominee(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertArrownetRequest")
    Call<BaseResponse> insertArrownetRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Transaction report filters go in the JSON body; the reply is typed TxnHistoryReportResponse.
     */
    @POST("JsonRx/GetTransactionReport")
    Call<TxnHistoryReportResponse> getTransactionReport(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/EditPendingBankRequest")
    Call<TransactionResponse> editPendingBankRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/UnlinkBank")
    Call<TransactionResponse> unlinkBank(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Deleting a pending bank request returns TransactionStatusResponse, unlike the edit and
     * unlink calls just above, which return TransactionResponse.
     */
    @POST("JsonRx/DeletePendingBankRequest")
    Call<TransactionStatusResponse> deletePendingBankRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertDiyaloMimeVelPaymentRequest")
    Call<BaseResponse> insertDiyaloMimeVelPaymentRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetMGDetails")
    Call<MgDetailResponse> getMGDetails(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same TransactionDetails type as getConfirmResponse, so both versions of the confirm route
     * share one parser.
     */
    @POST("JsonRx/GetConfirmResponseV2")
    Call<TransactionDetails> getConfirmResponseV2(@Header("Authorization") String token, @Body JsonObject params);

    @POST
    Call<ResponseBody> postToUrl(@Header("Authorization") String token, @Url String url, @Body JsonObject params);

    @POST("JsonRx/InsertLoopNetworkDetails")
    Call<BaseResponse> insertLoopNetworkDetails(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * A plain Observable<ListResponse>: a non-2xx reply ends in onError with an HttpException
     * instead of reaching onNext, unlike the Response-wrapped bill fetches.
     */
    @POST("JsonRx/SearchRemitAgents")
    Observable<ListResponse> searchRemitAgentsReactive(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetBankCodeFromMerchantCode")
    Call<MerchantToBankCodeResponse> getBankCodeFromMerchantCode(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/ClassicTechBill")
    Observable<Response<ResponseBody>> classicTechBill(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Password reset with a token, whereas forgotPassword goes without one; both read
     * GenericResponse.
     */
    @POST("NewOnboarding/ResetPassword")
    Call<GenericResponse> resetPassword(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The lowercase prefix is part of the path, and it is case-sensitive only as far as the server
     * treats it so; Retrofit sends it as written.
     */
    @POST("zenlatro/MyTickets")
    Call<TicketResponse> myTickets(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The MerchantEmployee routes read different types: status here as MerchantResponse,
     * accept/decline as TransactionResponse.
     */
    @POST("MerchantEmployee/fetchemployeeactionstatus")
    Call<MerchantResponse> fetchemployeeactionstatus(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/JyotiLifeInsuranceDetail")
    Call<JyotiInsuranceResponse> jyotiLifeInsuranceDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertPrabhuTvDetail")
    Call<BaseResponse> insertPrabhuTvDetail(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Event/EventDetails is declared again as eventDetails2 with EventDetailsResponse, so the same
     * reply is read as voting details here.
     */
    @POST("Event/EventDetails")
    Call<VotingDetailsResponse> eventDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/FetchIMELifeRenewalPaymentDetail")
    Call<ImeLifeDetailResponse> fetchIMELifeRenewalPaymentDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertReliantInternet")
    Call<BaseResponse> insertReliantInternet(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetRemitDetails")
    Call<PartnerListResponse> getRemitDetails(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * This route is declared four times, here and as insertDirectMerchantPaymentV2,
     * insertDirectMerchantPaymentV3 and submitBillPayment. Only the response class differs, so the
     * server reply has to deserialize into whichever of the four the caller picked.
     */
    @POST("JsonRx/InsertDirectMerchantPayment")
    Call<BaseResponse> insertDirectMerchantPayment(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same route and request as insertDirectMerchantPayment. The reply is read into HonsResponse
     * instead (HONS, Virtual Network and Pokhara Internet bill payments).
     */
    @POST("JsonRx/InsertDirectMerchantPayment")
    Call<app.payment.hons.HonsResponse> insertDirectMerchantPaymentV2(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The internet/TV bill payment of a merchant code with the customer's details (CustomerId,
     * CustomerName, CustomerMsisdn, CustomerAddress, Amount, PackageName, Remarks, MerchantCode,
     * PaymentFor); the same merchant-payment insert route, read into HonsResponse.
     */
    @POST("JsonRx/InsertDirectMerchantPayment")
    Call<app.payment.hons.HonsResponse> submitBillPayment(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertJyotiLifeInsuranceDetails")
    Call<BaseResponse> insertJyotiLifeInsuranceDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("MerchantEmployee/AcceptDeclineEmployeeRequest")
    Call<TransactionResponse> acceptDeclineEmployeeRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * ValidateICNV2 returns ValidateICNResponse, while the older validateICN path returns
     * TransactionResponse; a caller switching paths must switch parsing too.
     */
    @POST("JsonRx/ValidateICNV2")
    Call<ValidateICNResponse> validateICNV2(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same path as nchlAggregatorListCredit, read into BrokerPaymentListResponse instead.
     */
    @POST("JsonRx/NchlAggregatorList")
    Call<BrokerPaymentListResponse> nchlAggregatorList(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetDiyaloMimevelBill")
    Observable<Response<ResponseBody>> getDiyaloMimevelBill(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * AddTicket, FirstSelection and Unselect all return FirstSelectionResponse, so one class
     * serves every step of the ticket selection.
     */
    @POST("JsonRx/AddTicket")
    Call<FirstSelectionResponse> addTicket(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/NLGInsurancePolicyDetail")
    Call<NlgDetailsResponse> nLGInsurancePolicyDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("Event/GetMyEventTicket")
    Call<EventTicketsResponse> getMyEventTicket(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetGarlaVelPackages")
    Call<PackageDetailResponse> getGarlaVelPackages(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertGeneralInsuranceDetails")
    Call<BaseResponse> insertGeneralInsuranceDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("Reward/Redeem")
    Call<RedeemResponse> redeem(@Header("Authorization") String token, @Body JsonObject params);

    @POST("zenlatro/InsertZenlatroTicketRequest")
    Call<ResponseBody> insertZenlatroTicketRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GeneralInsuranceDetail")
    Call<PremiumResponse> generalInsuranceDetail(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The aggregator payment returns TransactionResponse, while its list route above has two typed
     * declarations.
     */
    @POST("JsonRx/NchlAggregatorPayment")
    Call<TransactionResponse> nchlAggregatorPayment(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertZalmedexPaymentRequest")
    Call<BaseResponse> insertZalmedexPaymentRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/FirstSelection")
    Call<FirstSelectionResponse> firstSelection(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Device reset and its OTP check (verifyResetDeviceOTP) both read GenericResponse.
     */
    @POST("NewOnboarding/ResetDevice")
    Call<GenericResponse> resetDevice(@Header("Authorization") String token, @Body JsonObject params);

    @POST("VirtualPayment/FonePay/Payment")
    Call<ResponseBody> fonePayPayment(@Header("Authorization") String token, @Body JsonObject params);

    @POST("Event/EventDetails")
    Call<EventDetailsResponse> eventDetails2(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetNWSCDetail")
    Call<NepalMimevelBillDetailsResponse> getNepalMimevelBillDetails(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * OTP validation without a token; NewOnboarding/ValidateOtp is a separate path with
     * VerifyOtpResponse.
     */
    @POST("JsonRx/ValidateOtp")
    Call<AuthResponse> jsonRxValidateOtp(@Body JsonObject params);

    @POST("JsonRx/PrabhuTvDetail")
    Call<PrabhuDetailResponse> prabhuTvDetail(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Three separate named file parts plus a text map; a null part is left out, so a caller can
     * send only the documents it has, while a null map throws.
     */
    @Multipart
    @POST("JsonRx/UpdateCustomerKyc")
    Call<ResponseBody> updateCustomerKyc(
            @Header("Authorization") String token,
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part cph,
            @Part MultipartBody.Part citizenship,
            @Part MultipartBody.Part identity
    );

    /**
     * Shares TicketsResponse with zenlatroGetTickets, so two ticket providers' replies are read
     * into the same class.
     */
    @POST("Manakamana/GetTickets")
    Call<TicketsResponse> manakamanaGetTickets(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertMimeVelPaymentRequest")
    Call<BaseResponse> insertMimeVelPaymentRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetSuperWalletCriteria")
    Call<WalletCriteriaResponse> getSuperWalletCriteria(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * JsonRx path of the charge slab, returned raw; the SendMoney path of the same name is typed.
     */
    @POST("JsonRx/GetPurposeChargeSlab")
    Call<ResponseBody> getPurposeChargeSlab2(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/FetchSagarmathaIns")
    Call<SagarmathaBillResponse> fetchSagarmathaIns(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetCurrentBalanceV2")
    Call<ResponseBody> getCurrentBalanceV2(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetWorldLinkBill")
    Observable<Response<ResponseBody>> getWorldLinkBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertDEMATPaymentDetails")
    Call<ResponseBody> insertDEMATPaymentDetails(@Header("Authorization") String token, @Body JsonObject params);

    /** The NFC card action (ActionType ACTIVE/BLOCK/DISABLED with PIN); the reply is the card envelope. */
    @POST("VirtualPayment/Nfc/NfcCardReset")
    Call<app.card.response.CardResponse> nfcCardReset(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/FetchPremierIns")
    Call<PremierBillResponse> fetchPremierIns(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Response-wrapped raw body, so the caller can read an error body from a failed bank list
     * fetch instead of getting onError.
     */
    @POST("JsonRx/GetNchlBankList")
    Observable<Response<ResponseBody>> getNchlBankList(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/ReedemICNBonusRequest")
    Call<ResponseBody> reedemICNBonusRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertNepalLifeInsPolicyDetail")
    Call<BaseResponse> insertNepalLifeInsPolicyDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/SectorAirline")
    Call<FlightOptions> sectorAirline(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The v2 segment is part of the relative path, so the request goes to JsonRx/v2/Nowshowinginfo
     * under the base URL.
     */
    @POST("JsonRx/v2/Nowshowinginfo")
    Call<List<MovieNowShowingResponse>> v2Nowshowinginfo(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/ValidateICN")
    Call<TransactionResponse> validateICN(@Header("Authorization") String token, @Body JsonObject params);

    @POST("Manakamana/InsertManakamanaTicketRequest")
    Call<ResponseBody> insertManakamanaTicketRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InviteFriendList")
    Call<InvitedListResponse> inviteFriendList(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The only route with a Msisdn header next to Authorization; a null msisdn leaves that header
     * out.
     */
    @POST("JsonRx/GetNpayBankLists")
    Call<ResponseBody> getNpayBankLists(@Header("Authorization") String token, @Header("Msisdn") String msisdn, @Body JsonObject params);

    @POST("JsonRx/FetchInsuranceDetail")
    Call<FetchDetailsResponse> fetchInsuranceDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/NorvolorBill")
    Observable<Response<ResponseBody>> norvolorBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST("NewOnboarding/VerifyResetDeviceOTP")
    Call<GenericResponse> verifyResetDeviceOTP(@Header("Authorization") String token, @Body JsonObject params);

    @POST("Event/GetAllEventDetailList")
    Call<EventsResponse> getAllEventDetailList(@Header("Authorization") String token, @Body JsonObject params);

    @Multipart
    @POST("NewOnboarding/KycOnboarding")
    Call<ResponseBody> kycOnboardingMultipart2(@Header("Authorization") String token, @PartMap Map<String, RequestBody> params);

    @POST("RequestMoney/GetAll")
    Call<GetAllListResponse> getAllRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * JsonRx/GetMobileMenuV3 is also declared as sendUserDetails; both return the raw body, so
     * they differ only in name.
     */
    @POST("JsonRx/GetMobileMenuV3")
    Call<ResponseBody> getMobileMenuV3(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same route as getMobileMenuV3: the user's details (Msisdn, FullName, AppVersion ...) go up and
     * the menu and user data come back, as the raw body.
     */
    @POST("JsonRx/GetMobileMenuV3")
    Call<ResponseBody> sendUserDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetAddMoneyDetails")
    Call<ResponseBody> getAddMoneyDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/DeleteNotification")
    Call<GenericResponse> deleteNotification(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/SolroVikBill")
    Observable<Response<ResponseBody>> solroVikBill(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The onboarding step is read into GenericResponse, like the other NewOnboarding account
     * routes.
     */
    @POST("NewOnboarding/BasicOnboarding")
    Call<GenericResponse> basicOnboarding(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertSagarmathaInsDetails")
    Call<ResponseBody> insertSagarmathaInsDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetInsurancePolicyDetail")
    Call<PaymentResponse> getInsurancePolicyDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertHetaudaMimevel")
    Call<BaseResponse> insertHetaudaMimevel(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetShowinfo")
    Call<ShowInfoResponse> getShowinfo(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The transaction route returns TransactionResponse, the same type as pinCheck and changePin.
     */
    @POST("JsonRx/Transaction")
    Call<TransactionResponse> transaction(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Sent without a token, so it can run before any login.
     */
    @POST("NewOnboarding/AppRegister")
    Call<UserCheckResponse> newOnboardingAppRegister(@Body JsonObject params);

    @POST("JsonRx/InsertNorvolorRequest")
    Call<BaseResponse> insertNorvolorRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/AddReferer")
    Call<ResponseBody> addReferer(@Header("Authorization") String token, @Body JsonObject params);

    @POST("SendMoney/CustomerProfile")
    Call<UserLookupResponse> customerProfile(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetAdhocList")
    Call<ProductListResponse> getAdhocList(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/SetUserPin")
    Call<ResponseBody> setUserPin(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same path as getNonLinkedBankList; the body the caller builds decides which bank list comes
     * back.
     */
    @POST("JsonRx/GetBankList")
    Call<ResponseBody> getBankList2(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same route as getBankList2, asked for the banks the user has not linked yet (body: Msisdn).
     */
    @POST("JsonRx/GetBankList")
    Call<ResponseBody> getNonLinkedBankList(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetDenoByProduct")
    Call<DenoListResponse> getDenoByProduct(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertClassicTechRecord")
    Call<BaseResponse> insertClassicTechRecord(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same route as insertEventVotingRequest, read into the ticketing VoteSuccessResponse.
     */
    @POST("Event/InsertEventVotingRequest")
    Call<app.ticketing.model.voting.success.VoteSuccessResponse> insertEventVotingRequest2(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetGarlaVelBill")
    Call<GarlaVelBillResponse> getGarlaVelBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/IMEPrivilegedCustomer")
    Call<ResponseBody> imePrivilegedCustomer(@Header("Authorization") String token, @Body JsonObject params);

    @POST("NewOnboarding/ValidateOtp")
    Call<VerifyOtpResponse> newOnboardingValidateOtp(@Body JsonObject params);

    @POST("JsonRx/Unselect")
    Call<FirstSelectionResponse> unselect(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertFendafenDetails")
    Call<BaseResponse> insertFendafenDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/SendAirTicketCancelRequest")
    Call<TransactionResponse> sendAirTicketCancelRequest(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/CancelTransaction")
    Call<ResponseBody> cancelTransaction(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertWorldLinkPaymentRequest")
    Call<BaseResponse> insertWorldLinkPaymentRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Fourth declaration of JsonRx/InsertDirectMerchantPayment, read into MerchantPaymentResponse.
     */
    @POST("JsonRx/InsertDirectMerchantPayment")
    Call<MerchantPaymentResponse> insertDirectMerchantPaymentV3(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Logout sends the token in the header like any other route; the interface does not clear it
     * afterwards.
     */
    @POST("JsonRx/CustAppLogout")
    Call<TransactionResponse> custAppLogout(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * CommissionResponse is imported, so the fully qualified name here does not change which class
     * is used.
     */
    @POST("Event/LanteTorPurchase")
    Call<app.model.response2.CommissionResponse> lanteTorPurchase(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertIMELifeRenewalPayment")
    Call<ResponseBody> insertIMELifeRenewalPayment(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertNWSCDetail")
    Call<BaseResponse> insertNWSCDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetMobileDataPackages")
    Call<DataPackageResponse> getMobileDataPackages(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The wallet package's ApiResponse, distinct from the fendafen one used by
     * reliantInternetDetail.
     */
    @POST("JsonRx/LoopNetworkDetail")
    Call<app.wallet.response.ApiResponse> loopNetworkDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("MerchantDeal/GetDealDetailsByMerchant")
    Call<DealResponse> getDealDetailsByMerchant(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/NepalLifeInsPolicyDetail")
    Call<PolicyPaymentResponse> nepalLifeInsPolicyDetail(@Header("Authorization") String token, @Body JsonObject params);

    @POST("zenlatro/GetTickets")
    Call<TicketsResponse> zenlatroGetTickets(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/FetchHeartsunMimevelBill")
    Observable<Response<ResponseBody>> fetchHeartsunMimevelBill(@Header("Authorization") String token, @Body JsonObject params);

    @POST("MerchantDeal/GetAllDealsByMerchant")
    Call<MerchantDealsEnvelope> getAllDealsByMerchant(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetAllBankList")
    Call<ResponseBody> getAllBankList(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertAdhocPaymentDetails")
    Call<TransactionResponse> insertAdhocPaymentDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/SetSecurityAnswers")
    Call<TransactionResponse> setSecurityAnswers(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertSuryaLifeInsuranceDetails")
    Call<BaseResponse> insertSuryaLifeInsuranceDetails(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Expects a top-level JSON array of providers, as the List return type needs.
     */
    @POST("JsonRx/DEMATProviders")
    Call<List<ProviderResponse>> dematProviders(@Header("Authorization") String token, @Body JsonObject params);

    @POST("Reward/GetRewardDetails")
    Call<RewardPointResponse> getRewardDetails(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/GetFormOption")
    Call<ResponseBody> getFormOption(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * PIN change with TransactionResponse; resetPin returns ReferenceResponse.
     */
    @POST("JsonRx/ChangePin")
    Call<TransactionResponse> changePin(@Header("Authorization") String token, @Body JsonObject params);

    @POST("RequestMoney/Cancel")
    Call<ResponseBody> cancel(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/InsertHeartsunMimevelLog")
    Call<BaseResponse> insertHeartsunMimevelLog(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Another JsonUtil route, read into BankAccountInfo.
     */
    @POST("JsonUtil/RecordEPSPaymentRequest")
    Call<BankAccountInfo> recordEPSPaymentRequest(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Sends an OTP with a token; the reply is read into GenericResponse.
     */
    @POST("NewOnboarding/SendOtp")
    Call<GenericResponse> sendOtp(@Header("Authorization") String token, @Body JsonObject params);

    @POST("JsonRx/FetchCustomerInfo")
    Call<ResponseBody> fetchCustomerInfo(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * The KYC form data for the customer (lists the verification form offers, keyed by country);
     * the raw body is cached by the caller.
     */
    @POST("NewOnboarding/GetVerificationBasicInfo")
    Call<ResponseBody> getVerificationBasicInfo(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Same route as getTransactionResult, read into TransactionResponse: the status re-check of a
     * pending (105) payment by MSISDN and TransactionId.
     */
    @POST("JsonRx/GetTransactionResult")
    Call<TransactionResponse> verifyTransaction(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * Pending transactions are read into TransactionResponse, as verifyTransaction is.
     */
    @POST("JsonRx/GetPendingTransactions")
    Call<TransactionResponse> getPendingTransactions(@Header("Authorization") String token, @Body JsonObject params);

    /**
     * KYC details come back typed, while the KYC status check returns the raw body.
     */
    @POST("NewOnboarding/FetchKycDetails")
    Call<KycDetailResponse> fetchKycDetails(@Header("Authorization") String token, @Body JsonObject params);

    /** Holds the chosen seats of a show (msisdn, TheatreApi, TransactionId, ShowID, ShowDetailsJson); the raw reply is read by ListResponseCallback. */
    @POST("JsonRx/SelectSeats")
    Call<ResponseBody> selectSeats(@Header("Authorization") String token, @Body JsonObject params);

    /** The Sky TV payment request (SmartCardId, PaymentCode, Amount, Json, CustomerId, Plan, Msisdn, CustomerName, Request). */
    @POST("JsonRx/InsertSolroVikPaymentRequest")
    Call<BaseResponse> paySolroVikBill(@Header("Authorization") String token, @Body JsonObject params);

    /** The NEA bill lookup (SCNo, Msisdn, CustomerId, OfficeCode); the body is mapped like the other *Bill routes. */
    @POST("JsonRx/GetNeaBill")
    Observable<Response<ResponseBody>> fetchNeaBill(@Header("Authorization") String token, @Body JsonObject params);

    /** The forgotten-PIN reset (MSISDN, Dob, DobDateFormat, NewPin); changePin is the one that takes the old PIN. */
    @POST("JsonRx/ResetPin")
    Call<ReferenceResponse> resetPin(@Header("Authorization") String token, @Body JsonObject params);

    /** The Fiber World Communication customer insert (the customer data JSON, MerchantCode, PaymentFor). */
    @POST("JsonRx/InsertCustomer")
    Call<BaseResponse> insertCustomer(@Header("Authorization") String token, @Body JsonObject params);

}
