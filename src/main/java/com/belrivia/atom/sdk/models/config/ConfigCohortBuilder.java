/*
 * Builds a ConfigCohortImpl for one cohort from a required id, threshold and cohortTtl, plus an
 * optional name, matchers, signals and appClassification array. initBits marks which of the three
 * required primitive setters have run. Every other field may still be null at build time and is
 * passed through unchecked. build either constructs the cohort or lists the required values that
 * are missing.
 */
package com.belrivia.atom.sdk.models.config;

import com.belrivia.atom.sdk.models.config.signals.Signals;
import com.belrivia.atom.sdk.rules.matchers.CustomMatcher;
import com.belrivia.atom.sdk.rules.matchers.HistoryMatch;
import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;
import com.belrivia.atom.sdk.rules.matchers.StringRuleMatcher;

import unnamed.Preconditions2;
import unnamed.ConfigCohortImpl;
import unnamed.StringUtils;

public final class ConfigCohortBuilder extends ConfigCohort.Builder {

  /**
   * id, threshold and cohortTtl hold the Java defaults 0, 0.0f and 0 until set, which is why they
   * are tracked with initBits rather than a null check.
   */
  public int id;
  public String name;
  public float threshold;
  public int cohortTtl;
  public HistoryMatch historyMatch;
  public CustomMatcher custom;
  public AppsBasedClassificationMatcher appsBasedClassification;
  public MlModelMatcher mlModel;
  public Signals signals;
  public StringRuleMatcher tzm;
  public StringRuleMatcher dm;
  public StringRuleMatcher locale;
  public int[] appClassification;
  // bit 1: id set, bit 2: threshold set, bit 4: cohortTtl set
  public byte initBits;

  @Override
  public ConfigCohort.Builder setId(int id) {
    this.id = id;
    initBits |= (byte) 1;
    return this;
  }

  /**
   * Unlike the required setters, this accepts a null name and stores it without a report.
   */
  @Override
  public ConfigCohort.Builder setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public ConfigCohort.Builder setThreshold(float threshold) {
    this.threshold = threshold;
    initBits |= (byte) 2;
    return this;
  }

  @Override
  public ConfigCohort.Builder setCohortTtl(int cohortTtl) {
    this.cohortTtl = cohortTtl;
    initBits |= (byte) 4;
    return this;
  }

  @Override
  public ConfigCohort.Builder setHistoryMatch(HistoryMatch historyMatch) {
    this.historyMatch = historyMatch;
    return this;
  }

  @Override
  public ConfigCohort.Builder setCustom(CustomMatcher custom) {
    this.custom = custom;
    return this;
  }

  @Override
  public ConfigCohort.Builder setAppsBasedClassification(AppsBasedClassificationMatcher appsBasedClassification) {
    this.appsBasedClassification = appsBasedClassification;
    return this;
  }

  @Override
  public ConfigCohort.Builder setMlModel(MlModelMatcher mlModel) {
    this.mlModel = mlModel;
    return this;
  }

  @Override
  public ConfigCohort.Builder setSignals(Signals signals) {
    this.signals = signals;
    return this;
  }

  @Override
  public ConfigCohort.Builder setTzm(StringRuleMatcher tzm) {
    this.tzm = tzm;
    return this;
  }

  @Override
  public ConfigCohort.Builder setDm(StringRuleMatcher dm) {
    this.dm = dm;
    return this;
  }

  @Override
  public ConfigCohort.Builder setLocale(StringRuleMatcher locale) {
    this.locale = locale;
    return this;
  }

  /**
   * The array reference is stored as given, with no copy made here.
   */
  @Override
  public ConfigCohort.Builder setAppClassification(int[] appClassification) {
    this.appClassification = appClassification;
    return this;
  }

  @Override
  public ConfigCohort build() {
    // 0b111 requires all three required setters to have run; the optional fields play no part in
    // this check.
    if (initBits == 0b111) {
      return new ConfigCohortImpl(
          this.id,
          this.name,
          this.threshold,
          this.cohortTtl,
          this.historyMatch,
          this.custom,
          this.appsBasedClassification,
          this.mlModel,
          this.signals,
          this.tzm,
          this.dm,
          this.locale,
          this.appClassification);
    }
    // Example: with only setId called, initBits is 1, bits 2 and 4 are clear, and missing becomes
    // " threshold cohortTtl".
    StringBuilder missing = new StringBuilder();
    if ((initBits & 1) == 0) {
      missing.append(" id");
    }
    if ((initBits & 2) == 0) {
      missing.append(" threshold");
    }
    if ((initBits & 4) == 0) {
      missing.append(" cohortTtl");
    }
    // If fail returns instead of throwing, the caller receives null rather than a cohort.
    Preconditions2.fail(StringUtils.withPrefix(missing, "Missing required properties:"));
    return null;
  }

}
