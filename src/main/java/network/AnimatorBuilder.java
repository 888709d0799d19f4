package network;

import app.contest.LeaderBoardFragment;
import app.contest.ContestTimerFragment;
import app.contest.PlayerPickerFragment2;
import app.contest.PlayerListFragment;
import app.contest.ContestRefreshFragment;
import app.compat.SessionExpiryHandler;
import app.concurrent.DelegatingExecutorService;
import app.compare.LeaderBoardBinder;
import repository.ApiRepository;
import app.ui.AppHelper;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.load.engine.x_2;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.model.PotDataResponse;
import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Model.LeaderBoardModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.HttpRestClient;
import com.cylaza.util.LogUtil;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonSyntaxException;

import app.ludo.tasks.ApiResponseHandler;

import viewaction.ViewCommand;

import smsretriever.SmsParcelHelper;
import smsretriever.SmsResultCallback;
import smsretriever.SmsRetrieverClient;
import smsretriever.SmsRetrieverService;

import app.listeners.ChatEventHandler;
import app.listeners.ActionMenu;

import binding.UserChatBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import app.screens.ReferralFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fetchers.AssetPathFetcher;
import fetchers.ContentUriFetcher;
import fetchers.DataSourceFetcher;
import fetchers.UriFetcherProvider;

import app.media.loader.AssetFetcherProvider;
import app.media.loader.AssetModelLoader;
import app.media.loader.MultiLoaderRegistry;
import app.media.loader.ModelSource;
import app.media.loader.ProvidedModelLoader;
import app.media.loader.ModelLoader;
import app.media.loader.ModelLoaderFactory;
import app.media.loader.CompositeModelLoader;

import gmsclient.ApiClient;
import gmsclient.ServiceClient;

import app.ui.DialogController;
import app.ui.Refreshable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance serves one interface, chosen by kind, and casts target to the type that interface
 * expects; calling a method that does not match the instance's target type fails with
 * ClassCastException.
 */
public final class AnimatorBuilder implements ChatEventHandler, ViewCommand, UriFetcherProvider, SwipeRefreshLayout.OnRefreshListener, ModelLoaderFactory, AssetFetcherProvider, ModelSource, OnFailureListener, OnSuccessListener, Refreshable, Callback, GetApiResult, pools.InstanceFactory, k_2{
    // Selects which of the bundled callbacks this instance serves.
    public final int kind;
    public final Object target;

    public AnimatorBuilder(SessionExpiryHandler sessionExpiryHandler) {
        this.kind = 3;
        this.target = sessionExpiryHandler;
    }

    /**
     * Strips every non-word character, so only letters, digits and underscores of the key reach
     * the file name: "a/b-1.json" becomes "ab1json". isTemp selects the temporary extension used
     * while the file is written.
     */
    public static String buildCacheFileName(String key, FileExtension extension, boolean isTemp) {
        return new StringBuilder("lottie_cache_").append(key.replaceAll("\\W+", ""))
                .append(isTemp ? extension.tempExtension() : extension.extension).toString();
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu menu, MenuItem menuItem) {
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        // Returns false when V is unset, so the click is left unhandled here.
        return actionMenuView.V != null && ((ApiResponseHandler) actionMenuView.V).onMenuItemClick(menuItem);
    }

    @Override
    public final void onMenuModeChange(ActionMenu menu) {
        ChatEventHandler chatEventHandler = ((ActionMenuView) this.target).Q;
        if (chatEventHandler != null) {
            chatEventHandler.onMenuModeChange(menu);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final ModelLoader build(MultiLoaderRegistry registry) {
        // Kind 12 reads through an AssetManager, kind 13 through Resources plus the registry's
        // Uri-to-InputStream loader; every other kind wraps this instance.
        switch (this.kind) {
            case 12:
                return new AssetModelLoader((AssetManager) this.target, this);
            case 13:
                return new CompositeModelLoader((Resources) this.target, registry.build(Uri.class, InputStream.class));
            default:
                return new ProvidedModelLoader(this);
        }
    }

    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        pager.PagerAccessibilityHelper accessibilityHelper = (pager.PagerAccessibilityHelper) this.target;
        // Asks for the next page, but the move happens only while M is set; true is returned
        // either way, so the action always counts as handled.
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 targetPager = accessibilityHelper.viewPager;
        if (targetPager.M) {
            targetPager.c(currentItem, true);
        }
        return true;
    }

    @Override
    public final DataSourceFetcher buildUriFetcher(Uri uri) {
        return new ContentUriFetcher((ContentResolver) this.target, uri, 1);
    }

    public final short readShort(int offset) {
        // Position is 0 after wrap, so remaining() equals the limit set in the constructor. With
        // limit 10 and offset 9 only one byte is left, so -1 is returned. Note that a stored
        // 0xFFFF also reads as -1.
        int remaining = ((ByteBuffer) this.target).remaining() - offset;
        if (remaining >= 2) {
            return ((ByteBuffer) this.target).getShort(offset);
        }
        return (short) -1;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ApiRepository.onRequestFailed();
    }

    @Override
    public final Object create() {
        UserChatBinding userChatBinding = (UserChatBinding) this.target;
        return new com.bumptech.glide.load.engine.u_2((DelegatingExecutorService) userChatBinding.diskExecutor, (DelegatingExecutorService) userChatBinding.sourceExecutor, (DelegatingExecutorService) userChatBinding.unlimitedExecutor, (DelegatingExecutorService) userChatBinding.animationExecutor, (com.bumptech.glide.load.engine.v_2) userChatBinding.jobListener, (x_2) userChatBinding.resourceListener, (androidx.core.util.c_2) userChatBinding.jobPool);
    }

    @Override
    public final AssetPathFetcher buildAssetFetcher(AssetManager assetManager, String path) {
        return new AssetPathFetcher(assetManager, path, 1);
    }

    /**
     * Sends transaction 1 carrying the callback binder, which completes source. readException
     * rethrows any exception reported by the remote side, and both parcels are recycled even if
     * the call fails.
     */
    @Override
    public final void l(ApiClient client, Object result) {
        try {
            ServiceClient serviceClient = (SmsRetrieverClient) client;
            TaskCompletionSource source = (TaskCompletionSource) result;
            SmsRetrieverService service = (SmsRetrieverService) serviceClient.getService();
            SmsResultCallback callback = new SmsResultCallback(source);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            int marker = SmsParcelHelper.marker;
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, propagates without wrapping.
            throw rethrow(thrown);
        }
    }

    public final void setDialogClickListener(View.OnClickListener onClickListener) {
        ((clicks.ClickHolder) ((dialogs.DialogHolder) this.target).clickHolder).listener = onClickListener;
    }

    @Override
    public final Object getModel() {
        return this.target;
    }

    public final DialogController setMainClickListener(View.OnClickListener onClickListener) {
        DialogController dialogController = (DialogController) ((dialogs.DialogHolder) this.target).dialog;
        View mainView = dialogController.root.findViewById(R.id.rl_main);
        if (mainView != null) {
            mainView.setOnClickListener(onClickListener);
        }
        return dialogController;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        exception.toString();
        AppHelper.getInstance().runDelayed();
    }

    @Override // com.cylaza.util.GetApiResult
    public final void onFailureResult(String message, int code) {
    }

    @Override
    public final void onRefresh() {
        // Kind 23 ignores pulls made within Refresh_delay ms of the last refresh and only stops
        // the spinner. Kind 24 clears isTimeOverShow before reloading. Any other kind reloads only
        // when the flag is "no", in any case.
        switch (this.kind) {
            case 23:
                if (System.currentTimeMillis() - ((ContestRefreshFragment) this.target).lastRefreshTime < ConstantUtil.Refresh_delay) {
                    ((ContestRefreshFragment) this.target).swipeRefreshLayout.setRefreshing(false);
                } else {
                    ((ContestRefreshFragment) this.target).loadData();
                }
                break;
            case 24:
                ConstantUtil.isTimeOverShow = false;
                ((ContestTimerFragment) this.target).reload();
                break;
            default:
                String is_score_card_refresh = ((PlayerPickerFragment2) this.target).preferences.getUpdateMaster().getIs_score_card_refresh();
                if (!is_score_card_refresh.equalsIgnoreCase("no")) {
                    ((PlayerPickerFragment2) this.target).swipeRefreshLayout.setRefreshing(false);
                } else {
                    // Replaces the shared score list before loading, so stale scores are not mixed
                    // in.
                    ConstantUtil.score_list = new ArrayList<>();
                    ((PlayerPickerFragment2) this.target).loadScoreCard();
                }
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        String link = ((com.google.firebase.dynamiclinks.ShortDynamicLink) result).getShortLink().toString();
        ((ReferralFragment) this.target).shareText = "Hey,\ncome play Ludo like never before on  Dice Hub  and win upto ₹10 Lakhs daily. \n\nUse my referral code " + ((ReferralFragment) this.target).binding.earningText.getText().toString() + " and get upto ₹100 Bonus.\n\n" + link;
        AppHelper.getInstance().runDelayed();
    }

    @Override // com.cylaza.util.GetApiResult
    public final void onSuccessResult(JSONObject response, int code) {
        switch (this.kind) {
            case 21:
                // Proceeds only when o5_2.w returns true; otherwise nothing is requested.
                if (o5_2.w(response, new StringBuilder("TEMP_TEAM_LIST: TAG1"), BaseFragment.TAG, "status")) {
                    PlayerListFragment playerListFragment = (PlayerListFragment) this.target;
                    JSONArray teamArray = response.optJSONArray("data");
                    int mode = PlayerListFragment.listMode;
                    ArrayList teamList = new ArrayList<>();
                    ((ContestListActivity) playerListFragment.mContext).playerListModels = new ArrayList<>();
                    JSONObject request = new JSONObject();
                    try {
                        request.put("match_id", playerListFragment.preferences.getMatchModel().getId());
                        request.put("user_id", playerListFragment.preferences.getUserModel().getId());
                        request.put("con_display_type", playerListFragment.preferences.getMatchModel().getConDisplayType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HttpRestClient.postJSON(playerListFragment.mContext, false, ApiManager.TEMP_TEAM_DETAIL_LIST, request,
                            new com.google.common.reflect.v_2(playerListFragment, 22, teamArray, teamList));
                    break;
                }
                break;
            default:
                try {
                    LeaderBoardFragment leaderBoardFragment = (LeaderBoardFragment) this.target;
                    SwipeRefreshLayout swipeRefreshLayout = leaderBoardFragment.swipeRefreshLayout;
                    // setRefreshing(false) is called only while it is refreshing.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Stays false unless the response status is true.
                    leaderBoardFragment.isDataLoaded = false;
                    LogUtil.e(BaseFragment.TAG, "onSuccessResult: leader" + response.toString());
                    if (response.optBoolean("status")) {
                        JSONArray dataArray = response.optJSONArray("data");
                        ((LeaderBoardFragment) this.target).isDataLoaded = true;
                        // Appends to the existing list, so successive pages accumulate.
                        for (int index = 0; index < dataArray.length(); index++) {
                            JSONObject item = dataArray.optJSONObject(index);
                            ((LeaderBoardFragment) this.target).leaderBoardList.add((LeaderBoardModel) ((LeaderBoardFragment) this.target).gson.fromJson(item.toString(), LeaderBoardModel.class));
                        }
                        Log.e(BaseFragment.TAG, "onSuccessResult: size: " + ((LeaderBoardFragment) this.target).leaderBoardList.size() + "   " + dataArray.length());
                        LeaderBoardBinder leaderBoardBinder = ((LeaderBoardFragment) this.target).leaderBoardBinder;
                        leaderBoardBinder.items = ((LeaderBoardFragment) this.target).leaderBoardList;
                        leaderBoardBinder.notifyDataSetChanged();
                        // With pageSize 20, a page of 7 ends paging; a full page of 20 moves
                        // offset forward by 20 and keeps paging. An empty page ends paging
                        // whenever pageSize is positive.
                        if (((LeaderBoardFragment) this.target).pageSize > dataArray.length()) {
                            ((LeaderBoardFragment) this.target).hasMore = false;
                        } else if (dataArray.length() > 0 && dataArray.length() == ((LeaderBoardFragment) this.target).pageSize) {
                            ((LeaderBoardFragment) this.target).offset += ((LeaderBoardFragment) this.target).pageSize;
                            ((LeaderBoardFragment) this.target).hasMore = true;
                        }
                    }
                    // Runs whether or not status was true.
                    LeaderBoardFragment.updateEmptyState((LeaderBoardFragment) this.target);
                    return;
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public final File getLottieCacheDir() {
        cache.CacheDirProvider cacheDirProvider = (cache.CacheDirProvider) this.target;
        // A plain file with this name is deleted first so mkdirs can create the directory in its
        // place.
        File file = new File(cacheDirProvider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public final void onResponse(Call call, Response eventPayload) {
        AppHelper.getInstance().runDelayed();
        PotDataResponse potDataResponse = (PotDataResponse) eventPayload.body();
        ((androidx.lifecycle.MutableLiveData) ((ApiRepository) this.target).potData).postValue(potDataResponse);
    }

    @Override
    public final void refresh() {
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            message.put("type", 4001);
            data.put("joinedId", ((ActivityLudoBoard) this.target).joinedId);
            message.put("data", data);
            ((ActivityLudoBoard) this.target).configManager.send(message);
            Log.e("ludo", "matchExitJoinedId  " + ((ActivityLudoBoard) this.target).joinedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showDialog() {
        ((DialogController) ((dialogs.DialogHolder) this.target).dialog).show();
    }

    /**
     * Writes under the temporary name and returns that file. Data is copied in 1 KB chunks. The
     * output stream closes first and the source stream closes last, even when a read or write
     * throws.
     */
    public final File writeCacheFile(String key, InputStream srcStream, FileExtension extension) throws IOException {
        String cacheFileName = buildCacheFileName(key, extension, true);
        File file = new File(getLottieCacheDir(), cacheFileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = srcStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            srcStream.close();
        }
        return file;
    }

    /**
     * The caller must pass a target whose type matches the chosen kind.
     */
    public AnimatorBuilder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public AnimatorBuilder(TextView textView) {
        this.kind = 6;
        if (textView == null) {
            // Checked before wrapping, so a null never reaches TextViewWrapper.
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new textview.TextViewWrapper(textView);
    }

    public AnimatorBuilder(byte[] bytes, int limit) {
        this.kind = 15;
        // Reads are big-endian. The cast makes this call Buffer.limit, which every runtime has,
        // rather than the ByteBuffer override that exists only from Java 9. A limit above
        // bytes.length throws IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    public AnimatorBuilder(dialogs.DialogHolder dialogHolder) {
        this.kind = 20;
        this.target = dialogHolder;
    }

    /**
     * The unchecked cast throws the original Throwable unchanged; the RuntimeException return type
     * only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
