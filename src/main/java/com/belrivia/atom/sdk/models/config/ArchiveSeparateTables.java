/*
 * Mirrors the local database archive settings and adds the list of tables to export. Each settings
 * class declares its own nested UploadFrequency, so the two types can't be used in place of each
 * other.
 */
package com.belrivia.atom.sdk.models.config;

import java.util.List;

/**
 * Whether and how often the named tables are exported one by one.
 */
public abstract class ArchiveSeparateTables {

  public abstract boolean shouldArchive();

  public abstract UploadFrequency uploadFrequency();

  public abstract double samplingRate();

  /**
   * A raw List, so its element type is not checked at compile time.
   */
  public abstract List tableNamesToExport();

  public abstract static class UploadFrequency {
    public abstract String days();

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

    /**
     * Takes a raw List too, and its contents are not checked at compile time.
     */
    public abstract Builder setTableNamesToExport(List tableNamesToExport);

    public abstract ArchiveSeparateTables build();
  }
}
