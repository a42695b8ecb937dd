package com.belrivia.atom.sdk.rules.matchers;

/**
 * A cohort matcher of the Atom configuration (held by ConfigCohort).
 */
public abstract class MlModelMatcher {
}
