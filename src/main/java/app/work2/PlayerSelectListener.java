package app.work2;

import app.contest.LeaderBoardFragment;
import app.contest.LeagueInnerTabsFragment;
import contest.MatchListFragment;
import contest.MatchTabsFragment;
import app.contest.PlayerPickerFragment2;

import tasks.ActionBarHost;

import listeners.MenuModel;
import listeners.RankAdapter;
import listeners.SubMenuBuilder;

import loader.AssetFileLoader;
import loader.DataFetcherCallback;
import loader.DefaultLoader;
import loader.LoadOptions;
import app.media.loader.ModelLoader;
import app.media.loader.ModelLoaderFactory;
import loader.ModelLoaderListener;
import loader.ResourceLoader;

import app.callbacks.AppHelpers;
import app.ui.AppHelper;
import app.ui.ResultCallback;
import app.compare.ContestNavigator;
import app.phonepe.BoardAction;
import app.state.AppState;
import checks.ActivityUtils;
import coordinator.ChildLayoutParams;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.OverScroller;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.b0_2;
import androidx.core.view.g1_2;
import androidx.core.view.m2_2;
import androidx.core.view.o2_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.SplashActivity;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.cylaza.Model.MatchModel;
import com.cylaza.Model.ScoreModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.LogUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.i2_2;
import com.google.android.gms.internal.firebase_auth_api.i8_2;
import com.google.android.gms.internal.firebase_auth_api.k8_2;
import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.android.gms.internal.firebase_auth_api.sc;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import com.google.android.gms.internal.firebase_auth_api.u2_2;
import com.google.android.gms.internal.firebase_auth_api.uc;
import com.google.android.gms.internal.firebase_auth_api.y1_2;
import com.google.android.gms.internal.firebase_auth_api.z0_2;
import com.google.android.gms.internal.firebase_auth_api.zzaff;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many callback interfaces. The constructor fixes kind and target, and each
 * method casts target to the type its branch expects. Calling a method whose cast does not match
 * the stored target throws ClassCastException.
 */
public final class PlayerSelectListener implements RankAdapter, b0_2, ModelLoaderFactory,
        ModelLoaderListener, DataFetcherCallback, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, OnSuccessListener, ResultCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
        GetApiResult, connection.ConnectionCallbacks, i8_2, sc, com.google.android.gms.internal.firebase_auth_api.r_2 {

    /**
     * Set once in a constructor and never reassigned; its runtime type depends on kind.
     */
    public final Object target;
    public final int kind;

    @Override
    public Object zza_2(String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((u2_2) ((uc) this.target)).a(s, null);
    }


    @Override
    public void m(com.google.android.gms.internal.firebase_auth_api.k_2 response) {
        o5_2.n(response);
        com.google.android.gms.internal.firebase_auth_api.m_2 callback = (com.google.android.gms.internal.firebase_auth_api.m_2) target;
        // A RemoteException here is logged through callback.c and not rethrown, so the response is
        // dropped after logging.
        try {
            // Lets the RemoteException handler below compile
            if (false) {
                throw (RemoteException) null;
            }
            com.google.android.gms.internal.firebase_auth_api.p_2 pending = ((com.google.android.gms.internal.firebase_auth_api.o_2) (com.google.android.gms.internal.firebase_auth_api.c_2) callback.b).a;
            pending.a();
            ActivityUtils.checkState("no success or failure set on method implementation", pending.i);
        } catch (RemoteException e) {
            ((logging.Logger) callback.c).logError("RemoteException when sending get recaptcha config response.", e);
        }
    }

    /**
     * Kind 2 forwards to an ActionBarHost. Any other kind treats target as a SearchViewHost. A
     * submenu's presenter is hidden before the listener hears of the close, and nothing is
     * forwarded when no listener is set.
     */
    @Override
    public void onPanelClosed(MenuModel menuBuilder, boolean z) {
        switch (kind) {
            case 2 -> {
                ((ActionBarHost) target).dispatchMenuClosed(menuBuilder);
            }
            default -> {
                if (menuBuilder instanceof SubMenuBuilder) {
                    menuBuilder.getPresenter().setShowing(false);
                }
                RankAdapter compatPanelCallback = ((widgets.SearchViewHost) target).listener;
                if (compatPanelCallback != null) {
                    compatPanelCallback.onPanelClosed(menuBuilder, z);
                }
            }
        }
    }

    /**
     * Each navigation item maps to a fixed ViewPager page from 0 to 4. Only item3 also sets
     * AppState.selectedTab, to 10. The method returns false for every item, including unknown
     * ones.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.item4) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(4);
        } else if (itemId == R.id.home) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(2);
        } else if (itemId == R.id.item3) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(3);
            AppState.selectedTab = 10;
        } else if (itemId == R.id.item1) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(1);
        } else if (itemId == R.id.item0) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(0);
        }
        return false;
    }

    @Override
    public fetcher.AssetFetcher createAssetLoader(AssetManager assetManager, String str) {
        return new fetcher.AssetFetcher(assetManager, str, 0);
    }

    /**
     * Kind 13 gets an empty ArrayList as target. Every other kind gets a BoardAction built around
     * this listener with code 12.
     */
    public PlayerSelectListener(int i) {
        this.kind = i;
        if (i != 13) {
            this.target = new BoardAction(this, 12);
        } else {
            this.target = new ArrayList();
        }
    }

    /**
     * Kind 26. The HMAC target is stored only when ActivityUtils.isAvailable(2) is true; otherwise
     * construction fails with GeneralSecurityException and no object exists.
     */
    public PlayerSelectListener(k8_2 hmac) throws GeneralSecurityException {
        this.kind = 26;
        if (ActivityUtils.isAvailable(2)) {
            this.target = hmac;
            return;
        }
        throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    }

    /**
     * The caller must pass a target whose type matches the casts made by the methods used with
     * this kind.
     */
    public PlayerSelectListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public PlayerSelectListener(com.google.android.gms.internal.firebase_auth_api.m_2 callback) {
        this.kind = 28;
        this.target = callback;
    }

    /**
     * Kind 7, whose target is a new OverScroller for the given context.
     */
    public PlayerSelectListener(Context context) {
        this.kind = 7;
        this.target = new OverScroller(context);
    }

    /**
     * The fixed-width signed and unsigned 32-bit writers share one path, since a fixed 4-byte
     * encoding does not depend on sign.
     */
    public void writeSFixed32(int i, int i2) {
        ((z0_2) this.target).h(i, i2);
    }

    public void writeFixed32(int i, int i2) {
        ((z0_2) this.target).h(i, i2);
    }

    /**
     * Kind 2 passes feature id 108 to the window callback and always reports the menu as opened.
     * Other kinds ignore the menu already current and otherwise record the submenu item's view. In
     * that case the result is the listener's answer, or false with no listener, and a
     * non-SubMenuBuilder menu fails the cast.
     */
    @Override
    public boolean onMenuOpened(MenuModel menuBuilder) {
        switch (kind) {
            case 2 -> {
                Window.Callback callback = ((ActionBarHost) target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menuBuilder);
                }
                return true;
            }
            default -> {
                widgets.SearchViewHost compatPanelCallback = (widgets.SearchViewHost) target;
                if (menuBuilder != compatPanelCallback.currentMenu) {
                    compatPanelCallback.selectedTitle = ((SubMenuBuilder) menuBuilder).item.view;
                    RankAdapter compatPanelCallback2 = compatPanelCallback.listener;
                    return compatPanelCallback2 != null && compatPanelCallback2.onMenuOpened(menuBuilder);
                }
                return false;
            }
        }
    }

    /**
     * Zigzag maps signed values to unsigned so small magnitudes stay short: 0→0, -1→1, 1→2. For j
     * = -3, j + j = -6 and j >> 63 = -1, and -6 ^ -1 = 5.
     */
    public void writeSInt64(int i, long j) {
        ((z0_2) this.target).s(i, (j >> 63) ^ (j + j));
    }

    public void writeInt64(int i, long j) {
        ((z0_2) this.target).s(i, j);
    }

    /**
     * Raw bits keep NaN payloads unchanged; 1.0f is written as 0x3F800000.
     */
    public void writeFloat(int i, float f) {
        ((z0_2) this.target).h(i, Float.floatToRawIntBits(f));
    }

    @Override
    public fetcher.DataFetcher createUriLoader(Uri uri) {
        return new fetcher.ContentUriFetcher((ContentResolver) target, uri, 1);
    }

    @Override
    public void onResult() {
        ((ActivityPointSpeedLudoBoard) target).enableFullScreen();
    }

    /**
     * Each call builds a new object from the factory's provider and pool; nothing is cached here.
     */
    @Override
    public Object create() {
        factories.JobFactory factory = (factories.JobFactory) target;
        return new com.bumptech.glide.load.engine.m_2((providers.JobProvider) factory.provider, (androidx.core.util.c_2) factory.pool);
    }

    public void writeEnum(int i, int i2) {
        ((z0_2) this.target).l(i, i2);
    }

    public void writeSFixed64(int i, long j) {
        ((z0_2) this.target).j(i, j);
    }

    /**
     * Work is done only when the insets differ from those stored in coordinatorLayout.I. J records
     * whether d() is positive. Drawing is skipped only when there is neither such an inset nor a
     * background. A layout pass is then requested, and the insets are returned unchanged either
     * way.
     */
    @Override
    public o2_2 i(View view, o2_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        if (!Objects.equals(coordinatorLayout.I, insets)) {
            coordinatorLayout.I = insets;
            boolean z = insets.d() > 0;
            coordinatorLayout.J = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            m2_2 insetsImpl = insets.a;
            if (!insetsImpl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (i < childCount) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = g1_2.a;
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.m()) {
                        break;
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public void writeBytes(int i, zzaff bytes) {
        ((z0_2) this.target).g(i, bytes);
    }

    /**
     * Same raw-bit rule as writeFloat, on the 64-bit path; 1.0 is written as 0x3FF0000000000000.
     */
    public void writeDouble(int i, double d) {
        ((z0_2) this.target).j(i, Double.doubleToRawLongBits(d));
    }

    public void writeGroup(int i, i2_2 schema, Object obj) {
        ((z0_2) this.target).n(i, (y1_2) obj, schema);
    }

    /**
     * Protobuf group encoding brackets the body between a start tag (wire type 3) and an end tag
     * (wire type 4) on the same field number. The body is written into output.a, which the z0_2
     * constructor points back at this writer.
     */
    public void writeGroupField(int i, i2_2 schema, Object obj) {
        z0_2 output = (z0_2) this.target;
        y1_2 message = (y1_2) obj;
        output.p(i, 3);
        schema.d(message, output.a);
        output.p(i, 4);
    }

    public void writeFixed64(int i, long j) {
        ((z0_2) this.target).j(i, j);
    }

    public void writeUInt32(int i, int i2) {
        ((z0_2) this.target).l(i, i2);
    }

    /**
     * 32-bit zigzag: 2 becomes 4, -2 becomes 3, and Integer.MIN_VALUE becomes 0xFFFFFFFF.
     */
    public void writeSInt32(int i, int i2) {
        ((z0_2) this.target).q(i, (i2 >> 31) ^ (i2 + i2));
    }

    public void writeUInt64(int i, long j) {
        ((z0_2) this.target).s(i, j);
    }

    /**
     * Kind 10 reads from an AssetManager target and kind 11 from a BoardAction target. Every other
     * kind falls back to DefaultLoader, which gets this object.
     */
    @Override
    public ModelLoader build(LoadOptions multiFactory) {
        switch (kind) {
            case 10:
                return new AssetFileLoader((AssetManager) target, this);
            case 11:
                return new ResourceLoader((BoardAction) target, 1);
            default:
                return new DefaultLoader(this);
        }
    }

    /**
     * Returns the value stored before the call, or 0 when str has none, and stores the next value.
     * At Integer.MAX_VALUE the stored value restarts at 0 instead of overflowing. For example,
     * stored 5 returns 5 and stores 6. Because endTransaction() runs in the finally block, it is
     * reached on every exit, while setTransactionSuccessful() is reached only after the write returns.
     */
    public int incrementCounter(String str) {
        ((WorkDatabase) this.target).beginTransaction();
        try {
            Long b = ((WorkDatabase) this.target).preferenceDao().getLongValue(str);
            int i = 0;
            int intValue = b != null ? b.intValue() : 0;
            if (intValue != Integer.MAX_VALUE) {
                i = intValue + 1;
            }
            ((WorkDatabase) this.target).preferenceDao().insertPreference(new Preference(str, (long) i));
            ((WorkDatabase) this.target).setTransactionSuccessful();
            return intValue;
        } finally {
            ((WorkDatabase) this.target).endTransaction();
        }
    }

    public void writeBool(int i, boolean z) {
        ((z0_2) this.target).f(i, z);
    }

    public void writeInt32(int i, int i2) {
        ((z0_2) this.target).q(i, i2);
    }

    /**
     * Kind 18 reads titles from MatchTabsFragment and every other kind from
     * LeagueInnerTabsFragment. Position i must lie within that tabTitles list.
     */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab roleLabelView, int i) {
        switch (kind) {
            case 18 -> roleLabelView.setText((CharSequence) ((MatchTabsFragment) target).tabTitles.get(i));
            default -> roleLabelView.setText((CharSequence) ((LeagueInnerTabsFragment) target).tabTitles.get(i));
        }
    }

    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        // Code 0 (ConnectionResult success) delivers a fresh result. Any other code goes to the
        // failure listener, and it is silently dropped when none is set.
        if (connectionResult.b == 0) {
            ((connection.ConnectionClient) target).setResult(null, ((connection.ConnectionClient) target).createResult());
            return;
        }
        connection.ConnectionFailedListener listener = ((connection.ConnectionClient) target).failureListener;
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public void onFailureResult(String str, int i) {
        // Kind 20 stops the spinner only when swipeRefresh exists and is refreshing. Other kinds
        // expect swipeRefresh to be non-null.
        switch (kind) {
            case 20:
                SwipeRefreshLayout swipeRefreshLayout = ((MatchListFragment) target).swipeRefresh;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            default:
                ((PlayerPickerFragment2) target).swipeRefresh.setRefreshing(false);
                return;
        }
    }

    /**
     * Kind 24. The output is linked back to this writer through output.a, which writeGroupField
     * depends on.
     */
    public PlayerSelectListener(z0_2 output) {
        this.kind = 24;
        Charset charset = l1_2.a;
        this.target = output;
        output.a = this;
    }

    @Override
    public void zza(String str) {
        Status status = t7_2.w0(str);
        ((com.google.android.gms.internal.firebase_auth_api.m_2) this.target).k(status);
    }

    public PlayerSelectListener(u2_2 engine) {
        this.kind = 27;
        this.target = engine;
    }

    /**
     * Paging state is reset before loadData so the reload starts from the first page with empty
     * lists. loadData runs whether or not a match model is present.
     */
    @Override
    public void onRefresh() {
        ((LeaderBoardFragment) target).entries = new ArrayList<>();
        ((LeaderBoardFragment) target).pageIndex = 0;
        ((LeaderBoardFragment) target).hasMore = true;
        ((LeaderBoardFragment) target).isLoading = false;
        ((LeaderBoardFragment) target).offset = 0;
        ((LeaderBoardFragment) target).pendingItems = new ArrayList<>();
        if (((LeaderBoardFragment) target).preferences.getMatchModel() != null) {
            ((LeaderBoardFragment) target).preferences.getMatchModel().getMatchStatus().equalsIgnoreCase("pending");
        }
        ((LeaderBoardFragment) target).loadData();
    }

    /**
     * A null result, missing link data or a null link leaves the saved values untouched. A query
     * parameter absent from the link is saved as null.
     */
    @Override
    public void onSuccess(Object obj) {
        com.google.firebase.dynamiclinks.PendingDynamicLinkData pendingDynamicLinkData = (com.google.firebase.dynamiclinks.PendingDynamicLinkData) obj;
        if (pendingDynamicLinkData != null) {
            Uri uri = pendingDynamicLinkData.getLink();
            SplashActivity splashActivity = (SplashActivity) this.target;
            int i = SplashActivity.POST_NOTIFICATIONS_REQUEST;
            if (uri != null) {
                Toast.makeText(splashActivity, "" + uri.toString(), Toast.LENGTH_SHORT).show();
                String queryParameter = uri.getQueryParameter("referral");
                String queryParameter2 = uri.getQueryParameter("utmCampaign");
                String queryParameter3 = uri.getQueryParameter("utmTrackerName");
                AppHelper.getInstance();
                AppHelper.saveString("referral", queryParameter);
                AppHelper.getInstance();
                AppHelper.saveString("campaign", queryParameter2);
                AppHelper.getInstance();
                AppHelper.saveString("trackerName", queryParameter3);
            }
        }
    }

    /**
     * Kind 20 stops the spinner before parsing. Parsed matches are appended to the existing list,
     * so repeated successes accumulate entries. An element that fails getJSONObject is skipped and
     * the rest still load. The existing adapter is reused when present.
     */
    @Override
    public void onSuccessResult(JSONObject jSONObject, int i) {
        switch (kind) {
            case 20:
                SwipeRefreshLayout swipeRefreshLayout = ((MatchListFragment) target).swipeRefresh;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                String TAG = BaseFragment.TAG;
                if (o5_2.w(jSONObject, new StringBuilder("onSuccessResult: "), TAG, "status")) {
                    JSONArray optJSONArray = jSONObject.optJSONArray("data");
                    if (optJSONArray.length() != 0) {
                        for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                            try {
                                MatchModel matchModelData = ((MatchListFragment) target).gson.fromJson(optJSONArray.getJSONObject(i2).toString(), MatchModel.class);
                                ((MatchListFragment) target).matches.add(matchModelData);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        MatchListFragment matchListFragment = ((MatchListFragment) target);
                        ContestNavigator gameSpeedAdapter = matchListFragment.adapter;
                        if (gameSpeedAdapter != null) {
                            gameSpeedAdapter.items = matchListFragment.matches;
                            gameSpeedAdapter.notifyDataSetChanged();
                        } else {
                            matchListFragment.adapter = new ContestNavigator(matchListFragment.mContext, matchListFragment.matches, 0);
                            AppHelpers.setupLinearLayout(((MatchListFragment) target).recyclerView);
                            ((MatchListFragment) target).recyclerView.setAdapter(((MatchListFragment) target).adapter);
                        }
                    }
                }
                MatchListFragment matchListFragment2 = ((MatchListFragment) target);
                LogUtil.d("selSports", matchListFragment2.sportId);
                // Sport ids "1" to "5" map to indexes 0 to 4 and "7" maps to 5. Any other id gives
                // -1, which leaves the views as they were.
                int indx = matchListFragment2.sportId.equals("1") ? 0 : matchListFragment2.sportId.equals("2") ? 1 : matchListFragment2.sportId.equals("3") ? 2 : matchListFragment2.sportId.equals("4") ? 3 : matchListFragment2.sportId.equals("5") ? 4 : matchListFragment2.sportId.equals("7") ? 5 : -1;
                switch (indx) {
                    case 0:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.cricket_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    case 1:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.football_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    case 2:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.baseball_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    case 3:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.basketball_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    case 4:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        // Unlike the other sports, this case sets no empty-state text, so
                        // emptyText keeps whatever it last showed.
                        matchListFragment2.emptyImage.setImageResource(R.drawable.vollyball_placeholder);
                        return;
                    case 5:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.kabaddi_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    default:
                        return;
                }
            default:
                // Innings replace the shared ConstantUtil.score_list only when at least one
                // innings is present. The callback receives that shared list, not a copy. Content
                // is shown only on that path; a false status, missing data or empty innings hide
                // it.
                try {
                    ((PlayerPickerFragment2) target).swipeRefresh.setRefreshing(false);
                    LogUtil.e(BaseFragment.TAG, "onSuccessResult Score: " + jSONObject.toString());
                    if (jSONObject.optBoolean("status")) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("data");
                        if (optJSONObject != null && optJSONObject.has("innings")) {
                            JSONArray optJSONArray2 = optJSONObject.optJSONArray("innings");
                            if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                                ConstantUtil.score_list.clear();
                                for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                                    ScoreModel scoreModel = ((PlayerPickerFragment2) target).gson.fromJson(optJSONArray2.optJSONObject(i3).toString(), ScoreModel.class);
                                    ConstantUtil.score_list.add(scoreModel);
                                }
                                if (((PlayerPickerFragment2) target).callback != null) {
                                    ((PlayerPickerFragment2) target).callback.onFragmentAction(ConstantUtil.score_list);
                                }
                                ((PlayerPickerFragment2) target).refreshView();
                                PlayerPickerFragment2.setScoreItems((PlayerPickerFragment2) target, new ArrayList<>());
                                ((PlayerPickerFragment2) target).showContent(true);
                                return;
                            }
                            ((PlayerPickerFragment2) target).showContent(false);
                            return;
                        }
                        ((PlayerPickerFragment2) target).showContent(false);
                        return;
                    }
                    ((PlayerPickerFragment2) target).showContent(false);
                    return;
                } catch (JsonSyntaxException e2) {
                    int x = PlayerPickerFragment2.REQUEST_CODE;
                    ((PlayerPickerFragment2) target).showContent(false);
                    e2.printStackTrace();
                    return;
                }
        }
    }


}
