package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement feature-flag set. */
public class w8_2 {}
