package com.google.android.gms.measurement.internal;

/** Stand-in for a measurement service internal that a merged runnable holds. */
public class w5_2 {}
