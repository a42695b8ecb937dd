/*
 * Holds one identifier string set at construction and returns it unchanged from identifier(), so
 * the matcher value never changes after it is built.
 */
package unnamed;

import com.belrivia.atom.sdk.models.config.AppsBasedClassificationMatcher;

/**
 * Value of an AppsBasedClassificationMatcher, made by its builder.
 */
public final class AppsBasedClassificationMatcherImpl extends AppsBasedClassificationMatcher {
  public final String identifier;

  public AppsBasedClassificationMatcherImpl(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public String identifier() {
    return identifier;
  }
}
