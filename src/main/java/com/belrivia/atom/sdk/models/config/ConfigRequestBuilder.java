package com.belrivia.atom.sdk.models.config;

import java.util.Optional;

import unnamed.Preconditions2;
import unnamed.ErrorReporter;
import unnamed.ConfigRequestImpl;
import unnamed.StringUtils;

/**
 * apiKey, date and ssid are required non-null strings. tcString and ccpaString are optional.
 */
public final class ConfigRequestBuilder extends ConfigRequest.Builder {

  public String apiKey;
  public String date;
  public String ssid;
  public Optional tcString = Optional.empty();
  public Optional ccpaString = Optional.empty();

  @Override
  public ConfigRequest.Builder setApiKey(String apiKey) {
    if (apiKey == null) {
      ErrorReporter.reportNull("Null apiKey");
      return null;
    }
    this.apiKey = apiKey;
    return this;
  }

  @Override
  public ConfigRequest.Builder setDate(String date) {
    if (date == null) {
      ErrorReporter.reportNull("Null date");
      return null;
    }
    this.date = date;
    return this;
  }

  @Override
  public ConfigRequest.Builder setssid(String ssid) {
    if (ssid == null) {
      ErrorReporter.reportNull("Null ssid");
      return null;
    }
    this.ssid = ssid;
    return this;
  }

  @Override
  public ConfigRequest.Builder setTcString(String tcString) {
    // A null argument becomes an empty Optional, the same value the field holds when the setter is
    // never called.
    this.tcString = Optional.ofNullable(tcString);
    return this;
  }

  @Override
  public ConfigRequest.Builder setCcpaString(String ccpaString) {
    this.ccpaString = Optional.ofNullable(ccpaString);
    return this;
  }

  @Override
  public ConfigRequest autoBuild() {
    // Only the three required strings are checked. A consent field whose setter was never called
    // is passed on as an empty Optional. If fail returns, the result is null.
    StringBuilder missing = new StringBuilder();
    if (this.apiKey == null) {
      missing.append(" apiKey");
    }
    if (this.date == null) {
      missing.append(" date");
    }
    if (this.ssid == null) {
      missing.append(" ssid");
    }
    if (missing.length() > 0) {
      Preconditions2.fail(StringUtils.withPrefix(missing, "Missing required properties:"));
      return null;
    }
    return new ConfigRequestImpl(
        this.apiKey,
        this.date,
        this.ssid,
        this.tcString,
        this.ccpaString);
  }

}
