package com.google.android.datatransport.runtime.dagger.internal;

/**
 * Subtype of javax.inject.Provider that a.a accepts for wrapping.
 */
public interface  b_2 extends javax.inject.Provider
{
}
