/*
 * Holds a rule string with an integer value and weight, set directly or read from JSON, and
 * converts them into a SignalParam.
 */
package unnamed;

import com.belrivia.atom.sdk.models.config.signals.SignalParam;

import org.json.JSONObject;

public final class SignalRule {
    public int value;
    public int weight;
    public String rule;


    public SignalRule() { }

    public SignalRule(int weight, int value, String rule) {
        this.weight = weight;
        this.value = value;
        this.rule = rule;
    }

    /**
     * Only rule, value and weight are kept; the last two arguments are not stored.
     */
    public SignalRule(String rule, int value, int weight, int ignoredInt, long ignoredLong) {
        this.rule = rule;
        this.value = value;
        this.weight = weight;
    }

    /**
     * Only keys present in the JSON are read, so absent keys leave 0 or null, and a non-numeric
     * weight or value reads as 0.
     */
    public SignalRule(JSONObject jsonObject) {
        if (jsonObject.has("weight"))
            weight = jsonObject.optInt("weight");
        if (jsonObject.has("rule"))
            rule = jsonObject.optString("rule");
        if (jsonObject.has("value"))
            value = jsonObject.optInt("value");
    }

    public SignalParam toSignalParam() {
        // Passes weight, value, a fixed 0 and the rule, in that order.
        return new SignalParam(weight, value, 0, rule);
    }
}
