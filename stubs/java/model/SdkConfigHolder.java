package model;

import app.phonepe.ConfigEditor;

/** Stand-in for the PhonePe SDK's config holder: the preferences its synced settings are saved to. */
public class SdkConfigHolder {
  public ConfigEditor config;
}
