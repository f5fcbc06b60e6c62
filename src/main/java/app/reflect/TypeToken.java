/*
 * Captures a generic Java type at runtime, either from the type argument of an anonymous subclass
 * or from a given Type. It canonicalises that type with Gson's helpers and caches its raw class
 * and hash. Equality compares canonical types, so tokens built either way for the same type are
 * equal and hash alike.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
  public final Class<? super T> rawType;
  public final Type type;
  public final int cachedHash;

  public TypeToken() {
    Type superclass = getClass().getGenericSuperclass();
    // A direct instance created without a type argument has a plain Class as its superclass, so it
    // is rejected here.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.cachedHash = this.type.hashCode();
  }

  public TypeToken(Type type) {
    this.type = $Gson$Types.canonicalize((Type) Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.cachedHash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return this.cachedHash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(this.type);
  }
}
