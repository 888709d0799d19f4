/*
 * Groups unrelated helpers in one class whose int kind selects behavior where implementations
 * differ: construct returns a map or a list, and selectModule applies one of two version-selection
 * rules. Static helpers resolve a language string to a Locale, build a Configuration for it, and
 * send activity lifecycle events to a LifecycleRegistry or attach a ReportFragment. Instance
 * methods serve as encoder, loader factory, pool factory and provider: they write a ByteBuffer to
 * a file, build a URL loader, read package signatures, create a c0_2, set a media data source and
 * return the default event-store config. Several interface methods are empty.
 */
package app.perf;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.LocaleList;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.profileinstaller.c_2;

import com.bumptech.glide.util.ByteBufferUtil;
import app.callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;
import app.media.loader.ModelLoader;
import app.media.loader.ModelLoaderFactory;
import app.media.loader.MultiModelLoaderFactory;
import app.media.loader.UrlModel;
import app.media.loader.UrlModelLoader;
import com.google.android.gms.dynamite.DynamiteModule;
import app.options.FileEncoder;
import app.options.Options;
import com.bumptech.glide.util.pool.FactoryPools;
import app.storage.events.EventStoreConfig;
import app.ui.LocaleUtils;

import com.bumptech.glide.load.engine.c0_2;
import com.bumptech.glide.load.resource.bitmap.a0_2;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.collections.ArraysKt;

public class LocaleHelper implements FileEncoder, c_2, Callback,
                                     FactoryPools.Factory, a0_2, DynamiteModule.VersionPolicy, ObjectConstructor,
        ModelLoaderFactory, com.google.android.datatransport.runtime.dagger.internal.Factory
{
    /**
     * Read only by construct, where 0 gives a map, and selectModule, where 28 gives the
     * remote-only rule.
     */
    public int kind;
    /**
     * Created lazily by PerfLogger's constructor, under a lock on LocaleHelper.class, as a kind-0
     * helper.
     */
    public static LocaleHelper instance;
    public static LocaleHelper secondaryInstance;


    public LocaleHelper(int param){
        this.kind = param;
    }

    /**
     * param2 is ignored. param1 is kept only if it is 2, 3, 9, 11, 23 or 24, and any other value
     * becomes 1. For example, 9 gives kind 9 and 5 gives kind 1.
     */
    public LocaleHelper(int param1, int param2){
        this(param1 == 2 ? 2 :
          (param1 == 3 ? 3 :
            (param1 == 9 ? 9 :
              (param1 == 11 ? 11 :
                (param1 == 23 ? 23 :
                  (param1 == 24 ? 24 : 1)
                )))), null);
    }

    public LocaleHelper(int param1, Object param2){
        this.kind=param1;
    }
    /**
     * Kind 19 matches neither special case, so construct returns a list and selectModule uses the
     * default rule.
     */
    public LocaleHelper(){
        this(19,null);
    }


    /**
     * setDebugMode, setTracing and reset do nothing, isEnabled always reports false, and the two
     * wrap methods return their argument unchanged.
     */
    public void setDebugMode(boolean debugMode) {

    }
    public boolean isEnabled() {
        return false;
    }
    public void setTracing(boolean tracing) {

    }
    public void reset() {

    }
    public InputFilter[] passThroughFilters(InputFilter[] filters) {
        return filters;
    }
    public TransformationMethod wrapTransformation(TransformationMethod method) {
        return method;
    }

    @Override
    public void k() {

    }
    @Override
    public Object construct() {
        // Only kind 0 yields a LinkedHashMap. Every other kind, including 19 from the no-arg
        // constructor, yields an ArrayList.
        switch (this.kind) {
            case 0:
                return new LinkedHashMap();
            default:
                return new ArrayList();
        }
    }

    @Override
    public void l(int index, Object value) {

    }

    /**
     * The event is forwarded only when the activity is a LifecycleOwner whose lifecycle is a LifecycleRegistry; otherwise
     * the call does nothing.
     */
    public static void dispatchLifecycleEvent(
            Activity activity,
            Lifecycle.Event event) {
        // Both checks throw if an argument is null, before any lifecycle lookup.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }


    /**
     * "sys_def" takes the language of the first system locale and falls back to "en" when ArraysKt.contains
     * rejects it against LocaleUtils.SUPPORTED_LANGUAGES. Any other string is used as the language
     * unchanged.
     */
    public static Locale resolveLocale(String locale) {
        if (Intrinsics.areEqual(locale, "sys_def")) {
            LocaleListCompat systemLocales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            Object emptyLocales = LocaleListCompat.getEmptyLocaleList();
            // get(0) can be null when the system list is empty. The language then becomes null and
            // is checked against the supported set like any other value.
            Locale firstPreference = systemLocales.get(0);
            locale = firstPreference != null ? firstPreference.getLanguage() : null;
            if (!LocaleUtils.supportedLanguages.contains(locale)) {
                locale = "en";
            }
        }

        // A non-"sys_def" argument passes straight through, so "fr" gives new Locale("fr") even if
        // it is not in the supported set.
        return new Locale(locale);
    }

    public static Configuration createConfiguration(Locale targetLanguage) {
        Configuration configuration = new Configuration();
        // Layout direction follows the locale, so a right-to-left language flips the layout.
        configuration.setLayoutDirection(targetLanguage);

        if (Build.VERSION.SDK_INT >= 26) {
            configuration.setLocale(targetLanguage);
            LocaleList locales = new LocaleList(targetLanguage);
            // On API 26 and above this also changes the process-wide default locale list, not just
            // the returned Configuration.
            LocaleList.setDefault(locales);
            configuration.setLocales(locales);
        } else {
            configuration.setLocale(targetLanguage);
        }
        return configuration;
    }


    public static void attachLifecycleFragment(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // On API 29 and above, lifecycle callbacks are registered on the activity in addition to
        // the fragment added below.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second report fragment to the same
        // activity.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(),"androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit at once, so the fragment is attached before this method returns.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // The data must be a ByteBuffer, or the cast throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        boolean success = false;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return success;
    }
    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Gets a loader for UrlModel to InputStream from the multi-factory and wraps it in a
        // UrlModelLoader.
        return new UrlModelLoader(multiFactory.build(UrlModel.class, InputStream.class));
    }


    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // The flags value is passed as given, and the signatures array of the returned PackageInfo
        // is handed back. An unknown package name throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName,64).signatures;
    }


    @Override
    public Object create() {
        // Returns a new c0_2 on each call, with nothing pooled or cached here.
        return new c0_2();
    }

    @Override
    public void b(MediaMetadataRetriever retriever, Object data) {
        AssetFileDescriptor assetFileDescriptor =(AssetFileDescriptor) data;
        // Passing the start offset and length limits the retriever to the asset's slice of the
        // shared file descriptor.
        retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Object get() {
        EventStoreConfig config = EventStoreConfig.DEFAULT;
        // Follows the provider contract of never returning null, so a null DEFAULT fails here with
        // a NullPointerException rather than later.
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }




    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        switch (kind) {
            // Kind 28 looks only at the remote version: 0 gives selection 0, and any other value
            // gives 1.
            case 28:
                DynamiteModule.VersionPolicy.SelectionResult cVar = new DynamiteModule.VersionPolicy.SelectionResult();
                int b10 = versions.zzb(context, moduleId, false);
                cVar.remoteVersion = b10;
                if (b10 == 0) {
                    cVar.selection = 0;
                } else {
                    cVar.selection = 1;
                }
                return cVar;
            default:
                DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

                int localVersion = versions.zza(context, moduleId);
                result.localVersion = localVersion;
                int remoteVersion;
                // The boolean passed to zzb is false when a local version exists and true when
                // none does.
                if (localVersion != 0) {
                    remoteVersion = versions.zzb(context, moduleId, false);
                } else {
                    remoteVersion = versions.zzb(context, moduleId, true);
                }
                result.remoteVersion = remoteVersion;

                int minimumVersion = 0;
                // Only when both versions are 0 does the selection stay 0.
                if (result.localVersion == 0) {
                    if (remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                } else {
                    minimumVersion = result.localVersion;
                }

                // With a local version, remote must be at least as new: local 5 and remote 7 give
                // 1, while local 5 and remote 3 give -1. With no local version, the minimum is 0,
                // so local 0 and remote 4 give 1.
                if (remoteVersion >= minimumVersion) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }
                return result;
        }
    }
}
