/*
 * Immutable value holding the archive flag, upload frequency and sampling rate that
 * ArchiveLocalDBBuilder builds. equals accepts any ArchiveLocalDB and compares through its
 * accessors, and hashCode mixes the same three fields, so equal values hash alike.
 */
package com.belrivia.atom.sdk.models.config;

public final class ArchiveLocalDBImpl extends ArchiveLocalDB {

  public final boolean shouldArchive;
  public final ArchiveLocalDB.UploadFrequency uploadFrequency;
  public final double samplingRate;

  public ArchiveLocalDBImpl(
      boolean shouldArchive,
      ArchiveLocalDB.UploadFrequency uploadFrequency,
      double samplingRate) {
    this.shouldArchive = shouldArchive;
    this.uploadFrequency = uploadFrequency;
    this.samplingRate = samplingRate;
  }

  @Override
  public boolean shouldArchive() {
    return shouldArchive;
  }

  @Override
  public ArchiveLocalDB.UploadFrequency uploadFrequency() {
    return uploadFrequency;
  }

  @Override
  public double samplingRate() {
    return samplingRate;
  }

  @Override
  public String toString() {
    return "ArchiveLocalDB{"
        + "shouldArchive=" + shouldArchive + ", "
        + "uploadFrequency=" + uploadFrequency + ", "
        + "samplingRate=" + samplingRate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArchiveLocalDB) {
      ArchiveLocalDB that = (ArchiveLocalDB) o;
      // Comparing raw double bits makes NaN equal to NaN and 0.0 differ from -0.0, which matches
      // the bits hashCode folds. uploadFrequency is dereferenced directly, relying on the
      // builder's non-null check.
      return (this.shouldArchive == that.shouldArchive())
           && (this.uploadFrequency.equals(that.uploadFrequency()))
           && (Double.doubleToLongBits(this.samplingRate) == Double.doubleToLongBits(that.samplingRate()));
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
    // Folds the 64 bits of the double into an int by XORing the high half onto the low half, as
    // Double.hashCode does.
    h$ ^= (Double.doubleToLongBits(this.samplingRate) >>> 32) ^ Double.doubleToLongBits(this.samplingRate);
    return h$;
  }

}
