package com.belrivia.atom.sdk.models;

/**
 * A periodic flush of an Atom table: the query to run and how long to wait before the next run, in
 * seconds.
 */
public abstract class FlushTable {

  public abstract String query();

  public abstract int refreshRateLaterSeconds();
}
