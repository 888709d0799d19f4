/*
 * Declares the HTTP endpoints that Retrofit turns into Call objects, covering login and OTP,
 * profile, wallet and payments, KYC checks, tournaments, referrals and the Ludo game calls. Most
 * methods pass the session as token and userid headers, and the game calls add a key header.
 * Login, OTP, social login, authenticateUser and the pay request send no token header. Form
 * methods send their fields as a URL-encoded body, while verifyOtp sends a JSON object, so the
 * Retrofit instance needs a converter that can write a Gson JsonObject and read every response
 * model. Each returned Call can run only once; a retry needs clone().
 */
package com.dratevik.quickludo;

import com.dratevik.quickludo.game.LudoModel.LudoAuthResponse;
import com.dratevik.quickludo.game.ludo.model.CodeValidateResponse;
import com.dratevik.quickludo.game.ludo.model.LudoInfoData;
import com.dratevik.quickludo.game.ludo.model.LudoPotData;
import com.dratevik.quickludo.model.AadharOTPResponse;
import com.dratevik.quickludo.model.AppUpdateResponse;
import com.dratevik.quickludo.model.BankDetailsResponse;
import com.dratevik.quickludo.model.BannerResponse;
import com.dratevik.quickludo.model.CaptchaResponse;
import com.dratevik.quickludo.model.CategoryTournResponse;
import com.dratevik.quickludo.model.CouponResponse;
import com.dratevik.quickludo.model.DashboardResponse;
import com.dratevik.quickludo.model.GeneralResponse;
import com.dratevik.quickludo.model.KycResponse;
import com.dratevik.quickludo.model.KycStatusResponse;
import com.dratevik.quickludo.model.MobileVerifyResponse;
import com.dratevik.quickludo.model.MyTournametsResponse;
import com.dratevik.quickludo.model.NotificationResponse;
import com.dratevik.quickludo.model.OtpResponse;
import com.dratevik.quickludo.model.PanCardResponse;
import com.dratevik.quickludo.model.PayApiResponse;
import com.dratevik.quickludo.model.PaymentResponse;
import com.dratevik.quickludo.model.PaymentStatusResponse;
import com.dratevik.quickludo.model.PotDataResponse;
import com.dratevik.quickludo.model.ProfileResponse;
import com.dratevik.quickludo.model.ReferalInfoResponse;
import com.dratevik.quickludo.model.ReferalResponse;
import com.dratevik.quickludo.model.SocialResponse;
import com.dratevik.quickludo.model.StateListResponse;
import com.dratevik.quickludo.model.SupportChatModel;
import com.dratevik.quickludo.model.TournDetailResponse;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.dratevik.quickludo.model.TransactionResponse;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;
import com.dratevik.quickludo.model.WalletResponse;
import com.dratevik.quickludo.model.initSdkResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that begin with a slash replace the base URL's path, while otp/resend, ql-join and the
 * {version} paths are appended to it; with a base path of /api/, otp/resend becomes
 * /api/otp/resend but /login stays /login.
 */
public interface ApiInterface {

    /**
     * The image goes as a string form field, so this request carries no file bytes.
     */
    @FormUrlEncoded
    @PUT("/image")
    Call<GeneralResponse> uploadImage(@Header("token") String token, @Header("userid") String userid, @Field("image") String imgURL);

    @FormUrlEncoded
    @PUT("/fcmToken")
    Call<GeneralResponse> uploadFcmToken(@Header("token") String token, @Header("userid") String userid, @Field("fcmToken") String fcmToken);

    /**
     * The id travels as a query parameter, so txid "T1" gives /getPaymentStatus?transactionId=T1.
     */
    @GET("/getPaymentStatus")
    Call<PaymentStatusResponse> getPaymentStatus(@Header("token") String token, @Header("userid") String userid, @Query("transactionId") String txid);

    /**
     * Only one form field, request, is sent, with no token or userid header, so the caller must
     * build the whole payload string itself.
     */
    @FormUrlEncoded
    @POST("/apis/merchant-simulator/pg/v1/pay")
    Call<PayApiResponse> getPaymentUpi(
            @Field("request") String reqestPayload
    );


    @GET("/deposit/offer")
    @Headers("Content-Type: application/json")
    Call<CouponResponse> getCoupons(@Header("token") String token, @Header("userid") String userid);

    @GET("/app-update")
    @Headers("Content-Type: application/json")
    Call<AppUpdateResponse> getAppUpdate(
            @Header("token") String token,
            @Header("userid") String userid,
            @Query("version") String version
    );

    /**
     * Retrofit encodes version into the path, so "16" yields 16/pots relative to the base path,
     * while the six-argument overload below always hits the absolute /16/pots; Java picks between
     * the two overloads by argument count, seven strings versus six.
     */
    @GET("{version}/pots")
    Call<LudoPotData> getLudoPots(
            @Path("version") String version,
            @Header("Connection") String connection,
            @Header("userid") String userid,
            @Header("token") String token,
            @Header("key") String key,
            @Header("v") String v,
            @Header("os") String os
    );

    /**
     * Unlike the other game calls, userId, token and key go in the form body rather than in
     * headers.
     */
    @FormUrlEncoded
    @POST("{version}/authenticate")
    Call<LudoAuthResponse> authenticateUser(
            @Path("version") String version,
            @Field("userId") String userId,
            @Field("token") String token,
            @Field("key") String key
    );

    /**
     * LudoGameExit and LudoGameStauts post the same joined field with the same headers and
     * response type; only the path differs, /resign versus /gameStatus.
     */
    @FormUrlEncoded
    @POST("/resign")
    Call<LudoAuthResponse> LudoGameExit(
            @Header("userId") String userId,
            @Header("token") String token,
            @Header("key") String key,
            @Field("joined") String joined
    );


    @FormUrlEncoded
    @POST("/gameStatus")
    Call<LudoAuthResponse> LudoGameStauts(
            @Header("userId") String userId,
            @Header("token") String token,
            @Header("key") String key,
            @Field("joined") String joined
    );


    @GET("/16/pots")
    Call<LudoPotData> getLudoPots(
            @Header("Connection") String connection,
            @Header("userid") String userid,
            @Header("token") String token,
            @Header("key") String key,
            @Header("v") String v,
            @Header("os") String os
    );


    @GET("/speed/info")
    Call<LudoInfoData> getLudoInfo(
            @Header("Connection") String connection,
            @Header("userid") String userid,
            @Header("token") String token,
            @Header("key") String key,
            @Header("v") String v,
            @Header("os") String os
    );


    /**
     * The boolean header is sent as text, so mode true adds speedmode: true. getHeadPot below uses
     * the same /pots path but sends only token, userid and version headers and reads a different
     * model.
     */
    @GET("/pots")
    Call<LudoPotData> getLudoPotsData(
            @Header("Connection") String connection,
            @Header("userid") String userid,
            @Header("token") String token,
            @Header("key") String key,
            @Header("v") String v,
            @Header("os") String os,
            @Header("speedmode") boolean mode
    );


    @GET("/pots")
    Call<PotDataResponse> getHeadPot(
            @Header("token") String token,
            @Header("userid") String userid,
            @Header("version") String version
    );

    @POST("/otp/verify")
    Call<OtpResponse> verifyOtp(@Body JsonObject body);

    /**
     * Retrofit leaves out form fields whose value is null, so a missing campaign value or gaid
     * drops that key instead of sending an empty one.
     */
    @FormUrlEncoded
    @POST("/login")
    Call<MobileVerifyResponse> loginUser(@Field("mobile") String mobile,
                                         @Field("type") String type,
                                         @Field("token") String fcmToken,
                                         @Field("utmAdgroup") String utmAdGroup,
                                         @Field("utmAdid") String utmAdid,
                                         @Field("utmCampaign") String utmCompign,
                                         @Field("utmCreative") String utmCreative,
                                         @Field("utmNetwork") String utmNetwork,
                                         @Field("utmTrackerName") String utmTrackerName,
                                         @Field("utmTrackerToken") String utmTrackerToken,
                                         @Field("gaid") String gaid);

    @FormUrlEncoded
    @POST("otp/resend")
    Call<OtpResponse> resendOtp(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("/login/social")
    Call<SocialResponse> socialLogin(@Field("type") String type, @Field("token") String token,
                                     @Field("deviceId") String deviceId, @Field("gaid") String gaid);

    /**
     * Uses the same path as socialLogin but adds the accountVerify flag as a form field and names
     * the user in the userid header; it sends no gaid.
     */
    @FormUrlEncoded
    @POST("/login/social")
    Call<SocialResponse> socialAccountLogin(@Field("type") String type, @Field("token") String token,
                                            @Field("deviceId") String deviceId,
                                            @Field("accountVerify") boolean accountVerify,
                                            @Header("userid") String userId);

    @GET("/dashboard")
    Call<DashboardResponse> getDashboardData(@Header("token") String token, @Header("userid") String userid);

    @GET("/tournament")
    Call<TournamentListResponse> getTournList(@Header("token") String token, @Header("userid") String userid);

    @GET("/myTournament")
    Call<MyTournametsResponse> getMyTournaments(@Header("token") String token, @Header("userid") String userid);

    @GET("/tournament/{tournID}")
    Call<TournDetailResponse> gettournamentDetail(@Header("token") String token, @Header("userid") String userid, @Path("tournID") String tournID);

    /**
     * Both values are appended as query parameters, so tournamentId "7" and offset "20" give
     * /viewStanding?tournamentId=7&offset=20.
     */
    @GET("/viewStanding")
    Call<ViewStaandingTournamentResponse> getTournViewStanding(@Header("token") String token, @Header("userid") String userid,
                                                               @Query("tournamentId") String tournamentId, @Query("offset") String offset);


    @GET("/wallet")
    Call<WalletResponse> getWallet(@Header("token") String token, @Header("userid") String userid, @Header("tds") boolean tds);

    /**
     * Retrofit omits any query parameter passed as null, so a caller can leave out type, skip,
     * from or to; all four are passed as strings.
     */
    @GET("/transactions")
    Call<TransactionResponse> getTransactions(@Header("token") String token, @Header("userid") String userid, @Query("type") String type, @Query("skip") String skip, @Query("from") String from, @Query("to") String to);

    @GET("/notification")
    @Headers("Content-Type: application/json")
    Call<NotificationResponse> getNotificationList(@Header("token") String token, @Header("userid") String userid);

    @GET("/tournament-new")
    Call<CategoryTournResponse> getCategoryTournList(@Header("token") String token, @Header("userid") String userid);

    /**
     * The three amounts are separate string fields and nothing here derives gstAmount or netAmount
     * from amount, so the caller supplies all three.
     */
    @FormUrlEncoded
    @POST("/paymentNew")
    Call<PaymentResponse> startPayment(@Header("token") String token, @Header("userid") String userid, @Field("amount") String amount, @Field("paymentType") String paymentType, @Field("packageName") String packageName, @Field("gstAmount") String gstAmount, @Field("netAmount") String netAmount);

    @GET("/profile")
    Call<ProfileResponse> getProfile(@Header("token") String token, @Header("userid") String userid);

    /**
     * Every profile field goes in one PUT; a null argument drops that field from the body rather
     * than sending it empty.
     */
    @FormUrlEncoded
    @PUT("/profile")
    Call<GeneralResponse> saveProfile(@Header("token") String token, @Header("userid") String userid, @Field("name") String name,
                                      @Field("email") String email, @Field("dob") String dob, @Field("gender") String gender,
                                      @Field("address") String address, @Field("pincode") String pincode,
                                      @Field("state") String state, @Field("city") String city);

    @FormUrlEncoded
    @POST("/invoice-request")
    Call<BankDetailsResponse> submitrequestInvoice(@Header("token") String token, @Header("userid") String userid, @Field("transactionId") String transactionId);

    @FormUrlEncoded
    @POST("/upi-address")
    Call<GeneralResponse> upiLink(@Header("token") String token, @Header("userid") String userid, @Field("upi") String upi);

    /**
     * sendBankDetails, sendKycAdharDetails and sendPanDetails all post to /kyc; the int type field
     * and the set of other fields tell the requests apart, and only the PAN variant also sends
     * dob.
     */
    @FormUrlEncoded
    @POST("/kyc")
    Call<GeneralResponse> sendBankDetails(@Header("token") String token, @Header("userid") String userid, @Field("type") int type, @Field("customerName") String name,
                                          @Field("accountNumber") String accNum, @Field("bankIfscCode") String ifscCode, @Field("image") String bankImgUrl);

    @FormUrlEncoded
    @POST("/kyc")
    Call<GeneralResponse> sendKycAdharDetails(@Header("token") String token, @Header("userid") String userid, @Field("type") int type,
                                              @Field("aadharNumber") String aadharNumber, @Field("aadharName") String aadharName, @Field("image") String adharImgUrl);


    @FormUrlEncoded
    @POST("/kyc")
    Call<GeneralResponse> sendPanDetails(@Header("token") String token, @Header("userid") String userid, @Field("type") int type,
                                         @Field("panNumber") String panNumber, @Field("panName") String panName, @Field("image") String panImgUrl,
                                         @Field("dob") String dob);


    /**
     * getKycDetails and getKycStatus read the same GET /kyc but parse the reply into different
     * models; getKycStatus also sets a static Content-Type header.
     */
    @GET("/kyc")
    Call<KycResponse> getKycDetails(@Header("token") String token, @Header("userid") String userid);

    @GET("/kyc")
    @Headers("Content-Type: application/json")
    Call<KycStatusResponse> getKycStatus(@Header("token") String token, @Header("userid") String userid);

    @GET("/states")
    Call<StateListResponse> getState(@Header("token") String token, @Header("userid") String userid);

    @GET("/cities/{id}/")
    Call<StateListResponse> getCity(@Path("id") String id, @Header("token") String token, @Header("userid") String userid);

    @FormUrlEncoded
    @POST("/help")
    Call<BankDetailsResponse> submitHelpRequest(@Header("token") String token, @Header("userid") String userid,
                                                @Field("email") String email, @Field("text") String query,
                                                @Field("image") String image, @Field("txnId") String txnId);

    /**
     * The confirm call below sends only accNo, not the IFSC or bank name given here.
     */
    @FormUrlEncoded
    @POST("/kyc-verify/bank")
    Call<BankDetailsResponse> verifyBankDetails(@Header("token") String token, @Header("userid") String userid,
                                                @Field("accNo") String accNo, @Field("ifsc") String ifsc,
                                                @Field("bankName") String bankName);

    @FormUrlEncoded
    @POST("/kyc-verify/bank/confirm")
    Call<BankDetailsResponse> submitBankDetails(@Header("token") String token, @Header("userid") String userid, @Field("accNo") String accNo);

    @FormUrlEncoded
    @POST("/kyc-verify/pancard")
    Call<PanCardResponse> verifyPanCard(@Header("token") String token, @Header("userid") String userid,
                                        @Field("pancard") String pancard, @Field("panName") String panName,
                                        @Field("dob") String dob);

    /**
     * Like the bank confirm, this sends only the PAN number, without the name and dob passed to
     * verifyPanCard.
     */
    @FormUrlEncoded
    @POST("/kyc-verify/pancard/confirm")
    Call<PanCardResponse> submitPanCard(@Header("token") String token, @Header("userid") String userid, @Field("pancard") String pancard);


    @FormUrlEncoded
    @POST("/kyc-verify/email")
    Call<AadharOTPResponse> getEmailOtp(@Header("token") String token, @Header("userid") String userid, @Field("email") String email);

    @FormUrlEncoded
    @POST("/kyc-verify/email/verify")
    Call<AadharOTPResponse> verifyEmailOtp(@Header("token") String token, @Header("userid") String userid, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("/kyc-verify/aadhar/confirm")
    Call<AadharOTPResponse> submitAadharDetails(@Header("token") String token, @Header("userid") String userid,
                                                @Field("aadharNumber") String aadharNumber);

    @FormUrlEncoded
    @POST("/kyc-verify/aadhar/otp")
    Call<AadharOTPResponse> verifyAadharOTP(@Header("token") String token, @Header("userid") String userid,
                                            @Field("otp") String otp);

    /**
     * getCaptcha below passes aadharNumber as a query parameter on a GET, while this POST sends it
     * as a form field together with captchaCode.
     */
    @FormUrlEncoded
    @POST("/kyc-verify/aadhar/captcha")
    Call<CaptchaResponse> validateCaptcha(@Header("token") String token, @Header("userid") String userid,
                                          @Field("aadharNumber") String aadharNumber,
                                          @Field("captchaCode") String captcha);

    @GET("/kyc-verify/aadhar/captcha")
    @Headers("Content-Type: application/json")
    Call<CaptchaResponse> getCaptcha(@Header("token") String token, @Header("userid") String userid,
                                     @Query("aadharNumber") String aadharNumber);

    /**
     * type and amount are ints sent as decimal text, so amount 250 goes as "250" and no fractional
     * sum can be passed through this method.
     */
    @FormUrlEncoded
    @POST("/withdraw")
    Call<BankDetailsResponse> withdrawCash(@Header("token") String token, @Header("userid") String userid, @Field("type") int type, @Field("amount") int amount, @Field("tdsFreeWithdraw") boolean tdsFreeWithdraw);

    /**
     * Sends a GET with only the session headers and reads the reply into TournamentListResponse.
     */
    @GET("/user/delete")
    Call<TournamentListResponse> delete(@Header("token") String token, @Header("userid") String userid);

    @FormUrlEncoded
    @POST("/valid")
    Call<CodeValidateResponse> validateLudoCode(
            @Header("userid") String userId,
            @Header("token") String token,
            @Header("key") String key,
            @Field("code") String code
    );


    /**
     * The argument named TournamentId is sent under the field qlJoinedId. joinTournament below
     * sends its id as tournamentId to POST /tournament, the path whose GET lists tournaments.
     */
    @FormUrlEncoded
    @POST("ql-join")
    Call<AadharOTPResponse> joinQLLudo(@Header("token") String token,
                                       @Header("userid") String userid,
                                       @Field("qlJoinedId") String TournamentId);

    @FormUrlEncoded
    @POST("/tournament")
    Call<GeneralResponse> joinTournament(@Header("token") String token,
                                         @Header("userid") String userid,
                                         @Field("tournamentId") String TournamentId);

    @GET("/logout")
    Call<GeneralResponse> logout(@Header("token") String token, @Header("userid") String userid);

    /**
     * As with withdrawCash, the int amount allows only whole units.
     */
    @FormUrlEncoded
    @POST("/winning-to-Deposit")
    Call<BankDetailsResponse> wtoD(@Header("token") String token, @Header("userid") String userid,
                                   @Field("amount") int amount);

    @FormUrlEncoded
    @PUT("/walkthroughStatus")
    Call<NotificationResponse> updateWalkthroughStatus(@Header("token") String token,
                                                       @Header("userid") String userid,
                                                       @Field("walkthroughType") String walkthroughType);

    @GET("/help-lists")
    @Headers("Content-Type: application/json")
    Call<SupportChatModel> getChatList(@Header("token") String token, @Header("userid") String userid);


    @GET("/initSdk")
    Call<initSdkResponse> initSDK(@Header("token") String token,
                                  @Header("userid") String userid);


    /**
     * Reads its reply into KycStatusResponse, the same model getKycStatus uses.
     */
    @GET("/referral-code")
    @Headers("Content-Type: application/json")
    Call<KycStatusResponse> getReferrelCode(@Header("token") String token,
                                            @Header("userid") String userid);

    /**
     * The query string is fixed in the path, so this always asks for offset 0 and cannot page
     * further.
     */
    @GET("/myReferral?offset=0")
    Call<ReferalResponse> getReferalUsers(@Header("token") String token,
                                          @Header("userid") String userid);

    @GET("/referralInfo")
    Call<ReferalInfoResponse> getReferalInfo(@Header("token") String token,
                                             @Header("userid") String userid);


    /**
     * Sends version as a header, unlike getAppUpdate, which sends it as a query parameter.
     */
    @GET("/banner")
    @Headers("Content-Type: application/json")
    Call<BannerResponse> getBannerList(@Header("token") String token,
                                       @Header("version") String version,
                                       @Header("userid") String userid);

}
