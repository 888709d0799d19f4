package com.google.android.gms.internal.measurement;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the measurement Gservices cache: the settings provider's address and the shared caches. */
public final class d3_2 {
  public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
  public static final AtomicBoolean d = new AtomicBoolean();
  public static HashMap<String, String> e;
  public static final HashMap<String, Boolean> f = new HashMap<>();
  public static final HashMap<String, Integer> g = new HashMap<>();
  public static final HashMap<String, Long> h = new HashMap<>();
  public static final HashMap<String, Float> i = new HashMap<>();
  public static Object j;
  public static final String[] k = new String[0];

  private d3_2() {}
}
