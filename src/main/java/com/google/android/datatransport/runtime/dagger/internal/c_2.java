/*
 * Wraps one object in field a and implements many unrelated interfaces. Each method casts a to the
 * type its role needs, so an instance works only for the methods that match the object it was
 * built with; any other method fails with a ClassCastException. The roles cover clipboard reads,
 * system UI flags, sounds, haptics, padding from window insets, Gson delegation, type-variable
 * resolution, event logging and choosing a security provider.
 */
package com.google.android.datatransport.runtime.dagger.internal;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.b0_2;
import androidx.core.view.g1_2;
import androidx.core.view.o2_2;
import androidx.recyclerview.widget.m0_2;

import com.google.android.gms.internal.firebase_auth_api.a8_2;
import com.google.android.gms.internal.firebase_auth_api.m_2;
import com.google.android.gms.internal.firebase_auth_api.rc;
import com.google.android.gms.internal.firebase_auth_api.sc;
import com.google.android.gms.internal.firebase_auth_api.u2_2;
import com.google.android.gms.internal.firebase_auth_api.uc;
import com.google.android.gms.measurement.internal.e4_2;
import com.google.android.gms.measurement.internal.g6_2;
import com.google.android.gms.measurement.internal.j3_2;
import com.google.android.gms.measurement.internal.j6_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.f_2;
import com.google.android.material.internal.p_2;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.u_2;
import com.google.common.reflect.x_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import da.k_2;

import app.listeners.g_2;

import io.flutter.embedding.engine.systemchannels.PlatformChannel$ClipboardContentFormat;
import io.flutter.embedding.engine.systemchannels.PlatformChannel$HapticFeedbackType;
import io.flutter.embedding.engine.systemchannels.PlatformChannel$SoundType;
import io.flutter.embedding.engine.systemchannels.PlatformChannel$SystemUiMode;
import io.flutter.embedding.engine.systemchannels.PlatformChannel$SystemUiOverlay;
import io.flutter.plugin.platform.e_2;

import ja.d_2;
import ja.t_2;

import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import l9.w_2;

import n6.j_2;

public class c_2 implements b_2, sc, com.google.android.gms.internal.firebase_auth_api.a, j6_2 , p_2 , f_2, b0_2,
        Continuation, v7.a,JsonSerializationContext, JsonDeserializationContext, d_2, k_2, t6.a

{
    public Object a;


    public c_2(Object obj)
    {
        a = obj;
    }

    // The kind selects which backing object is created.
    public c_2(int kind) {
        // The kind chooses what a holds. 8 gives an empty ImmutableMap, which k needs. 19 gives a
        // new p_2. Any other value, for example 3, gives an empty HashMap.
        if (kind != 8) {
            if (kind != 19) {
                a = new HashMap<>();
                return;
            }
            a = new androidx.constraintlayout.core.widgets.analyzer.p_2();
            NumberFormat format = NumberFormat.getInstance();
            if (format instanceof DecimalFormat) {
                ((DecimalFormat) format).getDecimalFormatSymbols().getDecimalSeparator();
            }
            return;
        }
        a = ImmutableMap.of();
    }

    public c_2() {}

    @Override
    public Object get()
    {
        return a;
    }

    public static c_2 g(int rowCount, int colCount, int selectionMode, boolean hierarchical)
    {

      // CollectionInfo.obtain takes the hierarchical flag before the selection mode, so the last
      // two parameters are passed in swapped order.
      return  new c_2(
              AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, colCount, hierarchical, selectionMode));


        }

    @Override
    public Object a() {
        return a;
    }

    public CharSequence b(PlatformChannel$ClipboardContentFormat clipboardContentFormat) {
        Activity activity = ((e_2) a).a;
        CharSequence charSequence = null;
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
        if (clipboardManager.hasPrimaryClip()) {
            try {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                // Continues only when a clip exists and the requested format is null or
                // PLAIN_TEXT. In every other case the method returns null.
                if (!(primaryClip == null || (clipboardContentFormat != null && clipboardContentFormat != PlatformChannel$ClipboardContentFormat.PLAIN_TEXT))) {
                    // Only the first clip item is read.
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt.getUri() != null) {
                        // If the item's URI cannot be opened as text, the FileNotFoundException
                        // skips coerceToText and the method returns null.
                        activity.getContentResolver().openTypedAssetFileDescriptor(itemAt.getUri(), "text/*", null);
                    }
                    charSequence = itemAt.coerceToText(activity);
                }
            } catch (SecurityException e) {
                // A missing permission does not propagate; it is logged, and the method returns
                // null.
                Log.w("PlatformPlugin", "Attempted to get clipboard data that requires additional permission(s).\nSee the exception details for which permission(s) are required, and consider adding them to your Android Manifest as described in:\nhttps://developer.android.com/guide/topics/permissions/overview", e);
            } catch (FileNotFoundException unused) {
            }
        }
        return charSequence;
    }

    @Override
    public void c(String str, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "". When there is no id, the event is
        // dropped, and the error is logged only if the service object exists.
        if (TextUtils.isEmpty(str)) {
            e4_2 service = ((g6_2) a).y_3;
            if (service != null) {
                j3_2 log = service.v;
                e4_2.l(log);
                log.g.b("_err", "AppId not known when logging event");
            }
            return;
        }
        ((g6_2) a).d().J(new g_2(this, str, bundle));
    }

    @Override
    public o2_2 d(View view, o2_2 insets, m0_2 initialState) {

        // Bottom padding (d) grows by insets.a(). Because initialState is changed in place, each
        // call adds the insets again.
        int i = initialState.d;
        initialState.d = i + insets.a();
        WeakHashMap weakHashMap = g1_2.a;
        int layoutDirection = view.getLayoutDirection();
        boolean z = true;
        // Layout direction 1 is right-to-left. In that case the horizontal inset values swap
        // sides.
        if (1 != layoutDirection) {
            z = false;
        }
        int b = insets.b();
        int c = insets.c();
        // Example: start a=5 and end c=0, with b()=10 and c()=20. Left-to-right gives start 15 and
        // end 20; right-to-left gives start 25 and end 10.
        initialState.a += z ? c : b;
        initialState.c += z ? b : c;
        view.setPaddingRelative(initialState.a, initialState.b, initialState.c, initialState.d);
        return insets;


    }
    @Override
    public Object deserialize(JsonElement jsonElement, Type type) {
        // Both deserialize and serialize delegate to the Gson held in field c of a.
        return ((w_2) this.a).c.fromJson(jsonElement, type);
    }

    @Override
    public void e(Bundle bundle) {
        ((n7.c_2) ((n7.b_2) this.a)).a("clx", "_ae", bundle);
    }



    @Override
    public void f(ByteBuffer byteBuffer, ea.g_2 reply) {
        // Decodes the buffer with t_2.c and stores the result in field b of the wrapped object.
        t_2.b.getClass();

        ((b7.a) this.a).b = t_2.c(byteBuffer);
        ((b7.a) this.a).getClass();


        return;
    }

    public void h(PlatformChannel$SoundType soundType) {
        e_2 systemSoundPlayer2 = (e_2) this.a;
        // Only CLICK plays a sound; every other sound type is ignored.
        if (soundType == PlatformChannel$SoundType.CLICK) {
            systemSoundPlayer2.a.getWindow().getDecorView().playSoundEffect(0);
        }
    }

    @Override
    public o2_2 i(View view, o2_2 insets) {
        ((j_2) this.a).m = insets.a();
        ((j_2) this.a).n = insets.b();
        ((j_2) this.a).o = insets.c();
        ((j_2) this.a).e();
        return insets;
    }

    public Type j(TypeVariable typeVariable)
    {
        // Uses a new f_2 built from this instance as the lookup table for nested resolution.
        return k(typeVariable, new com.google.common.reflect.f_2(typeVariable, this));
    }

    @Override
    public JsonElement serialize(Object src) {
        return ((w_2) this.a).c.toJsonTree(src);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc) {
        return ((w_2) this.a).c.toJsonTree(src, typeOfSrc);
    }



    public Type k(TypeVariable typeVariable, com.google.common.reflect.f_2 table)
    {
        Object obj;
        com.google.common.reflect.g_2 key = new com.google.common.reflect.g_2(typeVariable);
        // Requires a to be an ImmutableMap, as the kind-8 constructor creates; keys are g_2
        // wrappers of the variable.
        obj = ((ImmutableMap)a).get(key);

        if(obj == null) {
            Type atype[] = typeVariable.getBounds();
            int i = atype.length;
            // An unmapped variable with no bounds is returned as it is.
            if(i == 0)
                return typeVariable;
            com.google.common.reflect.j_2 resolver = new com.google.common.reflect.j_2(table);
            Type atype1[] = resolver.c(atype);
            // A new type variable with the resolved bounds is built when the u_2.a flag is off or
            // the bounds changed. Otherwise the original is returned.
            if(!u_2.a || !Arrays.equals(atype, atype1)) {
                obj = x_2.e(typeVariable.getGenericDeclaration(), typeVariable.getName(), atype1);

                return (Type) obj;
            } else {

              return typeVariable;
            }
        } else {

            // A mapped variable is resolved further, so a mapping to another variable or generic
            // type is expanded through the table.
            return new com.google.common.reflect.j_2(table).b((Type) obj);
        }
    }



    public void l(ArrayList arrayList) {
        e_2 systemChrome2 = (e_2) a;
        int i = 5894;
        if (arrayList.size() != 0) {
            // An empty list keeps 5894. Any non-empty list starts from 1798, and each listed
            // overlay then clears bits.
            i = 1798;
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            switch ((PlatformChannel$SystemUiOverlay) arrayList.get(i2)) {
                case TOP_OVERLAYS:
                    // Clears the bit worth 4; for example, [TOP_OVERLAYS] gives 1798 minus 4,
                    // which is 1794.
                    i &= -5;
                    break;
                case BOTTOM_OVERLAYS:
                    // Clears the bits worth 512 and 2; for example, [BOTTOM_OVERLAYS] gives 1284,
                    // and both overlays together give 1280.
                    i &= -515;
                    break;
            }
        }
        // Stores the flags, then b() applies them.
        systemChrome2.e = i;
        systemChrome2.b();
    }

    public void m(PlatformChannel$SystemUiMode systemUiMode) {
        int i;
        e_2 systemChrome2 = (e_2) a;
        if (systemUiMode == PlatformChannel$SystemUiMode.LEAN_BACK) {
            i = 1798;
        } else if (systemUiMode == PlatformChannel$SystemUiMode.IMMERSIVE) {
            i = 3846;
        } else if (systemUiMode == PlatformChannel$SystemUiMode.IMMERSIVE_STICKY) {
            i = 5894;
        } else if (systemUiMode == PlatformChannel$SystemUiMode.EDGE_TO_EDGE) {
            // EDGE_TO_EDGE is ignored below API 29, and so is any unlisted mode; in both cases the
            // current flags stay as they are.
            if (Build.VERSION.SDK_INT < 29) {
                return;
            }
            i = 1792;
        } else {
            return;
        }
        systemChrome2.e = i;
        systemChrome2.b();
    }

    public void n(PlatformChannel$HapticFeedbackType hapticFeedbackType) {
        Activity activity = ((e_2) a).a;
        View decorView = activity.getWindow().getDecorView();
        // Each feedback type maps to a fixed code. Any enum value not listed does nothing.
        switch (hapticFeedbackType) {
            case STANDARD:
                decorView.performHapticFeedback(0);
                break;
            case LIGHT_IMPACT:
                decorView.performHapticFeedback(1);
                break;
            case MEDIUM_IMPACT:
                decorView.performHapticFeedback(3);
                break;
            case HEAVY_IMPACT:
                decorView.performHapticFeedback(6);
                break;
            case SELECTION_CLICK:
                decorView.performHapticFeedback(4);
                break;
        }
    }

    public boolean o() {
        // True only when the string b is null or empty and the log tag is loggable at level 3,
        // which is Log.DEBUG.
        if (TextUtils.isEmpty(((e4_2) a).b)) {
            j3_2 log = ((e4_2) a).v;
            e4_2.l(log);
            if (Log.isLoggable(log.O(), 3)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public Object then(Task task) {
        a5.b_2 wrapper = (a5.b_2) a;
        // A failed task is not rethrown. It is logged, and the fixed string "NO_RECAPTCHA" is
        // passed to wrapper.R instead of a token.
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            j7.b_2.l(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return wrapper.R("NO_RECAPTCHA");
        }
        return wrapper.R((String) task.getResult());
    }
    @Override
    public Object zza_2(String str) throws GeneralSecurityException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList arrayList = new ArrayList();
        // Checks the three names in a fixed order and skips providers that are not installed.
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Iterator it = arrayList.iterator();
        Exception exc = null;
        while (it.hasNext()) {
            try {
                // Returns the first provider that succeeds. A failure moves on to the next
                // provider, and only the first exception is kept as the cause.
                return ((u2_2) ((uc) a)).a(str, (Provider) it.next());
            } catch (Exception e) {
                if (exc == null) {
                    exc = e;
                }
            }
        }
        // If none of the three providers is installed, the cause is null. If only Conscrypt is
        // present and it fails, the cause is that failure.
        throw new GeneralSecurityException("No good Provider found.", exc);
    }


    @Override
    public rc a(m_2 m, CharSequence charSequence) {
        // Builds an rc from m, the text, and the result of zza applied to that same text.
        return new rc(m, charSequence, ((a8_2) this.a).zza(charSequence));


    }




}
