package com.belrivia.atom.sdk.models.config;

/**
 * A feature vector of the Atom configuration: a name, the SQL statement that computes it and how often
 * it is computed, in seconds.
 */
public abstract class FeatureVector {

  public abstract String name();

  public abstract String statement();

  public abstract int cyclicCalculationRateInSeconds();
}
