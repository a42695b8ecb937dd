/*
 * Holds one fixed signal rule: three int fields and a rule string, all public and final.
 */
package com.belrivia.atom.sdk.models.config.signals;

/**
 * One weighted signal rule.
 */
public final class SignalParam {
  public final int weight;
  public final int value;
  public final int type;
  public final String rule;

  public SignalParam(int weight, int value, int type, String rule) {
    this.weight = weight;
    this.value = value;
    this.type = type;
    this.rule = rule;
  }
}
