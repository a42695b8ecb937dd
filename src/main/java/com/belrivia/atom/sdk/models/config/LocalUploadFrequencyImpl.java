/*
 * Immutable days and startupCount pair for ArchiveLocalDB uploads. It has value equality with any
 * ArchiveLocalDB.UploadFrequency, compared through that value's accessors.
 */
package com.belrivia.atom.sdk.models.config;

import unnamed.StringAppends;

public final class LocalUploadFrequencyImpl extends ArchiveLocalDB.UploadFrequency {

  public final String days;
  public final String startupCount;

  public LocalUploadFrequencyImpl(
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
    return StringAppends.appendAndBuild(
        new StringBuilder("UploadFrequency{days=").append(days).append(", startupCount="), startupCount, "}");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArchiveLocalDB.UploadFrequency) {
      ArchiveLocalDB.UploadFrequency that = (ArchiveLocalDB.UploadFrequency) o;
      // equals and hashCode dereference both fields, assuming the non-null values that
      // LocalUploadFrequencyBuilder enforces.
      return (this.days.equals(that.days()))
           && (this.startupCount.equals(that.startupCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two string hashes in the same order that equals compares them, so equal values get
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.days.hashCode();
    h$ *= 1000003;
    h$ ^= this.startupCount.hashCode();
    return h$;
  }

}
