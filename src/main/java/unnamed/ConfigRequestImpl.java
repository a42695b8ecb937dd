/*
 * Immutable request value holding an API key, date, ssid and two optional strings; the constructor
 * stores each argument as given and accessors are overridden for the first three.
 */
package unnamed;

import com.belrivia.atom.sdk.models.config.ConfigRequest;

import java.util.Optional;

/**
 * Value of a ConfigRequest, made by ConfigRequestBuilder.
 */
public final class ConfigRequestImpl extends ConfigRequest {
  public final String apiKey;
  public final String date;
  public final String ssid;
  public final Optional tcString;
  public final Optional ccpaString;

  /**
   * The Optional arguments are stored as given, so passing null rather than Optional.empty()
   * leaves a null field.
   */
  public ConfigRequestImpl(String apiKey, String date, String ssid, Optional tcString, Optional ccpaString) {
    this.apiKey = apiKey;
    this.date = date;
    this.ssid = ssid;
    this.tcString = tcString;
    this.ccpaString = ccpaString;
  }

  @Override
  public String apiKey() {
    return apiKey;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String ssid() {
    return ssid;
  }
}
