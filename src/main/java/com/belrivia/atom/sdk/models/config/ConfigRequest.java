package com.belrivia.atom.sdk.models.config;

/**
 * The request for an Atom configuration: api key, date, session id and consent strings.
 */
public abstract class ConfigRequest {

  public abstract String apiKey();

  public abstract String date();

  public abstract String ssid();

  public abstract static class Builder {
    public abstract Builder setApiKey(String apiKey);

    public abstract Builder setDate(String date);

    public abstract Builder setssid(String ssid);

    public abstract Builder setTcString(String tcString);

    public abstract Builder setCcpaString(String ccpaString);

    public abstract ConfigRequest autoBuild();
  }
}
