/*
 * An activity whose onCreate only calls the base class; it sets no layout or listeners.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;

import app.adapters.BaseActivity;

public class ActivityOfferwall extends BaseActivity {

 @Override

 public final void onCreate(Bundle savedInstanceState) {

     super.onCreate(savedInstanceState);

 }

}
