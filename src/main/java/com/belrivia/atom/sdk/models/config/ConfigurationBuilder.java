/*
 * Assembles a ConfigurationValues from nineteen settings, and all of them are required. Seven are
 * object fields that must be non-null, and twelve are primitive fields tracked through initBits.
 * Object setters report a null argument and return null without storing it, while primitive
 * setters store the value and set their own bit. build checks both kinds at once. When anything is
 * absent, it names every missing setting in declaration order for Preconditions2.fail.
 */
package com.belrivia.atom.sdk.models.config;

import java.util.List;

import unnamed.Preconditions2;
import unnamed.ErrorReporter;
import unnamed.ConfigurationValues;
import unnamed.StringUtils;

public final class ConfigurationBuilder extends Configuration.Builder {

  /**
   * cohorts, featureVectors and flush are raw Lists stored by reference, and nothing here checks
   * their contents or element types.
   */
  public List cohorts;
  public List featureVectors;
  public boolean enableGestureCollection;
  public boolean sendHistoryOnStart;
  public boolean shouldArchiveLocalDbs;
  public String date;
  public String version;
  public boolean shouldStart;
  public int refreshRateInSeconds;
  public ArchiveLocalDB archiveLocalDB;
  public ArchiveSeparateTables archiveSeparateTables;
  public List flush;
  public int mlCohortsCalculationDelayInMilliseconds;
  public boolean enableGyroscopeDataCollection;
  public boolean enableAccelerometerDataCollection;
  public int accelerometerGyroscopeFrequency;
  public int accelerometerGyroscopeMaxLimit;
  public int accelerometerGyroscopeBatchSize;
  public int accelerometerGyroscopeMaxBatchLimitMs;
  // one bit per required primitive property that has been set
  public short initBits;

  @Override
  public Configuration.Builder setCohorts(List cohorts) {
    // A null list is reported and leaves the field unset, so build still names cohorts as missing
    // unless a later call supplies one.
    if (cohorts == null) {
      ErrorReporter.reportNull("Null cohorts");
      return null;
    }
    this.cohorts = cohorts;
    return this;
  }

  @Override
  public Configuration.Builder setFeatureVectors(List featureVectors) {
    if (featureVectors == null) {
      ErrorReporter.reportNull("Null featureVectors");
      return null;
    }
    this.featureVectors = featureVectors;
    return this;
  }

  /**
   * Bits follow the declaration order of the primitive fields, from 0b1 for
   * enableGestureCollection up to 0b100000000000 for accelerometerGyroscopeMaxBatchLimitMs, twelve
   * bits in all.
   */
  @Override
  public Configuration.Builder setEnableGestureCollection(boolean enableGestureCollection) {
    this.enableGestureCollection = enableGestureCollection;
    // The highest of the twelve bits is worth 2048, well inside a short, so initBits never turns
    // negative.
    initBits |= (short) 0b1;
    return this;
  }

  @Override
  public Configuration.Builder setSendHistoryOnStart(boolean sendHistoryOnStart) {
    this.sendHistoryOnStart = sendHistoryOnStart;
    initBits |= (short) 0b10;
    return this;
  }

  @Override
  public Configuration.Builder setShouldArchiveLocalDbs(boolean shouldArchiveLocalDbs) {
    this.shouldArchiveLocalDbs = shouldArchiveLocalDbs;
    initBits |= (short) 0b100;
    return this;
  }

  /**
   * The date is kept as an unparsed string; only null is rejected.
   */
  @Override
  public Configuration.Builder setDate(String date) {
    if (date == null) {
      ErrorReporter.reportNull("Null date");
      return null;
    }
    this.date = date;
    return this;
  }

  @Override
  public Configuration.Builder setVersion(String version) {
    if (version == null) {
      ErrorReporter.reportNull("Null version");
      return null;
    }
    this.version = version;
    return this;
  }

  @Override
  public Configuration.Builder setShouldStart(boolean shouldStart) {
    this.shouldStart = shouldStart;
    initBits |= (short) 0b1000;
    return this;
  }

  /**
   * Any int is accepted, including zero and negatives, because no range is checked here.
   */
  @Override
  public Configuration.Builder setRefreshRateInSeconds(int refreshRateInSeconds) {
    this.refreshRateInSeconds = refreshRateInSeconds;
    initBits |= (short) 0b10000;
    return this;
  }

  /**
   * Takes an already built ArchiveLocalDB, such as the result of ArchiveLocalDBBuilder.build. A
   * null handed on from a failed build is reported here again, as Null archiveLocalDB.
   */
  @Override
  public Configuration.Builder setArchiveLocalDB(ArchiveLocalDB archiveLocalDB) {
    if (archiveLocalDB == null) {
      ErrorReporter.reportNull("Null archiveLocalDB");
      return null;
    }
    this.archiveLocalDB = archiveLocalDB;
    return this;
  }

  @Override
  public Configuration.Builder setArchiveSeparateTables(ArchiveSeparateTables archiveSeparateTables) {
    if (archiveSeparateTables == null) {
      ErrorReporter.reportNull("Null archiveSeparateTables");
      return null;
    }
    this.archiveSeparateTables = archiveSeparateTables;
    return this;
  }

  @Override
  public Configuration.Builder setFlush(List flush) {
    if (flush == null) {
      ErrorReporter.reportNull("Null flush");
      return null;
    }
    this.flush = flush;
    return this;
  }

  /**
   * The delay is stored as given, with no unit conversion here.
   */
  @Override
  public Configuration.Builder setMlCohortsCalculationDelayInMilliseconds(int mlCohortsCalculationDelayInMilliseconds) {
    this.mlCohortsCalculationDelayInMilliseconds = mlCohortsCalculationDelayInMilliseconds;
    initBits |= (short) 0b100000;
    return this;
  }

  @Override
  public Configuration.Builder setEnableGyroscopeDataCollection(boolean enableGyroscopeDataCollection) {
    this.enableGyroscopeDataCollection = enableGyroscopeDataCollection;
    initBits |= (short) 0b1000000;
    return this;
  }

  @Override
  public Configuration.Builder setEnableAccelerometerDataCollection(boolean enableAccelerometerDataCollection) {
    this.enableAccelerometerDataCollection = enableAccelerometerDataCollection;
    initBits |= (short) 0b10000000;
    return this;
  }

  /**
   * The four accelerometer and gyroscope numbers are plain ints passed through unchanged. Each
   * needs its own setter call even when the matching collection flags are false.
   */
  @Override
  public Configuration.Builder setAccelerometerGyroscopeFrequency(int accelerometerGyroscopeFrequency) {
    this.accelerometerGyroscopeFrequency = accelerometerGyroscopeFrequency;
    initBits |= (short) 0b100000000;
    return this;
  }

  @Override
  public Configuration.Builder setAccelerometerGyroscopeMaxLimit(int accelerometerGyroscopeMaxLimit) {
    this.accelerometerGyroscopeMaxLimit = accelerometerGyroscopeMaxLimit;
    initBits |= (short) 0b1000000000;
    return this;
  }

  @Override
  public Configuration.Builder setAccelerometerGyroscopeBatchSize(int accelerometerGyroscopeBatchSize) {
    this.accelerometerGyroscopeBatchSize = accelerometerGyroscopeBatchSize;
    initBits |= (short) 0b10000000000;
    return this;
  }

  @Override
  public Configuration.Builder setAccelerometerGyroscopeMaxBatchLimitMs(int accelerometerGyroscopeMaxBatchLimitMs) {
    this.accelerometerGyroscopeMaxBatchLimitMs = accelerometerGyroscopeMaxBatchLimitMs;
    initBits |= (short) 0b100000000000;
    return this;
  }

  @Override
  public Configuration build() {
    // 0b111111111111 is 4095, meaning all twelve primitive bits are set. A setter called twice
    // leaves its bit set, so repeated calls neither help nor hurt.
    if (initBits == 0b111111111111
        && cohorts != null
        && featureVectors != null
        && date != null
        && version != null
        && archiveLocalDB != null
        && archiveSeparateTables != null
        && flush != null) {
      // Arguments are positional and in field declaration order. Several neighbouring arguments
      // share a type, so a swapped pair of ints or booleans would still compile.
      return new ConfigurationValues(
          this.cohorts,
          this.featureVectors,
          this.enableGestureCollection,
          this.sendHistoryOnStart,
          this.shouldArchiveLocalDbs,
          this.date,
          this.version,
          this.shouldStart,
          this.refreshRateInSeconds,
          this.archiveLocalDB,
          this.archiveSeparateTables,
          this.flush,
          this.mlCohortsCalculationDelayInMilliseconds,
          this.enableGyroscopeDataCollection,
          this.enableAccelerometerDataCollection,
          this.accelerometerGyroscopeFrequency,
          this.accelerometerGyroscopeMaxLimit,
          this.accelerometerGyroscopeBatchSize,
          this.accelerometerGyroscopeMaxBatchLimitMs);
    }
    // Reached only when something is absent. Each check below adds one name with a leading space,
    // mixing null checks and bit tests in declaration order.
    StringBuilder missing = new StringBuilder();
    if (cohorts == null) {
      missing.append(" cohorts");
    }
    if (featureVectors == null) {
      missing.append(" featureVectors");
    }
    // Example: if every setter except setShouldStart and setFlush ran, initBits is 4095 minus
    // 0b1000, that is 4087, and missing becomes " shouldStart flush".
    if ((initBits & 0b1) == 0) {
      missing.append(" enableGestureCollection");
    }
    if ((initBits & 0b10) == 0) {
      missing.append(" sendHistoryOnStart");
    }
    if ((initBits & 0b100) == 0) {
      missing.append(" shouldArchiveLocalDbs");
    }
    if (date == null) {
      missing.append(" date");
    }
    if (version == null) {
      missing.append(" version");
    }
    if ((initBits & 0b1000) == 0) {
      missing.append(" shouldStart");
    }
    if ((initBits & 0b10000) == 0) {
      missing.append(" refreshRateInSeconds");
    }
    if (archiveLocalDB == null) {
      missing.append(" archiveLocalDB");
    }
    if (archiveSeparateTables == null) {
      missing.append(" archiveSeparateTables");
    }
    if (flush == null) {
      missing.append(" flush");
    }
    if ((initBits & 0b100000) == 0) {
      missing.append(" mlCohortsCalculationDelayInMilliseconds");
    }
    if ((initBits & 0b1000000) == 0) {
      missing.append(" enableGyroscopeDataCollection");
    }
    if ((initBits & 0b10000000) == 0) {
      missing.append(" enableAccelerometerDataCollection");
    }
    if ((initBits & 0b100000000) == 0) {
      missing.append(" accelerometerGyroscopeFrequency");
    }
    if ((initBits & 0b1000000000) == 0) {
      missing.append(" accelerometerGyroscopeMaxLimit");
    }
    if ((initBits & 0b10000000000) == 0) {
      missing.append(" accelerometerGyroscopeBatchSize");
    }
    if ((initBits & 0b100000000000) == 0) {
      missing.append(" accelerometerGyroscopeMaxBatchLimitMs");
    }
    // If fail returns instead of throwing, build returns null, so callers get no partial
    // configuration.
    Preconditions2.fail(StringUtils.withPrefix(missing, "Missing required properties:"));
    return null;
  }

}
