/*
 * A value holder that pairs a property name with a type, both fixed at construction, with a
 * toString that lists both fields.
 */
package unnamed;

public final class InlineClassRepresentation extends TypeRepresentation {
    public final PropertyName underlyingPropertyName;
    public final PluginListener underlyingType;

    public InlineClassRepresentation(PropertyName underlyingPropertyName, PluginListener underlyingType) {
        super();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final String toString() {
        // Each field is printed through its own toString, or as null when unset.
        return "InlineClassRepresentation(underlyingPropertyName=" + underlyingPropertyName
                + ", underlyingType=" + underlyingType + ")";
    }
}
