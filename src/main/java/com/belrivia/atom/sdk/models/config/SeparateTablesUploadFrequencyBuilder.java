/*
 * Same two-string builder as the ArchiveLocalDB one, but it produces an
 * ArchiveSeparateTables.UploadFrequency through SeparateTablesUploadFrequencyImpl. days and
 * startupCount must both be set to non-null strings before build succeeds.
 */
package com.belrivia.atom.sdk.models.config;

import unnamed.Preconditions2;
import unnamed.ErrorReporter;
import unnamed.StringUtils;

public final class SeparateTablesUploadFrequencyBuilder extends ArchiveSeparateTables.UploadFrequency.Builder {

  public String days;
  public String startupCount;

  @Override
  public ArchiveSeparateTables.UploadFrequency.Builder setDays(String days) {
    // A null is reported and not stored, and the caller receives null in place of this builder.
    if (days == null) {
      ErrorReporter.reportNull("Null days");
      return null;
    }
    this.days = days;
    return this;
  }

  @Override
  public ArchiveSeparateTables.UploadFrequency.Builder setStartupCount(String startupCount) {
    if (startupCount == null) {
      ErrorReporter.reportNull("Null startupCount");
      return null;
    }
    this.startupCount = startupCount;
    return this;
  }

  @Override
  public ArchiveSeparateTables.UploadFrequency build() {
    // Example: with only setDays called, missing becomes " startupCount" and fail is called.
    StringBuilder missing = new StringBuilder();
    if (this.days == null) {
      missing.append(" days");
    }
    if (this.startupCount == null) {
      missing.append(" startupCount");
    }
    if (missing.length() > 0) {
      Preconditions2.fail(StringUtils.withPrefix(missing, "Missing required properties:"));
      return null;
    }
    return new SeparateTablesUploadFrequencyImpl(
        this.days,
        this.startupCount);
  }

}
