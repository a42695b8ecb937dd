package com.belrivia.atom.sdk.rules.matchers;

/**
 * How a rule compares a value with its target.
 */
public enum ComparisonOperator {
  SMALLER,
  EQUALS,
  GREATER
}
