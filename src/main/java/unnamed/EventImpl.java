/*
 * Holds an Atom event's name and value in public final fields, which the name and value overrides
 * return unchanged and toString prints.
 */
package unnamed;

import com.belrivia.atom.sdk.models.config.Event;

/**
 * Value of an Atom Event, made by EventBuilder.
 */
public final class EventImpl extends Event {
  public final String name;
  public final String value;

  public EventImpl(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "Event{name=" + name + ", value=" + value + "}";
  }
}
