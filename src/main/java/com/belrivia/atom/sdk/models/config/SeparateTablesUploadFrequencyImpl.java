/*
 * Immutable days and startupCount pair for ArchiveSeparateTables uploads. equals accepts any
 * ArchiveSeparateTables.UploadFrequency and compares the two strings through its accessors.
 */
package com.belrivia.atom.sdk.models.config;

import unnamed.StringAppends;

public final class SeparateTablesUploadFrequencyImpl extends ArchiveSeparateTables.UploadFrequency {

  public final String days;
  public final String startupCount;

  public SeparateTablesUploadFrequencyImpl(
      String days,
      String startupCount) {
    this.days = days;
    this.startupCount = startupCount;
  }

  @Override
  public String days() {
    return days;
  }

  @Override
  public String startupCount() {
    return startupCount;
  }

  @Override
  public String toString() {
    // The days string is appended directly, and the builder, startupCount and the closing brace
    // then go to appendAndBuild.
    return StringAppends.appendAndBuild(
        new StringBuilder("UploadFrequency{days=").append(days).append(", startupCount="), startupCount, "}");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArchiveSeparateTables.UploadFrequency) {
      ArchiveSeparateTables.UploadFrequency that = (ArchiveSeparateTables.UploadFrequency) o;
      return (this.days.equals(that.days()))
           && (this.startupCount.equals(that.startupCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes days and then startupCount, the same fields that equals compares, so equal values
    // share a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.days.hashCode();
    h$ *= 1000003;
    h$ ^= this.startupCount.hashCode();
    return h$;
  }

}
