package com.belrivia.atom.sdk.rules.matchers;

import java.util.List;

/**
 * Matches when matchCount of the totalCount listed events happened within lookupRangeMs.
 */
public abstract class CustomMatcher {

  public abstract int totalCount();

  public abstract int matchCount();

  public abstract int ordered();

  public abstract int lookupRangeMs();

  public abstract List events();
}
