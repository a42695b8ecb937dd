package com.belrivia.atom.sdk.models.config;

import android.content.Context;

import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import com.belrivia.atom.sdk.models.config.signals.Signals;
import com.belrivia.atom.sdk.rules.matchers.AppsBasedClassificationIdentity;
import com.belrivia.atom.sdk.rules.matchers.CustomMatcher;
import com.belrivia.atom.sdk.rules.matchers.HistoryMatch;
import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;
import com.belrivia.atom.sdk.rules.matchers.StringRuleMatcher;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

/**
 * A cohort of the Atom configuration: its id, threshold, lifetime and the matchers that place a
 * user in it.
 */
public abstract class ConfigCohort {

  public abstract int id();

  public abstract String name();

  public abstract float threshold();

  public abstract int cohortTtl();

  public abstract HistoryMatch historyMatch();

  public abstract CustomMatcher custom();

  public abstract AppsBasedClassificationMatcher appsBasedClassification();

  public abstract MlModelMatcher mlModel();

  public abstract Signals signals();

  public abstract StringRuleMatcher tzm();

  public abstract StringRuleMatcher dm();

  public abstract StringRuleMatcher locale();

  public abstract int[] appClassification();

  // The match callbacks of the Atom runtime, which is not in the tree (stand-ins): no match result is
  // produced here, so nothing is passed on.
  public static void a(AtomConsumer consumer, AppsBasedClassificationIdentity identity, Boolean matched) {
  }

  public static void b(ConfigCohort cohort, AtomConsumer consumer, Boolean matched) {
  }

  public abstract static class Builder {
    public abstract Builder setId(int id);

    public abstract Builder setName(String name);

    public abstract Builder setThreshold(float threshold);

    public abstract Builder setCohortTtl(int cohortTtl);

    public abstract Builder setHistoryMatch(HistoryMatch historyMatch);

    public abstract Builder setCustom(CustomMatcher custom);

    public abstract Builder setAppsBasedClassification(AppsBasedClassificationMatcher appsBasedClassification);

    public abstract Builder setMlModel(MlModelMatcher mlModel);

    public abstract Builder setSignals(Signals signals);

    public abstract Builder setTzm(StringRuleMatcher tzm);

    public abstract Builder setDm(StringRuleMatcher dm);

    public abstract Builder setLocale(StringRuleMatcher locale);

    public abstract Builder setAppClassification(int[] appClassification);

    public abstract ConfigCohort build();
  }

  /**
   * Stand-in for the Atom analytics SDK's cohort evaluation (TaskRunnable6 case 26): that part of
   * the SDK is not in the tree, so the cohort is never evaluated and the consumer is not called.
   */
  public static void c(ConfigCohort cohort, AtomConsumer consumer, Context context) {
  }
}
