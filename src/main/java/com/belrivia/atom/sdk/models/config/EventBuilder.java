/*
 * Builds an EventImpl from a required name string and value string. Setters report any null passed
 * to them, and build refuses to run until both values are set.
 */
package com.belrivia.atom.sdk.models.config;

import unnamed.Preconditions2;
import unnamed.ErrorReporter;
import unnamed.EventImpl;
import unnamed.StringUtils;

public final class EventBuilder extends Event.Builder {

  public String name;
  public String value;

  @Override
  public Event.Builder setName(String name) {
    if (name == null) {
      ErrorReporter.reportNull("Null name");
      return null;
    }
    this.name = name;
    return this;
  }

  @Override
  public Event.Builder setValue(String value) {
    if (value == null) {
      ErrorReporter.reportNull("Null value");
      return null;
    }
    this.value = value;
    return this;
  }

  @Override
  public Event build() {
    // Both fields are checked before failing, so a builder with neither set reports " name value"
    // in one message.
    StringBuilder missing = new StringBuilder();
    if (this.name == null) {
      missing.append(" name");
    }
    if (this.value == null) {
      missing.append(" value");
    }
    if (missing.length() > 0) {
      Preconditions2.fail(StringUtils.withPrefix(missing, "Missing required properties:"));
      return null;
    }
    return new EventImpl(this.name, this.value);
  }

}
