/*
 * Collects the one required identifier string and turns it into an
 * AppsBasedClassificationMatcherImpl. A null passed to the setter is reported and not stored, so
 * build finds the identifier missing unless some call supplied a non-null value.
 */
package com.belrivia.atom.sdk.models.config;

import unnamed.Preconditions2;
import unnamed.ErrorReporter;
import unnamed.AppsBasedClassificationMatcherImpl;

public final class AppsBasedClassificationMatcherBuilder extends AppsBasedClassificationMatcher.Builder {

  public String identifier;

  @Override
  public AppsBasedClassificationMatcher.Builder setIdentifier(String identifier) {
    if (identifier == null) {
      ErrorReporter.reportNull("Null identifier");
      return null;
    }
    this.identifier = identifier;
    return this;
  }

  @Override
  public AppsBasedClassificationMatcher build() {
    String missing = "";
    if (this.identifier == null) {
      missing += " identifier";
    }
    // If fail returns, null is returned instead of a matcher.
    if (!missing.isEmpty()) {
      Preconditions2.fail("Missing required properties:" + missing);
      return null;
    }
    return new AppsBasedClassificationMatcherImpl(this.identifier);
  }

}
