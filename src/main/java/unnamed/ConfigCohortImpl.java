/*
 * Immutable value of one config cohort: the constructor stores its id, name, threshold,
 * time-to-live and matcher objects, and each overridden accessor returns the matching field
 * unchanged. Nothing is checked or copied, so null arguments pass straight through and the
 * appClassification array is shared with whoever built the cohort; changing that array later
 * changes what appClassification() returns.
 */
package unnamed;

import com.belrivia.atom.sdk.models.config.AppsBasedClassificationMatcher;
import com.belrivia.atom.sdk.models.config.ConfigCohort;
import com.belrivia.atom.sdk.models.config.signals.Signals;
import com.belrivia.atom.sdk.rules.matchers.CustomMatcher;
import com.belrivia.atom.sdk.rules.matchers.HistoryMatch;
import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;
import com.belrivia.atom.sdk.rules.matchers.StringRuleMatcher;

/**
 * Value of a ConfigCohort, made by ConfigCohortBuilder.
 */
public final class ConfigCohortImpl extends ConfigCohort {
  public final int id;
  public final String name;
  /**
   * Kept exactly as given; no range is enforced here.
   */
  public final float threshold;
  public final int cohortTtl;
  public final HistoryMatch historyMatch;
  public final CustomMatcher custom;
  public final AppsBasedClassificationMatcher appsBasedClassification;
  public final MlModelMatcher mlModel;
  public final Signals signals;
  public final StringRuleMatcher tzm;
  public final StringRuleMatcher dm;
  public final StringRuleMatcher locale;
  /**
   * The same array reference goes out through appClassification(), so any holder of it can alter
   * the cohort's contents.
   */
  public final int[] appClassification;

  /**
   * Arguments map to fields in declaration order; tzm, dm and locale share the StringRuleMatcher
   * type, so swapping them compiles but stores each rule in the wrong field.
   */
  public ConfigCohortImpl(int id, String name, float threshold, int cohortTtl, HistoryMatch historyMatch, CustomMatcher custom, AppsBasedClassificationMatcher appsBasedClassification, MlModelMatcher mlModel, Signals signals, StringRuleMatcher tzm, StringRuleMatcher dm, StringRuleMatcher locale, int[] appClassification) {
    this.id = id;
    this.name = name;
    this.threshold = threshold;
    this.cohortTtl = cohortTtl;
    this.historyMatch = historyMatch;
    this.custom = custom;
    this.appsBasedClassification = appsBasedClassification;
    this.mlModel = mlModel;
    this.signals = signals;
    this.tzm = tzm;
    this.dm = dm;
    this.locale = locale;
    this.appClassification = appClassification;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public float threshold() {
    return threshold;
  }

  @Override
  public int cohortTtl() {
    return cohortTtl;
  }

  @Override
  public HistoryMatch historyMatch() {
    return historyMatch;
  }

  @Override
  public CustomMatcher custom() {
    return custom;
  }

  @Override
  public AppsBasedClassificationMatcher appsBasedClassification() {
    return appsBasedClassification;
  }

  @Override
  public MlModelMatcher mlModel() {
    return mlModel;
  }

  @Override
  public Signals signals() {
    return signals;
  }

  @Override
  public StringRuleMatcher tzm() {
    return tzm;
  }

  @Override
  public StringRuleMatcher dm() {
    return dm;
  }

  @Override
  public StringRuleMatcher locale() {
    return locale;
  }

  @Override
  public int[] appClassification() {
    return appClassification;
  }
}
