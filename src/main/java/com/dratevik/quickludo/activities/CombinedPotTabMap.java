/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dratevik.quickludo.activities;

public abstract class CombinedPotTabMap {}
