/*
 * Holds the local database archive settings as abstract getters with a matching builder. The
 * upload frequency is its own nested value, with days and startup count kept as strings.
 */
package com.belrivia.atom.sdk.models.config;

/**
 * Whether and how often the local database is archived for upload.
 */
public abstract class ArchiveLocalDB {

  public abstract boolean shouldArchive();

  public abstract UploadFrequency uploadFrequency();

  public abstract double samplingRate();

  public abstract static class UploadFrequency {
    public abstract String days();

    /**
     * Kept as a string, like days, so any number parsing is left to whatever reads it.
     */
    public abstract String startupCount();

    public abstract static class Builder {
      public abstract Builder setDays(String days);

      public abstract Builder setStartupCount(String startupCount);

      public abstract UploadFrequency build();
    }
  }

  public abstract static class Builder {
    public abstract Builder setShouldArchive(boolean shouldArchive);

    public abstract Builder setUploadFrequency(UploadFrequency uploadFrequency);

    public abstract Builder setSamplingRate(double samplingRate);

    public abstract ArchiveLocalDB build();
  }
}
