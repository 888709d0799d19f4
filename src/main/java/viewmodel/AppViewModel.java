/*
 * Each public method can put up the progress dialog, enqueues one asynchronous request through the
 * repository's apiService with the static token and user id, and returns the live data the
 * callback posts the answer to. Some answers go to a new MutableLiveData built for each call, so
 * each caller observes only its own answer. Others (KYC data, pots, tournaments, my tournaments,
 * profile) go to live data the repository holds, so every caller gets the same object and also
 * sees later reloads. The many one-line methods forward to one request method under another name.
 * Each callback gets a kind number that is passed on as given.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ApiCallback;
import app.network.callback.BannerCallback;
import app.network.callback.GeneralCallback;
import app.network.callback.ProfileCallback;
import app.ui.AppHelper;
import app.version.CancelCallback;
import network.AnimatorBuilder;
import repository.ApiRepository;

/**
 * The screens' main view model: each call sends one request through the repository and returns
 * the live data that its answer is posted to.
 */
public final class AppViewModel extends AndroidViewModel {
    /**
     * The "type" field of the /kyc requests.
     */
    public static final int KYC_AADHAR = 1;
    public static final int KYC_PAN = 2;
    public static final int KYC_BANK = 3;

    public final ApiRepository repository;

    public AppViewModel(Application application) {
        super(application);
        this.repository = ApiRepository.getInstance(application);
    }

    /**
     * Answers land in repository.kycResponse, not in a new object. Every call returns the same
     * live data, so an observer still attached from an earlier call receives this answer too.
     */
    public final MutableLiveData getKycData(Context context) {
        AppHelper.showProgressDialog(context);
        repository.apiService.getKycDetails(ApiRepository.token, ApiRepository.userId).enqueue(new BannerCallback(repository, repository.kycResponse, 4));
        return repository.kycResponse;
    }

    /**
     * tournamentId and offset are sent unchanged as strings. Each call gets its own live data, so
     * pages asked for one after another arrive on separate objects.
     */
    public final MutableLiveData getStandings(Context context, String tournamentId, String offset) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.getTournViewStanding(ApiRepository.token, ApiRepository.userId, tournamentId, offset).enqueue(new ApiCallback(repository, liveData, 6));
        return liveData;
    }

    /**
     * loadStandings and getTournamentStandings are other names for getStandings and behave
     * identically.
     */
    public final MutableLiveData loadStandings(Context context, String tournamentId, String offset) {
        return getStandings(context, tournamentId, offset);
    }

    public final MutableLiveData getTournamentStandings(Context context, String tournamentId, String offset) {
        return getStandings(context, tournamentId, offset);
    }

    public final MutableLiveData getCityList(Context context, String stateId) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        // getCity takes stateId before the token and user id, unlike the other requests here.
        repository.apiService.getCity(stateId, ApiRepository.token, ApiRepository.userId).enqueue(new ApiCallback(repository, liveData, 3));
        return liveData;
    }

    public final MutableLiveData fetchCities(Context context, String stateId) {
        return getCityList(context, stateId);
    }

    public final MutableLiveData getStateList(Context context) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.getState(ApiRepository.token, ApiRepository.userId).enqueue(new ApiCallback(repository, liveData, 2));
        return liveData;
    }

    public final MutableLiveData getNotificationList(Context context) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.getNotificationList(ApiRepository.token, ApiRepository.userId).enqueue(new BannerCallback(repository, liveData, 0));
        return liveData;
    }

    /**
     * No progress dialog: the chat-list callback kind does not dismiss one.
     */
    public final MutableLiveData getChatList(Context context) {
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.getChatList(ApiRepository.token, ApiRepository.userId).enqueue(new BannerCallback(repository, liveData, 1));
        return liveData;
    }

    public final MutableLiveData uploadImage(Context context, String image) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.uploadImage(ApiRepository.token, ApiRepository.userId, image).enqueue(new ApiCallback(repository, liveData, 7));
        return liveData;
    }

    /**
     * Sends panNumber through submitPanCard. The answer arrives on a new live data, not on a
     * shared one.
     */
    public final MutableLiveData getPanDetails(Context context, String panNumber) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.submitPanCard(ApiRepository.token, ApiRepository.userId, panNumber).enqueue(new ApiCallback(repository, liveData, 22));
        return liveData;
    }

    /**
     * Sends the Aadhaar number for verification; the answer says whether a captcha or an OTP
     * follows.
     */
    public final MutableLiveData loadCaptcha(Context context, String aadharNumber) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.submitAadharDetails(ApiRepository.token, ApiRepository.userId, aadharNumber).enqueue(new ApiCallback(repository, liveData, 17));
        return liveData;
    }

    /**
     * Sends only the account number. The full bank form, with name, IFSC and image, goes through
     * this class's submitBankDetails, which calls sendBankDetails instead.
     */
    public final MutableLiveData fetchBankAccount(Context context, String accountNumber) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.submitBankDetails(ApiRepository.token, ApiRepository.userId, accountNumber).enqueue(new ApiCallback(repository, liveData, 24));
        return liveData;
    }

    /**
     * Takes only the account number and forwards here, unlike verifyBankAccount, which sends the
     * whole bank form.
     */
    public final MutableLiveData verifyAccount(Context context, String accountNumber) {
        return fetchBankAccount(context, accountNumber);
    }

    /**
     * Loads the pots into the repository's potData; showLoader puts up the progress dialog.
     */
    public final MutableLiveData getPotData(Context context, boolean showLoader) {
        if (showLoader) {
            AppHelper.showProgressDialog(context);
        }
        // The answer is handled by an AnimatorBuilder with kind 0 and lands in repository.potData,
        // which every call returns. With showLoader false the request still goes out, only without
        // the dialog.
        repository.apiService.getHeadPot(ApiRepository.token, ApiRepository.userId, String.valueOf(32)).enqueue(new AnimatorBuilder(repository, 0));
        return repository.potData;
    }

    /**
     * loadData and loadPotData are other names for getPotData.
     */
    public final MutableLiveData loadData(Context context, boolean showLoader) {
        return getPotData(context, showLoader);
    }

    public final MutableLiveData loadPotData(Context context, boolean showLoader) {
        return getPotData(context, showLoader);
    }

    /**
     * With fromCache, a tournament list already held is returned without a new request.
     */
    public final MutableLiveData fetch(Context context, boolean fromCache) {
        // For example, fromCache true with no list held, or fromCache false, sends getTournList,
        // and the answer replaces the value later. Because the held live data is returned at once,
        // an observer first gets the old list, if any, and then the new one. No progress dialog is
        // put up here.
        if (!fromCache || repository.tournaments.getValue() == null) {
            repository.apiService.getTournList(ApiRepository.token, ApiRepository.userId).enqueue(new CancelCallback(repository, 0));
        }
        return repository.tournaments;
    }

    /**
     * The tournament list for the pot lobby; with refresh, or when none is held yet, it is loaded
     * again.
     */
    public final MutableLiveData getPots(Context context, boolean refresh) {
        // refresh is inverted into fromCache: refresh true means fromCache false, so a request
        // always goes out.
        return fetch(context, !refresh);
    }

    public final MutableLiveData refreshData(Context context, boolean showLoader) {
        if (showLoader) {
            AppHelper.showProgressDialog(context);
        }
        // The user's tournaments land in repository.myTournaments, the one live data every call
        // returns. showLoader only decides whether the dialog is shown.
        repository.apiService.getMyTournaments(ApiRepository.token, ApiRepository.userId).enqueue(new ApiCallback(repository, repository.myTournaments, 29));
        return repository.myTournaments;
    }

    /**
     * Profile answers land in repository.profileResponse. getProfile, getHistory and
     * getStylingData all forward here, so each of them sends the same profile request and returns
     * that profile live data.
     */
    public final MutableLiveData fetchProfile(Context context) {
        AppHelper.showProgressDialog(context);
        repository.apiService.getProfile(ApiRepository.token, ApiRepository.userId).enqueue(new ProfileCallback(repository));
        return repository.profileResponse;
    }

    public final MutableLiveData getProfile(Context context) {
        return fetchProfile(context);
    }

    public final MutableLiveData getHistory(Context context) {
        return fetchProfile(context);
    }

    public final MutableLiveData getStylingData(Context context) {
        return fetchProfile(context);
    }

    /**
     * Needs no context and shows no dialog. The referral answer comes on a new live data;
     * getReferralDetails is the same call.
     */
    public final MutableLiveData getReferralData() {
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.getReferrelCode(ApiRepository.token, ApiRepository.userId).enqueue(new ApiCallback(repository, liveData, 30));
        return liveData;
    }

    public final MutableLiveData getReferralDetails() {
        return getReferralData();
    }

    public final MutableLiveData getReferInfo() {
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.getReferalInfo(ApiRepository.token, ApiRepository.userId).enqueue(new ApiCallback(repository, liveData, 4));
        return liveData;
    }

    public final MutableLiveData getReferralInfo() {
        return getReferInfo();
    }

    /**
     * getTournamentDetails is another name for this method.
     */
    public final MutableLiveData getTournamentDetail(Context context, String tournamentId) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.gettournamentDetail(ApiRepository.token, ApiRepository.userId, tournamentId).enqueue(new ApiCallback(repository, liveData, 11));
        return liveData;
    }

    public final MutableLiveData getTournamentDetails(Context context, String tournamentId) {
        return getTournamentDetail(context, tournamentId);
    }

    /**
     * Each call has its own live data, so repeated status checks for different transactions do not
     * overwrite each other.
     */
    public final MutableLiveData checkPaymentStatus(Context context, String transactionId) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.getPaymentStatus(ApiRepository.token, ApiRepository.userId, transactionId).enqueue(new ApiCallback(repository, liveData, 12));
        return liveData;
    }

    /**
     * All amounts are passed as strings exactly as given, in the order amount, paymentType,
     * packageName, gstAmount, netAmount. initiatePayment is the same call.
     */
    public final MutableLiveData createPaymentOrder(Context context, String amount, String paymentType, String packageName, String gstAmount, String netAmount) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.startPayment(ApiRepository.token, ApiRepository.userId, amount, paymentType, packageName, gstAmount, netAmount).enqueue(new ApiCallback(repository, liveData, 9));
        return liveData;
    }

    public final MutableLiveData initiatePayment(Context context, String amount, String paymentType, String packageName, String gstAmount, String netAmount) {
        return createPaymentOrder(context, amount, paymentType, packageName, gstAmount, netAmount);
    }

    /**
     * Posts the payment result (1, 2 or 3) to the repository, where the wallet screen reads it.
     */
    public final void setPaymentStatus(int status) {
        // postValue may be called from any thread, and the value reaches observers on the main
        // thread. If several values are posted before that happens, observers see only the last
        // one.
        repository.paymentStatus.postValue(status);
    }

    /**
     * updateStatus and setStatus are other names for setPaymentStatus.
     */
    public final void updateStatus(int status) {
        setPaymentStatus(status);
    }

    public final void setStatus(int status) {
        setPaymentStatus(status);
    }

    public final MutableLiveData updateProfile(Context context, String name, String email, String dob, String gender, String address, String pincode, String state, String city) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        // The context is handed to the callback as well. The nine profile fields go to saveProfile
        // in exactly this order.
        repository.apiService.saveProfile(ApiRepository.token, ApiRepository.userId, name, email, dob, gender, address, pincode, state, city).enqueue(new GeneralCallback(repository, liveData, context, 0));
        return liveData;
    }

    /**
     * Reloads the profile after an update.
     */
    public final void refresh(Context context) {
        // Unlike fetchProfile, no dialog is shown and nothing is returned. Observers of
        // repository.profileResponse receive the reloaded profile.
        repository.apiService.getProfile(ApiRepository.token, ApiRepository.userId).enqueue(new ProfileCallback(repository));
    }

    public final MutableLiveData uploadAadhar(Context context, String aadharNumber, String aadharName, String image) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        // KYC_AADHAR fills the type field. GeneralCallback kinds 1, 2 and 3 go with the Aadhaar,
        // PAN and bank uploads here.
        repository.apiService.sendKycAdharDetails(ApiRepository.token, ApiRepository.userId, KYC_AADHAR, aadharNumber, aadharName, image).enqueue(new GeneralCallback(repository, liveData, context, 1));
        return liveData;
    }

    /**
     * The Aadhaar form also takes a date of birth, which the Aadhaar request has no field for.
     */
    public final MutableLiveData submitAadhaar(Context context, String aadharName, String aadharNumber, String image, String dob) {
        // Takes the name before the number, the reverse of uploadAadhar, and swaps them back when
        // forwarding.
        return uploadAadhar(context, aadharNumber, aadharName, image);
    }

    public final MutableLiveData uploadPanDetails(Context context, String panNumber, String panName, String image, String dob) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        repository.apiService.sendPanDetails(ApiRepository.token, ApiRepository.userId, KYC_PAN, panNumber, panName, image, dob).enqueue(new GeneralCallback(repository, liveData, context, 2));
        return liveData;
    }

    public final MutableLiveData submitPan(Context context, String panNumber, String panName, String image) {
        // submitPan and submitKycDetails send null as dob, which uploadPanDetails passes on
        // unchanged.
        return uploadPanDetails(context, panNumber, panName, image, null);
    }

    public final MutableLiveData submitKycDetails(Context context, String panNumber, String panName, String image) {
        return uploadPanDetails(context, panNumber, panName, image, null);
    }

    public final MutableLiveData submitBankDetails(Context context, String name, String accountNumber, String ifscCode, String image) {
        AppHelper.showProgressDialog(context);
        MutableLiveData liveData = new MutableLiveData();
        // Sends the whole bank form with type KYC_BANK; verifyBankAccount forwards here.
        repository.apiService.sendBankDetails(ApiRepository.token, ApiRepository.userId, KYC_BANK, name, accountNumber, ifscCode, image).enqueue(new GeneralCallback(repository, liveData, context, 3));
        return liveData;
    }

    public final MutableLiveData verifyBankAccount(Context context, String name, String accountNumber, String ifscCode, String image) {
        return submitBankDetails(context, name, accountNumber, ifscCode, image);
    }

    public final MutableLiveData submitSupportRequest(String email, String text, String image, String transactionId) {
        MutableLiveData liveData = new MutableLiveData();
        // Needs no context and shows no dialog. email, text, image and transactionId are sent in
        // this order.
        repository.apiService.submitHelpRequest(ApiRepository.token, ApiRepository.userId, email, text, image, transactionId).enqueue(new ApiCallback(repository, liveData, 27));
        return liveData;
    }
}
