package com.google.android.datatransport.runtime.dagger.internal;

/**
 * Subtype of va.a that a.a accepts for wrapping.
 */
public interface  b_2 extends va.a
{
}
