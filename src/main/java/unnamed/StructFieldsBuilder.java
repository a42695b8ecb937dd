/*
 * Collects map entries into a protobuf Struct builder that is created on first use, so repeated
 * addFields calls add to one Struct. Each value is converted by ValueConverter. Entries that
 * convert to null are dropped, and a repeated key replaces the earlier field.
 */
package unnamed;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import java.util.Map;
import java.util.Set;

public final class StructFieldsBuilder {
    public Struct.Builder structBuilder;

    public String stringValue;

    public Double doubleValue;

    public boolean booleanValue;

    public final void addFields(Map videoMetadata) {
        if (structBuilder == null) {
            structBuilder = Struct.newBuilder();
        }
        Struct.Builder structBuilder = this.structBuilder;
        for (Map.Entry entry : (Set<Map.Entry>) videoMetadata.entrySet()) {
            Value jsonValue = ValueConverter.toValue(entry.getValue());
            if (jsonValue != null) {
                structBuilder.putFields((String) entry.getKey(), jsonValue);
            }
        }
    }
}
