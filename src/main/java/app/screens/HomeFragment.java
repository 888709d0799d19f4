/*
 * Builds the home screen and keeps it current: the view is bound from a layout, option views get
 * click handlers that carry an index code, and a horizontal banner list starts with one
 * placeholder row. Banners are requested once each time the view is created, and dashboard data is
 * requested again on every resume and read through the repository's LiveData. Listeners and
 * observers get this fragment, so they share its public fields (banner list and adapter, pause
 * flag, countdown). onCreate must run first, because the activity-scoped view models it fetches
 * are used in onCreateView, onResume and loadBanners.
 */
package app.screens;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.ApplicationMain;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.BannerData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.adapter.BannerActionHandler;
import app.adapter.BannerAdapter;
import app.adapters.PageChangeDispatcher;
import app.adapters.ResponseHandler;
import app.callbacks.RemainingTimeCountdown;
import app.callbacks.TournamentClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import deferred.DeferredAction;
import app.handler.DataHandler;
import app.binding.AdapterBinding;
import repository.ApiRepository;
import app.network.callback.DashboardCallback;
import app.network.callback.BannerCallback;
import app.ui.AppHelper;
import app.ui.PopupDialog2;
import app.ui.binding.HomeBaseBinding2;
import app.ui.binding.ImageTextBindingBase;
import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

public class HomeFragment extends Fragment implements BannerActionHandler {
    /**
     * Public so the helper classes that get this fragment can read and change the shared screen
     * state below.
     */
    public DeferredAction dataLoader;
    public HomeViewModel sharedViewModel;
    public boolean canLoadMore = true;
    public HomeBaseBinding2 binding;
    public AppViewModel dashboardViewModel;
    public String currentStatus, selectedTournament;
    /**
     * At most one countdown runs at a time: startCountdown cancels the previous one, and onDestroy
     * cancels the last one.
     */
    public RemainingTimeCountdown countDownTimer;
    /**
     * True between onPause and onResume, so code holding this fragment can check whether it is in
     * the foreground.
     */
    public boolean isPaused = false;
    /**
     * Index code 0, passed for the tournament option; the meaning of each code is decided by
     * HomeOptionClickListener.
     */
    public static final int DEFAULT_TAB = 0;
    public BannerAdapter bannerAdapter;
    /**
     * Final and handed to the banner adapter as the same list instance, so any row added here
     * shows up once the adapter is notified.
     */
    public final ArrayList<BannerData> banners = new ArrayList<>();
    public int pageNumber = 0;
    public Handler handler;

    // Hands the session and the server addresses over to the game channel.
    public static void initBaseUrls() {
        // Session values come from stored preferences and are sent with every address. Each
        // address reads the "backend.url" system property and falls back to its own default. When
        // the property is set, every entry gets that one value, and the "/trump" suffix is still
        // added to its entry.
        HashMap<String, Object> initAuth = new HashMap<>();
        initAuth.put("userId", AppHelper.getInstance().getStringPref("userId"));
        initAuth.put("token", AppHelper.getInstance().getStringPref("token"));

        initAuth.put("baseUrl", System.getProperty("backend.url", "https://api.gamehub.example"));

        initAuth.put("basecrashGame", System.getProperty("backend.url", "https://crash.gamehub.example"));
        initAuth.put("basecrashGameSocket", System.getProperty("backend.url", "https://crash.gamehub.example"));
        initAuth.put("baseTRUMPGame", System.getProperty("backend.url", "https://crash.gamehub.example") + "/trump");
        initAuth.put("baseTRUMPGameSOCKET", System.getProperty("backend.url", "https://crash.gamehub.example"));
        initAuth.put("baseTRUMPPotSocket", System.getProperty("backend.url", "https://pot.gamehub.example"));
        ApplicationMain app;
        // ApplicationMain.instance is read while holding its lock, so this thread sees a value
        // that was published under the same lock.
        synchronized (ApplicationMain.instanceLock) {
            app = ApplicationMain.instance;
        }
        // Sends the map under the method name "init". The third argument is null, so no reply
        // handler is attached.
        app.startGameChannel.invokeMethod("init", initAuth, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are taken from the activity's store, so they are shared with other
        // fragments of that activity and outlive a recreation of this fragment.
        sharedViewModel = (HomeViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) requireActivity()).get(HomeViewModel.class);
        dashboardViewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) requireActivity()).get(AppViewModel.class);
        try {
            // Any exception from the crash reporter is swallowed, so a reporting failure cannot
            // stop the fragment from being created.
            FirebaseCrashlytics.getInstance().setUserId(AppHelper.getInstance().getStringPref("userId"));
        } catch (Exception ignored) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (HomeBaseBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        View rootView = binding.getRoot();

        // The index codes 0 to 4 given to HomeOptionClickListener tell it which option was tapped.
        binding.tournRelative.setOnClickListener(new HomeOptionClickListener(this, DEFAULT_TAB));


        binding.walletImage.setOnClickListener(new HomeOptionClickListener(this, 1));

        binding.grandPotCard.setOnClickListener(new HomeOptionClickListener(this, 2));

        binding.bannerRecycler.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 2));
        binding.soloImage.setOnClickListener(new TournamentClickListener(6));

        binding.headerLinear.setOnClickListener(new HomeOptionClickListener(this, 3));

        binding.mainLinear.setOnClickListener(new HomeOptionClickListener(this, 4));

        binding.feeLayout.setOnClickListener(new FlutterLaunchClickListener(this, 0));

        binding.infoLayout.setOnClickListener(new FlutterLaunchClickListener(this, 1));

        binding.refreshLayout.setOnRefreshListener(new AdapterBinding(this, 11));

        binding.viewPager.addOnPageChangeListener(new PageChangeDispatcher(this, 5));

        // Clearing first matters when the view is created again while this fragment instance still
        // exists. Without it the placeholder would be added twice, for example size 2 instead of 1
        // on the second onCreateView.
        banners.clear();
        // Placeholder row with type 99 and id 0, so the adapter has a first item before any banner
        // data arrives.
        BannerData homeCardData = new BannerData();
        homeCardData.setType(99);
        homeCardData.setId(0);
        banners.add(homeCardData);

        bannerAdapter = new BannerAdapter(getContext(), banners, this);
        binding.bannerRecycler.setLayoutManager(new LinearLayoutManager(HomeFragment.this.getActivity(), RecyclerView.HORIZONTAL, false));
        binding.bannerRecycler.setAdapter(bannerAdapter);

        // Styling data is fetched only while this preference is false. Its observer is tied to the
        // view's lifecycle, so it stops receiving updates when the view is destroyed.
        boolean styleShown = AppHelper.getInstance().getBooleanPref("key_is_styling_shown");
        if (!styleShown) {
            dashboardViewModel.getStylingData(getContext()).observe(getViewLifecycleOwner(), new StyleTipObserver(this));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Taking the adapter off recycles the banner rows, which stops their countdowns.
        binding.bannerRecycler.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The timer is null when no countdown was ever started.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Every resume sends a new dashboard request. Observers tied to the view's lifecycle are
        // removed before one is added, so repeated resumes do not stack DashboardObservers: after
        // three resumes there is one, not three. LiveData hands the latest value to a newly active
        // observer, so it does not matter that the request is queued before the observer is added.
        ApiRepository repository = dashboardViewModel.repository;
        ((ApiInterface) repository.apiService).getDashboardData(ApiRepository.token, ApiRepository.userId)
                .enqueue(new DashboardCallback(repository, 0));
        ((MutableLiveData) repository.dashBoardResponse).removeObservers(getViewLifecycleOwner());
        ((MutableLiveData) repository.dashBoardResponse).observe(getViewLifecycleOwner(), new DashboardObserver(this));
        sharedViewModel.loadData(getActivity(), false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Banners are loaded once per view creation, unlike dashboard data, which reloads on each
        // resume.
        loadBanners();
    }

    public void loadBanners() {
        ApiRepository repository = dashboardViewModel.repository;
        // Each call makes its own LiveData, so every banner request has a separate stream. It is
        // observed with the activity as owner, so the observer stays attached until the activity
        // is destroyed, not just until this view is.
        MutableLiveData bannerLiveData = new MutableLiveData();
        ((ApiInterface) repository.apiService).getBannerList(ApiRepository.token, String.valueOf(32), ApiRepository.userId)
                .enqueue(new BannerCallback(repository, bannerLiveData, 2));
        bannerLiveData.observe(getActivity(), new ResponseHandler(this, 19));
    }

    public void showPopupBanner(BannerData data, int uniqueId, int actionType) {
        // The dialog is built here but not shown here. It goes to the image-load callback together
        // with this fragment, while a progress dialog is shown as soon as loading starts.
        PopupDialog2 popupDialog = new PopupDialog2(getContext(), R.style.CustomDialog);
        ImageTextBindingBase dialogLayout = (ImageTextBindingBase) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()), R.layout.in_app_dialog_view, null, false);
        popupDialog.contentView = dialogLayout.getRoot();
        // Back presses and outside touches do not close the dialog, so only the click handlers set
        // below can act on it.
        popupDialog.setCancelable(false);
        AppHelper.getInstance().showProgressDialog(
                getActivity());

        com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.get().load(data.extraData.popupImgUrl);
        DataHandler imageCallback = new DataHandler(3, this, popupDialog);
        ImageView imageView = dialogLayout.arrowImage;
        imageRequest.into(imageView, imageCallback);
        dialogLayout.iconView.setVisibility(View.VISIBLE);

        // Action type 8 hides the label view; for all other types it keeps its layout visibility.
        if (actionType == 8) {
            dialogLayout.labelText.setVisibility(View.GONE);
        }
        dialogLayout.iconView.setOnClickListener(new app.common.ChatClickListener(12, this,
                popupDialog));
        // The image click gets the action type, the banner data and the dialog, so the handler can
        // act on this banner and close the dialog.
        imageView.setOnClickListener(new ActionClickListener(this, actionType, data, popupDialog));
        dialogLayout.labelText.setOnClickListener(new ChatClickListener(uniqueId, 0, this));
    }


    /**
     * Counts down from now to endTime. If endTime is null or parsing fails, the calendar stays at
     * the current time, so the duration is near zero or negative.
     */
    public void startCountdown(String endTime, TextView durationText, TextView endsAtText) {
        Calendar calendarTo = Calendar.getInstance();
        try {
            calendarTo.setTime(AppHelper.getInstance().dateFormat.parse(endTime));
        } catch (ParseException | NullPointerException ignore) {
        }
        // The duration is end minus now, in milliseconds. For example, an end time of 10:30 read
        // at 10:00 gives 1,800,000 ms.
        long toTime = calendarTo.getTimeInMillis();
        long fromTime = Calendar.getInstance().getTimeInMillis();
        // The earlier timer is cancelled before it is replaced, so two countdowns never write to
        // the text views at once.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new RemainingTimeCountdown(this, toTime - fromTime,
                durationText, endsAtText, 5);
        countDownTimer.start();
    }
}
