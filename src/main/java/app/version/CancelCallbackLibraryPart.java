/*
 * One object plays many unrelated callback roles, chosen by type, while target holds whatever that
 * role works on: an input stream, a buffered stream, an encoder list, a provider, a pager
 * accessibility provider, a payload and so on. Each interface method casts target to the kind it
 * expects without checking first. Calling a method that does not belong to the object's role
 * therefore fails with a ClassCastException. The constructors fix type and target together: the
 * stream constructor wraps its stream and places a mark, and the others build the target
 * themselves.
 */
package app.version;

import accessibility.ViewCommand;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import api.ApiClient;
import api.RemoteClient;
import api.TelemetryPayload;
import binder.BaseProxy;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.load.resource.bitmap.h_2;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import common.PageScrollListener;
import compat.NodeInfo;
import compat.NodeProviderApi26;
import compat.NodeProviderLegacy;
import compat.StyleExtractor;
import config.ConfigBuilder;
import config.EncoderEntry;
import core.StateListener;
import encoders.DataEncoder;
import fonts.FontInfo;
import holder.CallbackHolder;
import host.HostCallback;
import host.HostFragment;
import inject.Provider;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import loader.ByteConverter;
import loader.Loader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.ResourceLoader;
import loader.UnitLoader;
import loaders.ConvertingLoader;
import pager.PageAccessibilityProvider;
import parcel.ParcelHelper;
import rewind.StreamRewinder;
import tasks.SchedulerConfigEntry;
import tasks.SchedulerConfigImpl;
import telemetry.TelemetryClient;
import telemetry.TelemetryService;
import time.Clock;

/**
 * Decompiled library internals that R8 merged into {@link CancelCallback} and that no app code
 * reaches: no app code builds these types or calls these members. Moved here verbatim
 * (only the constructors take this class's name, so that the file parses); this file is
 * not part of the build. Glide stream readers, rewinders and model loaders, viewpager2 accessibility
 * page action and page callback, core font style extractor, datatransport scheduler config provider,
 * Play-services telemetry remote call, a fragment host's toString (type 16), firebase-encoders
 * encoder registry, and the backing objects of the no-target constructors.
 */
public class CancelCallbackLibraryPart implements PageScrollListener, StateListener, StyleExtractor,
    StreamRewinder, ByteConverter, LoaderFactory, h_2, HostCallback, ViewCommand,
    com.google.android.datatransport.runtime.dagger.internal.b_2, k_2 {

  /**
   * Chooses the branch in build and toString, and is set once by a constructor.
   */
  public final int type;
  /**
   * The backing object for the current role; its runtime class must match the cast in whichever
   * method is called.
   */
  public final Object target;

  @Override
  public final Class getDataClass() {
    // Matches convert, which turns a byte array into a ByteBuffer.
    return ByteBuffer.class;
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  /**
   * Reads one unsigned byte (0..255). End of stream throws instead of returning -1, so callers
   * never see a negative value.
   */
  @Override
  public final short c() throws IOException {
    int read = ((InputStream) target).read();
    if (read == -1) {
      throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }
    // The cast cannot lose bits, since read returns at most 255 here.
    return (short) read;
  }

  @Override
  public final void cleanup() {
    ((com.bumptech.glide.load.resource.bitmap.t_2) target).b();
  }

  /**
   * Type 13 loads from Android Resources. Every other type needs target to be another
   * CancelCallback, which is handed to ConvertingLoader.
   */
  @Override
  public final Loader build(MultiLoaderFactory factory) {
    int type = this.type;
    Object target = this.target;
    switch (type) {
      case 13:
        return new ResourceLoader((Resources) target, UnitLoader.INSTANCE);
      default:
        // Only the int constructor with type 14 stores a CancelCallback in target, so any other
        // target fails this cast.
        return new ConvertingLoader((CancelCallback) target);
    }
  }

  @Override
  public final boolean perform(View view) {
    // Throws ClassCastException if the view is not a ViewPager2.
    ViewPager2 pager = (ViewPager2) view;
    PageAccessibilityProvider provider = (PageAccessibilityProvider) this.target;
    // The position comes from the view argument, but the move is made on the provider's own pager.
    int previousItem = pager.getCurrentItem() - 1;
    ViewPager2 viewPager = provider.viewPager;
    // Moves one page back with animation only when user input is enabled. The action reports
    // success either way.
    if (viewPager.isUserInputEnabled()) {
      // With the current item at 3, this animates to item 2.
      viewPager.setCurrentItem(previousItem, true);
    }
    return true;
  }

  @Override
  public final int getWeight(Object font) {
    // Reads the weight straight from the FontInfo, so an argument of any other type throws
    // ClassCastException.
    return ((FontInfo) font).weight;
  }

  /**
   * Builds one scheduler entry per Priority. DEFAULT sets b=30000 and c=86400000, HIGHEST sets
   * b=1000, and VERY_LOW sets both to 86400000 and adds DEVICE_IDLE.
   */
  @Override
  public final Object get() {
    // The clock is fetched before any entry is built, but it is only checked after all three
    // entries are added.
    Clock clock = (Clock) ((Provider) this.target).get();
    ConfigBuilder builder = new ConfigBuilder(17);
    Priority defaultPriority = Priority.DEFAULT;
    com.google.common.reflect.v_2 defaultConfig = new com.google.common.reflect.v_2(26);
    Set defaultFlags = Collections.emptySet();
    if (defaultFlags == null) {
      throw new NullPointerException("Null flags");
    }
    defaultConfig.d = defaultFlags;
    defaultConfig.b = 30000L;
    defaultConfig.c = 86400000L;
    SchedulerConfigEntry defaultEntry = defaultConfig.m();
    ((Map) builder.values).put(defaultPriority, defaultEntry);
    Priority highestPriority = Priority.HIGHEST;
    com.google.common.reflect.v_2 highestConfig = new com.google.common.reflect.v_2(26);
    Set highestFlags = Collections.emptySet();
    if (highestFlags == null) {
      throw new NullPointerException("Null flags");
    }
    highestConfig.d = highestFlags;
    highestConfig.b = 1000L;
    // HIGHEST shares the second value with DEFAULT and differs only in the first.
    highestConfig.c = 86400000L;
    SchedulerConfigEntry highestEntry = highestConfig.m();
    ((Map) builder.values).put(highestPriority, highestEntry);
    Priority veryLowPriority = Priority.VERY_LOW;
    com.google.common.reflect.v_2 veryLowConfig = new com.google.common.reflect.v_2(26);
    Set veryLowFlags = Collections.emptySet();
    if (veryLowFlags == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowConfig.d = veryLowFlags;
    // VERY_LOW uses the same value for both, unlike the other two entries.
    veryLowConfig.b = 86400000L;
    veryLowConfig.c = 86400000L;
    SchedulerConfig$Flag[] flags = {SchedulerConfig$Flag.DEVICE_IDLE};
    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
    if (idleFlags == null) {
      throw new NullPointerException("Null flags");
    }
    // Replaces the empty flag set assigned above, so only VERY_LOW carries DEVICE_IDLE.
    veryLowConfig.d = idleFlags;
    SchedulerConfigEntry veryLowEntry = veryLowConfig.m();
    ((Map) builder.values).put(veryLowPriority, veryLowEntry);
    builder.clock = clock;
    // The clock comes from the injected provider; a null result fails here, before any config is
    // returned.
    if (clock == null) {
      throw new NullPointerException("missing required property: clock");
    }
    // Every Priority constant needs an entry. Adding a constant without a matching put above makes
    // this throw.
    if (((Map) builder.values).keySet().size() < Priority.values().length) {
      // With the three puts above, this passes only while Priority has no more than three
      // constants. Puts under the same key would count only once.
      throw new IllegalStateException("Not all priorities have been configured");
    }
    Map configs = (Map) builder.values;
    // The builder gets a fresh map, so the returned config does not share its map with later use
    // of the builder.
    builder.values = new HashMap<>();
    Clock builderClock = (Clock) builder.clock;
    // The result pairs the builder's clock with the map of the three entries.
    return new SchedulerConfigImpl(builderClock, configs);
  }
  @Override
  public final boolean isItalic(Object font) {
    return ((FontInfo) font).italic;
  }

  /**
   * Big-endian 16-bit read: bytes 0x12 then 0x34 give 0x1234. Java evaluates the left c() first,
   * which makes it the high byte.
   */
  @Override
  public final int k() throws IOException {
    return c() << 8 | c();
  }

  /** Sends the payload to the remote service as a one-way call. */
  @Override
  public final void l(ApiClient apiClient, Object taskSource) {
    try {
      // A null payload passes the cast and is handled by the presence flag below.
      Parcelable payload = (TelemetryPayload) this.target;
      RemoteClient client = (TelemetryClient) apiClient;
      TaskCompletionSource source = (TaskCompletionSource) taskSource;
      // These casts throw ClassCastException if the client or the service is not of the telemetry
      // type; the exception is caught and rethrown unchanged.
      BaseProxy service = (TelemetryService) client.getService();
      Parcel parcel = Parcel.obtain();
      // The interface token goes first so the receiving side can check the descriptor before
      // reading the payload.
      parcel.writeInterfaceToken(service.descriptor);
      int parcelFlags = ParcelHelper.FLAGS;
      // A presence flag precedes the payload: 0 alone for null, or 1 followed by the payload's
      // fields.
      if (payload == null) {
        // Only the 0 is written for null, so the receiver reads one int and stops.
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        payload.writeToParcel(parcel, 0);
      }
      try {
        // Code 1 with flag 1, which is IBinder.FLAG_ONEWAY. No reply parcel is needed, so null is
        // passed and the call does not wait for the remote side.
        service.remote.transact(1, parcel, null, 1);
      } finally {
        // Recycled in finally so the parcel goes back to the pool even when transact throws.
        parcel.recycle();
      }
      // The task completes only after transact returns. Any throwable, checked or not, is rethrown
      // unchanged through rethrow$.
      source.setResult(null);
    } catch (Throwable thrown) {
      // Catching Throwable covers a RemoteException from transact as well as any cast failure, and
      // rethrow$ passes it on without wrapping.
      throw rethrow$(thrown);
    }
  }

  @Override
  public final Object convert(byte[] bytes) {
    // The buffer wraps the given array rather than copying it, so later writes to bytes show
    // through.
    return ByteBuffer.wrap(bytes);
  }

  @Override
  public final Object rewindAndGet() {
    // Resets to the mark placed in the stream constructor, so the same stream can be read again
    // from that point.
    com.bumptech.glide.load.resource.bitmap.t_2 stream = (com.bumptech.glide.load.resource.bitmap.t_2) this.target;
    stream.reset();
    // Returns the same stream object, now positioned back at the mark.
    return stream;
  }
  @Override
  public void onPageSelected(int position) {}
  @Override
  public void onPageScrolled(int position, float positionOffset) {}
  /**
   * Offers no virtual nodes: both this method and findFocus return null.
   */
  public NodeInfo createNodeInfo(int virtualViewId) {
    return null;
  }

  public NodeInfo findFocus(int focus) {
    return null;
  }
  @Override
  public final long skip(long total) throws IOException {
    // A negative request skips nothing and leaves the stream untouched.
    if (total < 0L) {
      return 0L;
    }
    long remaining = total;
    while (remaining > 0L) {
      InputStream stream = (InputStream) this.target;
      long skipped = stream.skip(remaining);
      // Any positive skip is subtracted, and the loop asks again for whatever is left.
      if (skipped > 0L) {
        remaining -= skipped;
        continue;
      }
      // When skip makes no progress, one byte is read to tell a pause from the end of the stream.
      // A byte read this way counts as one skipped.
      if (stream.read() == -1) {
        break;
      }
      remaining -= 1L;
    }
    // Asking for 10 with 7 bytes left returns 7: skip may take 4, then 3, then the read hits -1.
    return total - remaining;
  }

  /**
   * Returns the encoder of the first entry whose class equals dataClass or is a supertype of it,
   * so list order decides between overlapping entries. Returns null when none match. The lock is
   * on this callback, not on the list.
   */
  public final synchronized DataEncoder getEncoder(Class dataClass) {
    int size = ((List) target).size();
    for (int i = 0; i < size; i++) {
      EncoderEntry entry = (EncoderEntry) ((List) target).get(i);
      // An entry for Object matches every class, so placing it early hides more specific entries
      // later in the list.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return entry.encoder;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    // Only type 16 adds its host fragment to the text.
    switch (type) {
      case 16:
        // The fragment is appended through its own toString.
        return super.toString() + "{fragment=" + (HostFragment) target + "}";
      default:
        return super.toString();
    }
  }

  public boolean performAction(int virtualViewId, int action, Bundle arguments) {
    // No action is handled, so every request is refused.
    return false;
  }

  /**
   * Loops because a single read may return fewer bytes than asked. End of stream is an error only
   * when nothing was read: asking 8 with 3 left returns 3, and asking with none left throws. A
   * length of 0 returns 0 without reading.
   */
  public final int read(byte[] buffer, int length) throws IOException {
    int total = 0;
    int count = 0;
    for (; total < length; total += count) {
      // Each read asks only for the bytes still missing and writes them after those already in the
      // buffer.
      count = ((InputStream) target).read(buffer, total, length - total);
      if (count == -1) {
        break;
      }
    }
    if (total == 0 && count == -1) {
      throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }
    return total;
  }

  public CancelCallbackLibraryPart(InputStream stream, com.bumptech.glide.load.engine.bitmap_recycle.h_2 arrayPool) {
    // Type 9 is the buffered stream role used by rewindAndGet and cleanup.
    type = 9;
    com.bumptech.glide.load.resource.bitmap.t_2 bufferedStream =
        new com.bumptech.glide.load.resource.bitmap.t_2(stream, arrayPool);
    // The mark is placed on the buffered wrapper, not on the raw stream.
    target = bufferedStream;
    // Marks 5242880 bytes (5 MiB), so that much can be read and then undone by rewindAndGet.
    bufferedStream.mark(5242880);
  }

  public CancelCallbackLibraryPart() {
    type = 12;
    // Type 12: the holder keeps a reference back to this callback.
    target = new CallbackHolder(this);
  }

  /** Creates the backing object that the given type works on. */
  public CancelCallbackLibraryPart(int type) {
    // Types 2 and 10 get a deque, and 5 gets a node provider picked by API level, with 26 and up
    // using the newer one. Type 14 gets a nested type-12 callback and 17 a list; every other type
    // gets a HashSet.
    this.type = type;
    if (type == 2 || type == 10) {
      // Two types share the deque target and are told apart only by type.
      target = new ArrayDeque<>();
    } else if (type == 5) {
      if (Build.VERSION.SDK_INT >= 26) {
        // Both node providers receive this object itself.
        target = new NodeProviderApi26(this);
      } else {
        target = new NodeProviderLegacy(this);
      }
    } else if (type == 14) {
      // The nested callback is built by its own no-argument constructor.
      target = new CancelCallback();
    } else if (type == 17) {
      target = new ArrayList<>();
    } else {
      // Any number not listed above, 16 included, gets a HashSet.
      target = new HashSet<>();
    }
  }

  /**
   * The unchecked cast lets a checked throwable leave a method that declares none. Nothing is ever
   * returned; the return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Because of erasure the cast is not checked at runtime. T is inferred as RuntimeException at
    // call sites, so no throws clause is needed.
    throw (T) thrown;
  }
}
