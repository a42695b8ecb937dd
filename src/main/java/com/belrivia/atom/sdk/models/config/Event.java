package com.belrivia.atom.sdk.models.config;

/**
 * An Atom event: a name and a string value. Built through EventBuilder.
 */
public abstract class Event {

  public abstract String name();

  public abstract String value();

  public abstract static class Builder {
    public abstract Builder setName(String name);

    public abstract Builder setValue(String value);

    public abstract Event build();
  }
}
