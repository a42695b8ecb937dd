package com.belrivia.atom.sdk.models.config;

import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Cohort matcher keyed by an app-classification identifier.
 */
public abstract class AppsBasedClassificationMatcher {

  public abstract String identifier();

  public abstract static class Builder {
    public abstract Builder setIdentifier(String identifier);

    public abstract AppsBasedClassificationMatcher build();
  }

  /**
   * Stand-in for the Atom analytics SDK's app-classification step (TaskRunnable6 case 10): that
   * part of the SDK is not in the tree, so no installed app is looked up or classified.
   */
  public static void a(ArrayList packages, PackageManager packageManager, ArrayList result) {
  }
}
