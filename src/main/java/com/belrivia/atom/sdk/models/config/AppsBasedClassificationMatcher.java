package com.belrivia.atom.sdk.models.config;

/**
 * Cohort matcher keyed by an app-classification identifier.
 */
public abstract class AppsBasedClassificationMatcher {

  public abstract String identifier();

  public abstract static class Builder {
    public abstract Builder setIdentifier(String identifier);

    public abstract AppsBasedClassificationMatcher build();
  }
}
