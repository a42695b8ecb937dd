/*
 * Builds an ArchiveSeparateTablesImpl from an archive flag, an upload frequency, a sampling rate
 * and a list of table names, all of them required. Two bits of initBits mark whether the primitive
 * setters ran, and the two object fields count as set when non-null. build returns the value when
 * every check passes. Otherwise it lists the missing names for Preconditions2.fail and returns
 * null if fail returns.
 */
package com.belrivia.atom.sdk.models.config;

import java.util.List;

import unnamed.Preconditions2;
import unnamed.ErrorReporter;
import unnamed.StringUtils;

public final class ArchiveSeparateTablesBuilder extends ArchiveSeparateTables.Builder {

  public boolean shouldArchive;
  public ArchiveSeparateTables.UploadFrequency uploadFrequency;
  public double samplingRate;
  public List tableNamesToExport;
  // bit 1: shouldArchive set, bit 2: samplingRate set
  public byte initBits;

  @Override
  public ArchiveSeparateTables.Builder setShouldArchive(boolean shouldArchive) {
    this.shouldArchive = shouldArchive;
    initBits |= (byte) 1;
    return this;
  }

  @Override
  public ArchiveSeparateTables.Builder setUploadFrequency(ArchiveSeparateTables.UploadFrequency uploadFrequency) {
    if (uploadFrequency == null) {
      ErrorReporter.reportNull("Null uploadFrequency");
      return null;
    }
    this.uploadFrequency = uploadFrequency;
    return this;
  }

  @Override
  public ArchiveSeparateTables.Builder setSamplingRate(double samplingRate) {
    this.samplingRate = samplingRate;
    initBits |= (byte) 2;
    return this;
  }

  @Override
  public ArchiveSeparateTables.Builder setTableNamesToExport(List tableNamesToExport) {
    if (tableNamesToExport == null) {
      ErrorReporter.reportNull("Null tableNamesToExport");
      return null;
    }
    this.tableNamesToExport = tableNamesToExport;
    return this;
  }

  @Override
  public ArchiveSeparateTables build() {
    if (initBits == 0b11
        && uploadFrequency != null
        && tableNamesToExport != null) {
      return new ArchiveSeparateTablesImpl(
          this.shouldArchive,
          this.uploadFrequency,
          this.samplingRate,
          this.tableNamesToExport);
    }
    // Names are appended in declaration order, each with a leading space. With only
    // setShouldArchive called, missing reads " uploadFrequency samplingRate tableNamesToExport".
    StringBuilder missing = new StringBuilder();
    if ((initBits & 1) == 0) {
      missing.append(" shouldArchive");
    }
    if (uploadFrequency == null) {
      missing.append(" uploadFrequency");
    }
    if ((initBits & 2) == 0) {
      missing.append(" samplingRate");
    }
    if (tableNamesToExport == null) {
      missing.append(" tableNamesToExport");
    }
    Preconditions2.fail(StringUtils.withPrefix(missing, "Missing required properties:"));
    return null;
  }

}
