/*
 * Holds configuration values in final fields, and each overridden Configuration accessor returns
 * one of them unchanged. The constructor takes nineteen positional arguments in an order that
 * differs from the field declarations, so callers must match that order exactly. equals reads the
 * other object only through Configuration accessors, so it can match a different Configuration
 * subclass that holds equal values. hashCode folds the values equals compares, in the same
 * sequence. toString prints them under the accessor names.
 */
package unnamed;

import com.belrivia.atom.sdk.models.config.ArchiveLocalDB;
import com.belrivia.atom.sdk.models.config.ArchiveSeparateTables;
import com.belrivia.atom.sdk.models.config.Configuration;

import java.util.List;

public final class ConfigurationValues extends Configuration {
    public final int accelerometerBatchSizeValue;
    public final int accelerometerFrequencyValue;
    public final int accelerometerMaxBatchLimitMsValue;
    public final int accelerometerMaxLimitValue;
    public final boolean accelerometerCollectionEnabled;
    public final ArchiveLocalDB archiveLocalDB;
    public final ArchiveSeparateTables archiveSeparateTables;
    /**
     * Raw List references are kept exactly as passed. Equality and hashing use the list's own
     * equals and hashCode, so a later change to the list also changes how this object compares and
     * hashes.
     */
    public final List cohortList;
    public final String dateString;
    public final boolean gestureCollectionEnabled;
    public final boolean gyroscopeCollectionEnabled;
    public final boolean historyOnStartEnabled;
    public final List flushList;
    public final List featureVectorList;
    public final int mlCohortsDelayMs;
    public final int refreshSeconds;
    public final boolean shouldStart;
    public final boolean archiveLocalDBsListEnabled;
    public final String version;

    /**
     * Arguments map by position. list, list2 and list3 are cohorts, feature vectors and flush. z
     * to z6 are gesture collection, history on start, archive local DBs, should start, gyroscope
     * collection and accelerometer collection. i is the refresh rate in seconds, i2 the ML cohorts
     * delay, and i3 to i6 are accelerometer frequency, max limit, batch size and max batch limit
     * in ms. No argument is checked, but hashCode calls a method on every reference field and
     * equals on each one it reaches, so a null there makes them throw NullPointerException.
     */
    public ConfigurationValues(List list, List list2, boolean z, boolean z2, boolean z3, String str, String str2, boolean z4, int i, ArchiveLocalDB archiveLocalDB, ArchiveSeparateTables archiveSeparateTables, List list3, int i2, boolean z5, boolean z6, int i3, int i4, int i5, int i6) {
        this.cohortList = list;
        this.featureVectorList = list2;
        this.gestureCollectionEnabled = z;
        this.historyOnStartEnabled = z2;
        this.archiveLocalDBsListEnabled = z3;
        this.dateString = str;
        this.version = str2;
        this.shouldStart = z4;
        this.refreshSeconds = i;
        this.archiveLocalDB = archiveLocalDB;
        this.archiveSeparateTables = archiveSeparateTables;
        this.flushList = list3;
        this.mlCohortsDelayMs = i2;
        this.gyroscopeCollectionEnabled = z5;
        this.accelerometerCollectionEnabled = z6;
        this.accelerometerFrequencyValue = i3;
        this.accelerometerMaxLimitValue = i4;
        this.accelerometerBatchSizeValue = i5;
        this.accelerometerMaxBatchLimitMsValue = i6;
    }

    /**
     * Each accessor below returns its field directly, with no copy or default, so a value passed
     * to the constructor comes back unchanged, null included.
     */
    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final int accelerometerGyroscopeBatchSize() {
        return this.accelerometerBatchSizeValue;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final int accelerometerGyroscopeFrequency() {
        return this.accelerometerFrequencyValue;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final int accelerometerGyroscopeMaxBatchLimitMs() {
        return this.accelerometerMaxBatchLimitMsValue;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final int accelerometerGyroscopeMaxLimit() {
        return this.accelerometerMaxLimitValue;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final ArchiveLocalDB archiveLocalDB() {
        return this.archiveLocalDB;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final ArchiveSeparateTables archiveSeparateTables() {
        return this.archiveSeparateTables;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final List cohorts() {
        return this.cohortList;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final String date() {
        return this.dateString;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final boolean enableAccelerometerDataCollection() {
        return this.accelerometerCollectionEnabled;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final boolean enableGestureCollection() {
        return this.gestureCollectionEnabled;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final boolean enableGyroscopeDataCollection() {
        return this.gyroscopeCollectionEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Configuration is accepted, not only this class, and its values are read through its
        // accessors, so two different implementations compare equal when every value matches.
        if (obj instanceof Configuration) {
            Configuration configuration = (Configuration) obj;
            // The && chain stops at the first mismatch. Lists, date, version and the two archive
            // objects use equals, and primitives use ==, in the same field sequence that hashCode
            // folds.
            if (this.cohortList.equals(configuration.cohorts()) && this.featureVectorList.equals(configuration.featureVectors()) && this.gestureCollectionEnabled == configuration.enableGestureCollection() && this.historyOnStartEnabled == configuration.sendHistoryOnStart() && this.archiveLocalDBsListEnabled == configuration.shouldArchiveLocalDbs() && this.dateString.equals(configuration.date()) && this.version.equals(configuration.version()) && this.shouldStart == configuration.shouldStart() && this.refreshSeconds == configuration.refreshRateInSeconds() && this.archiveLocalDB.equals(configuration.archiveLocalDB()) && this.archiveSeparateTables.equals(configuration.archiveSeparateTables()) && this.flushList.equals(configuration.flush()) && this.mlCohortsDelayMs == configuration.mlCohortsCalculationDelayInMilliseconds() && this.gyroscopeCollectionEnabled == configuration.enableGyroscopeDataCollection() && this.accelerometerCollectionEnabled == configuration.enableAccelerometerDataCollection() && this.accelerometerFrequencyValue == configuration.accelerometerGyroscopeFrequency() && this.accelerometerMaxLimitValue == configuration.accelerometerGyroscopeMaxLimit() && this.accelerometerBatchSizeValue == configuration.accelerometerGyroscopeBatchSize() && this.accelerometerMaxBatchLimitMsValue == configuration.accelerometerGyroscopeMaxBatchLimitMs()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final List featureVectors() {
        return this.featureVectorList;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final List flush() {
        return this.flushList;
    }

    /**
     * Each value folds into the running hash h as h = (h * 1000003) ^ valueHash, starting from the
     * cohorts hash ^ 1000003. Booleans contribute 1231 for true and 1237 for false, the same as
     * Boolean.hashCode. For an empty cohort list, whose List hash is 1, the start is 1 ^ 1000003 =
     * 1000002. Products wrap around in 32-bit int arithmetic. Because exactly the values equals
     * compares are hashed, two equal ConfigurationValues objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        int i4 = (((((((this.cohortList.hashCode() ^ 1000003) * 1000003 ^ this.featureVectorList.hashCode()) * 1000003 ^ (this.gestureCollectionEnabled ? 1231 : 1237)) * 1000003 ^ (this.historyOnStartEnabled ? 1231 : 1237)) * 1000003 ^ (this.archiveLocalDBsListEnabled ? 1231 : 1237)) * 1000003 ^ this.dateString.hashCode()) * 1000003 ^ this.version.hashCode()) * 1000003;
        // The chain is split over three statements only for length; each ends with a multiply, so
        // the next value is XORed into a fresh product.
        int hashCode = (((((((i4 ^ (this.shouldStart ? 1231 : 1237)) * 1000003 ^ this.refreshSeconds) * 1000003 ^ this.archiveLocalDB.hashCode()) * 1000003 ^ this.archiveSeparateTables.hashCode()) * 1000003 ^ this.flushList.hashCode()) * 1000003 ^ this.mlCohortsDelayMs) * 1000003 ^ (this.gyroscopeCollectionEnabled ? 1231 : 1237)) * 1000003;
        int i5 = ((((hashCode ^ (this.accelerometerCollectionEnabled ? 1231 : 1237)) * 1000003 ^ this.accelerometerFrequencyValue) * 1000003 ^ this.accelerometerMaxLimitValue) * 1000003 ^ this.accelerometerBatchSizeValue) * 1000003;
        // The last value is XORed in without a following multiply, which closes the chain.
        return this.accelerometerMaxBatchLimitMsValue ^ i5;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final int mlCohortsCalculationDelayInMilliseconds() {
        return this.mlCohortsDelayMs;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final int refreshRateInSeconds() {
        return this.refreshSeconds;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final boolean sendHistoryOnStart() {
        return this.historyOnStartEnabled;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final boolean shouldArchiveLocalDbs() {
        return this.archiveLocalDBsListEnabled;
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final boolean shouldStart() {
        return this.shouldStart;
    }

    /**
     * Labels follow the Configuration accessor names, and the class is printed as Configuration.
     * String.valueOf and string concatenation both print a null reference as null, so unlike
     * equals and hashCode this never throws on null fields.
     */
    @Override
    public final String toString() {
        return "Configuration{cohorts=" + String.valueOf(this.cohortList) + ", featureVectors=" + String.valueOf(this.featureVectorList) + ", enableGestureCollection=" + this.gestureCollectionEnabled + ", sendHistoryOnStart=" + this.historyOnStartEnabled + ", shouldArchiveLocalDbs=" + this.archiveLocalDBsListEnabled + ", date=" + this.dateString + ", version=" + this.version + ", shouldStart=" + this.shouldStart + ", refreshRateInSeconds=" + this.refreshSeconds + ", archiveLocalDB=" + String.valueOf(this.archiveLocalDB) + ", archiveSeparateTables=" + String.valueOf(this.archiveSeparateTables) + ", flush=" + String.valueOf(this.flushList) + ", mlCohortsCalculationDelayInMilliseconds=" + this.mlCohortsDelayMs + ", enableGyroscopeDataCollection=" + this.gyroscopeCollectionEnabled + ", enableAccelerometerDataCollection=" + this.accelerometerCollectionEnabled + ", accelerometerGyroscopeFrequency=" + this.accelerometerFrequencyValue + ", accelerometerGyroscopeMaxLimit=" + this.accelerometerMaxLimitValue + ", accelerometerGyroscopeBatchSize=" + this.accelerometerBatchSizeValue + ", accelerometerGyroscopeMaxBatchLimitMs=" + this.accelerometerMaxBatchLimitMsValue + "}";
    }

    @Override // com.belrivia.atom.sdk.models.config.Configuration
    public final String version() {
        return this.version;
    }
}
