package com.belrivia.atom.sdk.models.config.signals;

/**
 * The device signals a cohort is matched against (held by ConfigCohort).
 */
public abstract class Signals {
}
