/*
 * Immutable field key made of a name and a property map. Equality, hashing and the string form all
 * use both parts, so two descriptors with the same name but different properties are different
 * keys.
 */
package app.encoding;

import com.google.android.gms.measurement.internal.a6_2;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static a6_2 builderFor(String name) {
    return new a6_2(name, 2);
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    // For name "a" (hash 97) and an empty map (hash 0), this gives 97 * 31 = 3007.
    return properties.hashCode() + (name.hashCode() * 31);
  }

  @Override
  public final String toString() {
    // Only the map's values are printed, not its keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }
}
