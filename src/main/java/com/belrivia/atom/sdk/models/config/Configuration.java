/*
 * Describes the whole Atom configuration as abstract getters, built through a Builder that has a
 * setter for each getter. Cohorts, feature vectors and flush entries come as raw lists. Collection
 * is switched by three enable flags (accelerometer, gyroscope, gestures), with sensor batch size,
 * frequency and limits as ints. Archiving is split between a top-level flag and the two nested
 * archive settings.
 */
package com.belrivia.atom.sdk.models.config;

import java.util.List;

/**
 * The Atom configuration the server sends: cohorts, feature vectors, archive and sensor settings.
 */
public abstract class Configuration {

  public abstract int accelerometerGyroscopeBatchSize();

  public abstract int accelerometerGyroscopeFrequency();

  public abstract int accelerometerGyroscopeMaxBatchLimitMs();

  public abstract int accelerometerGyroscopeMaxLimit();

  public abstract ArchiveLocalDB archiveLocalDB();

  public abstract ArchiveSeparateTables archiveSeparateTables();

  /**
   * A raw List, so its element type is left unchecked at compile time.
   */
  public abstract List cohorts();

  /**
   * Kept as a String here, as in ConfigRequest, so this type does no date parsing.
   */
  public abstract String date();

  public abstract boolean enableAccelerometerDataCollection();

  public abstract boolean enableGestureCollection();

  public abstract boolean enableGyroscopeDataCollection();

  public abstract List featureVectors();

  public abstract List flush();

  /**
   * The names carry the units: this delay and the batch limit are in milliseconds, while the
   * refresh rate is in seconds. Mixing them up shifts timings by a factor of a thousand.
   */
  public abstract int mlCohortsCalculationDelayInMilliseconds();

  public abstract int refreshRateInSeconds();

  public abstract boolean sendHistoryOnStart();

  /**
   * A top-level switch set apart from archiveLocalDB().shouldArchive(); the builder sets the two
   * independently.
   */
  public abstract boolean shouldArchiveLocalDbs();

  public abstract boolean shouldStart();

  public abstract String version();

  public abstract static class Builder {
    public abstract Builder setCohorts(List cohorts);

    public abstract Builder setFeatureVectors(List featureVectors);

    public abstract Builder setEnableGestureCollection(boolean enableGestureCollection);

    public abstract Builder setSendHistoryOnStart(boolean sendHistoryOnStart);

    public abstract Builder setShouldArchiveLocalDbs(boolean shouldArchiveLocalDbs);

    public abstract Builder setDate(String date);

    public abstract Builder setVersion(String version);

    public abstract Builder setShouldStart(boolean shouldStart);

    public abstract Builder setRefreshRateInSeconds(int refreshRateInSeconds);

    public abstract Builder setArchiveLocalDB(ArchiveLocalDB archiveLocalDB);

    public abstract Builder setArchiveSeparateTables(ArchiveSeparateTables archiveSeparateTables);

    public abstract Builder setFlush(List flush);

    public abstract Builder setMlCohortsCalculationDelayInMilliseconds(int mlCohortsCalculationDelayInMilliseconds);

    public abstract Builder setEnableGyroscopeDataCollection(boolean enableGyroscopeDataCollection);

    public abstract Builder setEnableAccelerometerDataCollection(boolean enableAccelerometerDataCollection);

    public abstract Builder setAccelerometerGyroscopeFrequency(int accelerometerGyroscopeFrequency);

    public abstract Builder setAccelerometerGyroscopeMaxLimit(int accelerometerGyroscopeMaxLimit);

    public abstract Builder setAccelerometerGyroscopeBatchSize(int accelerometerGyroscopeBatchSize);

    public abstract Builder setAccelerometerGyroscopeMaxBatchLimitMs(int accelerometerGyroscopeMaxBatchLimitMs);

    public abstract Configuration build();
  }
}
