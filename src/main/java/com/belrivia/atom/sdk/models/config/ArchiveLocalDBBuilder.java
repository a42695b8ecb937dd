/*
 * Gathers the three required ArchiveLocalDB values and builds an ArchiveLocalDBImpl once all are
 * present. Primitive values cannot be null, so initBits records which primitive setters ran, while
 * uploadFrequency is checked for null instead. When anything is absent, build spells out each
 * missing name for Preconditions2.fail and returns null if that call returns.
 */
package com.belrivia.atom.sdk.models.config;

import unnamed.Preconditions2;
import unnamed.ErrorReporter;
import unnamed.StringUtils;

public final class ArchiveLocalDBBuilder extends ArchiveLocalDB.Builder {

  public boolean shouldArchive;
  public ArchiveLocalDB.UploadFrequency uploadFrequency;
  public double samplingRate;
  // bit 1: shouldArchive set, bit 2: samplingRate set
  public byte initBits;

  @Override
  public ArchiveLocalDB.Builder setShouldArchive(boolean shouldArchive) {
    this.shouldArchive = shouldArchive;
    initBits |= (byte) 1;
    return this;
  }

  @Override
  public ArchiveLocalDB.Builder setUploadFrequency(ArchiveLocalDB.UploadFrequency uploadFrequency) {
    // A null frequency is reported and not stored, and the caller gets null rather than this
    // builder.
    if (uploadFrequency == null) {
      ErrorReporter.reportNull("Null uploadFrequency");
      return null;
    }
    this.uploadFrequency = uploadFrequency;
    return this;
  }

  @Override
  public ArchiveLocalDB.Builder setSamplingRate(double samplingRate) {
    this.samplingRate = samplingRate;
    initBits |= (byte) 2;
    return this;
  }

  @Override
  public ArchiveLocalDB build() {
    // 0b11 means both primitive setters have run, in any order and any number of times.
    if (initBits == 0b11
        && this.uploadFrequency != null) {
      return new ArchiveLocalDBImpl(this.shouldArchive,
          this.uploadFrequency,
          this.samplingRate);
    }
    StringBuilder missing = new StringBuilder();
    if ((initBits & 1) == 0) {
      missing.append(" shouldArchive");
    }
    if (this.uploadFrequency == null) {
      missing.append(" uploadFrequency");
    }
    if ((initBits & 2) == 0) {
      missing.append(" samplingRate");
    }
    Preconditions2.fail(StringUtils.withPrefix(missing, "Missing required properties:"));
    return null;
  }

}
