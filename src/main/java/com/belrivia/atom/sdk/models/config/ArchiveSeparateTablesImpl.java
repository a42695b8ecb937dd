/*
 * Immutable value holding the four ArchiveSeparateTables fields that ArchiveSeparateTablesBuilder
 * builds. equals compares against any ArchiveSeparateTables through its accessors, and hashCode
 * mixes exactly the fields equals compares, in the same order, so equal values hash alike.
 */
package com.belrivia.atom.sdk.models.config;

import java.util.List;

import unnamed.StringAppends;

public final class ArchiveSeparateTablesImpl extends ArchiveSeparateTables {

  public final boolean shouldArchive;
  public final ArchiveSeparateTables.UploadFrequency uploadFrequency;
  public final double samplingRate;
  public final List tableNamesToExport;

  public ArchiveSeparateTablesImpl(
      boolean shouldArchive,
      ArchiveSeparateTables.UploadFrequency uploadFrequency,
      double samplingRate,
      List tableNamesToExport) {
    this.shouldArchive = shouldArchive;
    this.uploadFrequency = uploadFrequency;
    this.samplingRate = samplingRate;
    // The list reference is kept as passed in, and tableNamesToExport returns that same list, so
    // changes made to it through either route change this value's equality and hash.
    this.tableNamesToExport = tableNamesToExport;
  }

  @Override
  public boolean shouldArchive() {
    return shouldArchive;
  }

  @Override
  public ArchiveSeparateTables.UploadFrequency uploadFrequency() {
    return uploadFrequency;
  }

  @Override
  public double samplingRate() {
    return samplingRate;
  }

  @Override
  public List tableNamesToExport() {
    return tableNamesToExport;
  }

  @Override
  public String toString() {
    // The text is built up on one StringBuilder, and the list and the closing brace are handed to
    // appendAndBuild to finish it.
    return StringAppends.appendAndBuild(new StringBuilder("ArchiveSeparateTables{shouldArchive=").append(shouldArchive)
        .append(", uploadFrequency=").append(uploadFrequency)
        .append(", samplingRate=").append(samplingRate)
        .append(", tableNamesToExport="), tableNamesToExport, "}");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArchiveSeparateTables) {
      ArchiveSeparateTables that = (ArchiveSeparateTables) o;
      // List equality compares elements in order, so the same table names in a different order do
      // not match.
      return (this.shouldArchive == that.shouldArchive())
           && (this.uploadFrequency.equals(that.uploadFrequency()))
           && (Double.doubleToLongBits(this.samplingRate) == Double.doubleToLongBits(that.samplingRate()))
           && (this.tableNamesToExport.equals(that.tableNamesToExport()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.shouldArchive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.uploadFrequency.hashCode();
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(this.samplingRate) >>> 32) ^ Double.doubleToLongBits(this.samplingRate);
    h$ *= 1000003;
    h$ ^= this.tableNamesToExport.hashCode();
    return h$;
  }

}
