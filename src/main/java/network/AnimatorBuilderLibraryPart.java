/*
 * One class carries many unrelated callbacks, and which of them can run depends on target, because
 * each method casts it to the type it needs and a wrong type throws ClassCastException. build
 * picks a model loader by kind, readShort reads big-endian shorts from wrapped bytes, and l makes
 * a blocking binder call whose callback completes a task. The cache path runs getLottieCacheDir,
 * then buildCacheFileName, then writeCacheFile, which copies a stream into the file under its
 * temporary name. All state is the final kind and target, fixed at construction.
 */
package network;

import app.concurrent.DelegatingExecutorService;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.load.engine.x_2;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.tasks.TaskCompletionSource;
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

/**
 * Decompiled library internals that R8 merged into {@link AnimatorBuilder} and that no app code
 * reaches: no app code builds these kinds or calls these members. Moved here verbatim
 * (only the constructors take this class's name, so that the file parses); this file is
 * not part of the build. appcompat ActionMenuView menu callback, viewpager2 accessibility page
 * action, Glide model-loader factories, fetchers, engine-job factory and image-header reader (kind
 * 15), Play-services SMS Retriever remote call, Lottie network cache files, and a text-view wrapper
 * (kind 6).
 */
public final class AnimatorBuilderLibraryPart implements ChatEventHandler, ViewCommand, UriFetcherProvider, ModelLoaderFactory, AssetFetcherProvider, ModelSource, pools.InstanceFactory, k_2{
    /**
     * Selects the loader in build (12 and 13 are matched, anything else takes the default); the
     * constructors here set 6 and 15.
     */
    public final int kind;
    /**
     * Never reassigned, so its type fixes which methods of this instance can run: ActionMenuView
     * for the menu callbacks, ContentResolver for buildUriFetcher, ByteBuffer for readShort,
     * UserChatBinding for create, CacheDirProvider for the cache methods.
     */
    public final Object target;

    /**
     * Strips every non-word character, so only letters, digits and underscores of the key reach
     * the file name: "a/b-1.json" becomes "ab1json". isTemp selects the temporary extension used
     * while the file is written.
     */
    public static String buildCacheFileName(String key, FileExtension extension, boolean isTemp) {
        // Keys that differ only in non-word characters, such as "a-b" and "ab", share one name:
        // "lottie_cache_ab" followed by the extension.
        return new StringBuilder("lottie_cache_").append(key.replaceAll("\\W+", ""))
                .append(isTemp ? extension.tempExtension() : extension.extension).toString();
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu menu, MenuItem menuItem) {
        // A target that is not an ActionMenuView throws ClassCastException here, before V is read.
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        // Returns false when V is unset, so the click is left unhandled here.
        return actionMenuView.V != null && ((ApiResponseHandler) actionMenuView.V).onMenuItemClick(menuItem);
    }

    @Override
    public final void onMenuModeChange(ActionMenu menu) {
        // While Q is unset the mode change is dropped; otherwise it is passed on with the same
        // menu.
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
            // Only kinds 12 and 13 read target; this default passes the instance itself, whatever
            // target holds.
            default:
                return new ProvidedModelLoader(this);
        }
    }

    @Override
    public final boolean perform(View view) {
        // The next index is read from the view the action fired on, while the move is made on the
        // helper's own viewPager field.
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
        // A new fetcher is built for every uri, and the target resolver is the one it is given.
        return new ContentUriFetcher((ContentResolver) this.target, uri, 1);
    }

    public final short readShort(int offset) {
        // Position is 0 after wrap, so remaining() equals the limit set in the constructor. With
        // limit 10 and offset 9 only one byte is left, so -1 is returned. Note that a stored
        // 0xFFFF also reads as -1.
        int remaining = ((ByteBuffer) this.target).remaining() - offset;
        if (remaining >= 2) {
            // getShort(offset) is an absolute read, so the position stays 0 and earlier reads
            // never change remaining() in the check above.
            return ((ByteBuffer) this.target).getShort(offset);
        }
        return (short) -1;
    }
    @Override
    public final Object create() {
        // A new factory is built on each create call from the binding's four executors, job
        // listener, resource listener and pool, passed in that order.
        UserChatBinding userChatBinding = (UserChatBinding) this.target;
        return new com.bumptech.glide.load.engine.u_2((DelegatingExecutorService) userChatBinding.diskExecutor, (DelegatingExecutorService) userChatBinding.sourceExecutor, (DelegatingExecutorService) userChatBinding.unlimitedExecutor, (DelegatingExecutorService) userChatBinding.animationExecutor, (com.bumptech.glide.load.engine.v_2) userChatBinding.jobListener, (x_2) userChatBinding.resourceListener, (androidx.core.util.c_2) userChatBinding.jobPool);
    }

    @Override
    public final AssetPathFetcher buildAssetFetcher(AssetManager assetManager, String path) {
        // A new fetcher is built on each call with the path as given; nothing is cached here.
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
            // client must be an SmsRetrieverClient and result a TaskCompletionSource; a
            // ClassCastException here is caught below and passed on unchanged.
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
                // Flag 0 makes this a two-way call, so transact waits and reply holds the remote
                // answer when it returns.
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
    @Override
    public final Object getModel() {
        return this.target;
    }
    public final File getLottieCacheDir() {
        cache.CacheDirProvider cacheDirProvider = (cache.CacheDirProvider) this.target;
        // A plain file with this name is deleted first so mkdirs can create the directory in its
        // place.
        File file = new File(cacheDirProvider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        // An existing directory is kept as it is, with any earlier cache files in it.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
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
                    // read returns -1 only at end of stream; a read of 0 bytes just loops and
                    // tries again.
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
    public AnimatorBuilderLibraryPart(TextView textView) {
        this.kind = 6;
        if (textView == null) {
            // Checked before wrapping, so a null never reaches TextViewWrapper.
            throw new NullPointerException("textView cannot be null");
        }
        // target holds the wrapper rather than the TextView, so code that reads target gets a
        // TextViewWrapper.
        this.target = new textview.TextViewWrapper(textView);
    }

    /**
     * wrap shares the array instead of copying it, so later changes to bytes show up in readShort.
     */
    public AnimatorBuilderLibraryPart(byte[] bytes, int limit) {
        this.kind = 15;
        // Reads are big-endian. The cast makes this call Buffer.limit, which every runtime has,
        // rather than the ByteBuffer override that exists only from Java 9. A limit above
        // bytes.length throws IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }
    /**
     * The unchecked cast throws the original Throwable unchanged; the RuntimeException return type
     * only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
