/*
 * One object that plays whichever library callback its kind field names, with target holding the
 * object that callback works on. Each constructor fixes kind and target together. Each method
 * casts target to the one type it expects, so a method called on an object of another kind fails
 * with ClassCastException. The protobuf field writers all forward to the z0_2 output stored by the
 * kind 24 constructor, which also links that output back to this writer for nested groups. The
 * Glide factory and menu methods switch on kind, while the remaining methods each serve a single
 * kind.
 */
package app.work2;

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
import app.phonepe.BoardAction;
import checks.ActivityUtils;
import coordinator.ChildLayoutParams;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.b0_2;
import androidx.core.view.g1_2;
import androidx.core.view.m2_2;
import androidx.core.view.o2_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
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
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import javax.crypto.NoSuchPaddingException;

/**
 * Decompiled library internals that R8 merged into {@link PlayerSelectListener} and that no app
 * code reaches: no app code builds these kinds or calls these members. Moved here verbatim
 * (only the constructors take this class's name, so that the file parses); this
 * file is not part of the build. appcompat menu-presenter callbacks (kind 2 and its default),
 * Glide model-loader factories and engine-job factory (kinds 10, 11, 13 and the int constructor),
 * OverScroller holder (kind 7), coordinatorlayout window-insets listener, WorkManager id counter,
 * Play-services connection callback, and Firebase Auth internals (protobuf writer kind 24, HMAC
 * kind 26, kinds 27 and 28).
 */
public final class PlayerSelectListenerLibraryPart implements RankAdapter, b0_2, ModelLoaderFactory,
        ModelLoaderListener, DataFetcherCallback, connection.ConnectionCallbacks, i8_2, sc, com.google.android.gms.internal.firebase_auth_api.r_2 {

    /**
     * Set once in a constructor and never replaced. Its runtime type follows kind, and no method
     * checks it before casting.
     */
    public final Object target;
    /**
     * The int constructor takes any value, while the other constructors fix 7, 24, 26, 27 or 28.
     * Methods that switch on it send every unlisted value to their default branch.
     */
    public final int kind;

    /**
     * For kind 27, target is cast first to uc and then to u2_2, so the stored engine must be both.
     * The result of a(s, null) is returned as it is.
     */
    @Override
    public Object zza_2(String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((u2_2) ((uc) this.target)).a(s, null);
    }

    @Override
    public void m(com.google.android.gms.internal.firebase_auth_api.k_2 response) {
        o5_2.n(response);
        // This is the kind 28 target, shared with zza(). Its b field is cast twice to reach the
        // pending p_2, and its c field is the logger used below.
        com.google.android.gms.internal.firebase_auth_api.m_2 callback = (com.google.android.gms.internal.firebase_auth_api.m_2) target;
        // A RemoteException here is logged through callback.c and not rethrown, so the response is
        // dropped after logging.
        try {
            // Lets the RemoteException handler below compile
            if (false) {
                throw (RemoteException) null;
            }
            // Both casts run inside the try, so a wrong type in callback.b throws
            // ClassCastException past the handler, which catches only RemoteException.
            com.google.android.gms.internal.firebase_auth_api.p_2 pending = ((com.google.android.gms.internal.firebase_auth_api.o_2) (com.google.android.gms.internal.firebase_auth_api.c_2) callback.b).a;
            pending.a();
            // The check reads pending.i after pending.a() has returned, so it sees the state that
            // call leaves behind.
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
                // The listener is read at each close rather than cached, so one set or cleared on
                // the SearchViewHost takes effect at the next close.
                RankAdapter compatPanelCallback = ((widgets.SearchViewHost) target).listener;
                if (compatPanelCallback != null) {
                    compatPanelCallback.onPanelClosed(menuBuilder, z);
                }
            }
        }
    }
    /**
     * Every call builds a new AssetFetcher for the given manager and path, with 0 as its third
     * argument. Neither kind nor target is read.
     */
    @Override
    public fetcher.AssetFetcher createAssetLoader(AssetManager assetManager, String str) {
        return new fetcher.AssetFetcher(assetManager, str, 0);
    }

    /**
     * Kind 13 gets an empty ArrayList as target. Every other kind gets a BoardAction built around
     * this listener with code 12.
     */
    public PlayerSelectListenerLibraryPart(int i) {
        this.kind = i;
        if (i != 13) {
            // Passing this hands the object to BoardAction before target is assigned; kind is
            // already set on the line above.
            this.target = new BoardAction(this, 12);
        } else {
            this.target = new ArrayList();
        }
    }

    /**
     * Kind 26. The HMAC target is stored only when ActivityUtils.isAvailable(2) is true; otherwise
     * construction fails with GeneralSecurityException and no object exists.
     */
    public PlayerSelectListenerLibraryPart(k8_2 hmac) throws GeneralSecurityException {
        this.kind = 26;
        if (ActivityUtils.isAvailable(2)) {
            this.target = hmac;
            return;
        }
        throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    }
    /**
     * Kind 28, whose callback both m() and zza() read.
     */
    public PlayerSelectListenerLibraryPart(com.google.android.gms.internal.firebase_auth_api.m_2 callback) {
        this.kind = 28;
        this.target = callback;
    }

    /**
     * Kind 7, whose target is a new OverScroller for the given context.
     */
    public PlayerSelectListenerLibraryPart(Context context) {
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
                // The kind 2 target is an ActionBarHost. A window with no callback skips the
                // forward but still returns true.
                Window.Callback callback = ((ActionBarHost) target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menuBuilder);
                }
                return true;
            }
            default -> {
                widgets.SearchViewHost compatPanelCallback = (widgets.SearchViewHost) target;
                // This is a reference comparison, so a different menu object with equal contents
                // still counts as new and updates selectedTitle.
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

    /**
     * There is no zigzag here, unlike writeSInt64. The value goes to s as is, the same call
     * writeUInt64 makes, so -1 is passed with all 64 bits set.
     */
    public void writeInt64(int i, long j) {
        ((z0_2) this.target).s(i, j);
    }

    /**
     * Raw bits keep NaN payloads unchanged; 1.0f is written as 0x3F800000.
     */
    public void writeFloat(int i, float f) {
        ((z0_2) this.target).h(i, Float.floatToRawIntBits(f));
    }

    /**
     * Target must be a ContentResolver. Each call builds a new ContentUriFetcher for uri with 1 as
     * its third argument.
     */
    @Override
    public fetcher.DataFetcher createUriLoader(Uri uri) {
        return new fetcher.ContentUriFetcher((ContentResolver) target, uri, 1);
    }
    /**
     * Each call builds a new object from the factory's provider and pool; nothing is cached here.
     */
    @Override
    public Object create() {
        factories.JobFactory factory = (factories.JobFactory) target;
        return new com.bumptech.glide.load.engine.m_2((providers.JobProvider) factory.provider, (androidx.core.util.c_2) factory.pool);
    }

    /**
     * Uses the same l call as writeUInt32, so an enum number and a uint32 of the same int produce
     * the same output.
     */
    public void writeEnum(int i, int i2) {
        ((z0_2) this.target).l(i, i2);
    }

    /**
     * The 64-bit fixed writers share j for the same reason as the 32-bit pair, and writeDouble
     * ends up on it too.
     */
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

    /**
     * Unlike writeGroupField, this hands message and schema to the output's n in one call. obj is
     * cast to y1_2 first, so a non-message fails there.
     */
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
        // The order matters: start tag, then body, then end tag. Writing the body first would put
        // it outside the group.
        output.p(i, 3);
        schema.d(message, output.a);
        output.p(i, 4);
    }

    public void writeFixed64(int i, long j) {
        ((z0_2) this.target).j(i, j);
    }

    /**
     * Goes to l like writeEnum, while writeInt32 goes to q, so the same negative int takes
     * different paths through the two.
     */
    public void writeUInt32(int i, int i2) {
        ((z0_2) this.target).l(i, i2);
    }

    /**
     * 32-bit zigzag: 2 becomes 4, -2 becomes 3, and Integer.MIN_VALUE becomes 0xFFFFFFFF.
     */
    public void writeSInt32(int i, int i2) {
        ((z0_2) this.target).q(i, (i2 >> 31) ^ (i2 + i2));
    }

    /**
     * Same s call as writeInt64; the 64 bits of j pass through unchanged.
     */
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
                // DefaultLoader receives this object whatever its kind, and no branch reads
                // multiFactory.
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
            // b.intValue() keeps only the low 32 bits, so a stored long beyond the int range comes
            // back wrapped. A missing key counts as 0, so the first call returns 0 and stores 1.
            int intValue = b != null ? b.intValue() : 0;
            // Example: a stored Integer.MAX_VALUE skips the increment and leaves i at 0. This call
            // returns Integer.MAX_VALUE and the next one returns 0.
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

    /**
     * There is no zigzag, unlike writeSInt32. -2 is passed to q as -2, where writeSInt32 would
     * pass 3.
     */
    public void writeInt32(int i, int i2) {
        ((z0_2) this.target).q(i, i2);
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
    /**
     * Kind 24. The output is linked back to this writer through output.a, which writeGroupField
     * depends on.
     */
    public PlayerSelectListenerLibraryPart(z0_2 output) {
        this.kind = 24;
        Charset charset = l1_2.a;
        this.target = output;
        output.a = this;
    }

    /**
     * For kind 28, the Status returned by t7_2.w0 for str is handed to the callback's k, with no
     * kind check.
     */
    @Override
    public void zza(String str) {
        Status status = t7_2.w0(str);
        ((com.google.android.gms.internal.firebase_auth_api.m_2) this.target).k(status);
    }

    /**
     * This is kind 27, whose engine zza_2 casts through uc and u2_2, so the engine must be both.
     */
    public PlayerSelectListenerLibraryPart(u2_2 engine) {
        this.kind = 27;
        this.target = engine;
    }
}
