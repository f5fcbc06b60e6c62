// Part of the Firebase Firestore stand-in (no registry serves Firebase): turns written objects into stored values
// and stored documents back into objects, the way Firestore's CustomClassMapper does. Objects are written through
// their getters and public fields (not the getters of framework interfaces, such as Parcelable's). They are read
// back through a no-argument constructor, then each stored field through its setter, else through the field of
// that name (also a private or final one, such as a Kotlin val).
package com.google.firebase.firestore;

import android.util.Log;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FirestoreMapper {
    private static final String TAG = "Firestore";
    private static final int MAX_DEPTH = 500;

    private FirestoreMapper() {
    }

    // ---- writing ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> serializeDocument(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Object value = serialize(data, "", 0);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, "
                    + "but it was of type: " + data.getClass().getName());
        }
        return (Map<String, Object>) value;
    }

    static Object serialize(Object o, String path, int depth) {
        if (depth > MAX_DEPTH) {
            throw serializeError(path, "Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
        }
        // A java.util.Date gets no case of its own here, so it falls through to the getter branch
        // below and is written as a map. Firestore's mapper stores it as a timestamp.
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Timestamp
                || o instanceof DocumentReference || o instanceof FieldValue) {
            return o;
        }
        if (o instanceof Integer || o instanceof Long) {
            return ((Number) o).longValue();
        }
        if (o instanceof Double || o instanceof Float) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Number) {
            throw serializeError(path, "Numbers of type " + o.getClass().getSimpleName() + " are not supported, please use an int, long, float or double");
        }
        if (o instanceof Character) {
            throw serializeError(path, "Characters are not supported, please use Strings");
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw serializeError(path, "Maps with non-string keys are not supported");
                }
                String key = (String) e.getKey();
                out.put(key, serialize(e.getValue(), child(path, key), depth + 1));
            }
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            int i = 0;
            for (Object element : (List<?>) o) {
                out.add(serialize(element, child(path, "[" + i++ + "]"), depth + 1));
            }
            return out;
        }
        if (o instanceof Collection) {
            throw serializeError(path, "Serializing Collections is not supported, please use Lists instead");
        }
        if (o.getClass().isArray()) {
            throw serializeError(path, "Serializing Arrays is not supported, please use Lists instead");
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            // Annotations are not read. Firestore's mapper leaves out members marked @Exclude and
            // uses @PropertyName names, while this stub writes every public getter and field under
            // the name derived from it.
            for (Method method : o.getClass().getMethods()) {
                String property = getterProperty(method);
                if (property != null) {
                    out.put(property, serialize(method.invoke(o), child(path, property), depth + 1));
                }
            }
            for (Field field : o.getClass().getFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !out.containsKey(field.getName())) {
                    out.put(field.getName(), serialize(field.get(o), child(path, field.getName()), depth + 1));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + o.getClass().getName(), e);
        }
        return out;
    }

    private static String getterProperty(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0 || method.isSynthetic()
                || method.isBridge() || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class
                || method.getDeclaringClass().getName().startsWith("android.")) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) {
            return propertyName(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2) {
            return propertyName(name.substring(2));
        }
        return null;
    }

    /** "Cards1" -> "cards1", "URL" -> "url": the leading capitals in lower case, as Firestore names properties. */
    private static String propertyName(String withoutPrefix) {
        char[] chars = withoutPrefix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static IllegalArgumentException serializeError(String path, String reason) {
        return new IllegalArgumentException("Could not serialize object. " + reason
                + (path.isEmpty() ? "" : " (found in field '" + path + "')"));
    }

    // ---- reading ----

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        return (T) convert(data, valueType, "");
    }

    private static Object convert(Object o, Type type, String path) {
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            if (o != null && (Collection.class.isAssignableFrom(raw) || raw == Iterable.class)) {
                if (!(o instanceof List)) {
                    throw deserializeError(path, "Expected a List, but got a " + o.getClass());
                }
                List<Object> out = new ArrayList<>();
                int i = 0;
                for (Object element : (List<?>) o) {
                    out.add(convert(element, pt.getActualTypeArguments()[0], child(path, "[" + i++ + "]")));
                }
                return out;
            }
            if (o != null && Map.class.isAssignableFrom(raw)) {
                if (pt.getActualTypeArguments()[0] != String.class) {
                    throw deserializeError(path, "Only Maps with string keys are supported, but found Map with key type "
                            + pt.getActualTypeArguments()[0]);
                }
                Map<String, Object> out = new HashMap<>();
                for (Map.Entry<?, ?> e : expectMap(o, path).entrySet()) {
                    out.put((String) e.getKey(), convert(e.getValue(), pt.getActualTypeArguments()[1], child(path, (String) e.getKey())));
                }
                return out;
            }
            return convert(o, raw, path);
        }
        if (type instanceof WildcardType) {
            return convert(o, ((WildcardType) type).getUpperBounds()[0], path);
        }
        if (type instanceof TypeVariable) {
            return convert(o, Object.class, path);
        }
        if (type instanceof GenericArrayType) {
            throw deserializeError(path, "Converting to Arrays is not supported, please use Lists instead");
        }
        Class<?> c = (Class<?>) type;
        if (o == null) {
            if (c.isPrimitive()) {
                throw deserializeError(path, "Null value for a field of primitive type " + c.getName());
            }
            return null;
        }
        if (c == Object.class) {
            return copy(o);
        }
        if (c == int.class || c == Integer.class) {
            return (int) integral(o, Integer.MIN_VALUE, Integer.MAX_VALUE, "int", path);
        }
        if (c == long.class || c == Long.class) {
            return integral(o, Long.MIN_VALUE, Long.MAX_VALUE, "long", path);
        }
        if (c == double.class || c == Double.class || c == float.class || c == Float.class) {
            if (!(o instanceof Long || o instanceof Double)) {
                throw deserializeError(path, "Failed to convert a value of type " + o.getClass().getName() + " to double");
            }
            double value = ((Number) o).doubleValue();
            return c == float.class || c == Float.class ? (Object) (float) value : (Object) value;
        }
        if (c == Number.class) {
            return expect(o, Number.class, path);
        }
        if (c == boolean.class || c == Boolean.class) {
            return expect(o, Boolean.class, path);
        }
        if (c == String.class) {
            return expect(o, String.class, path);
        }
        // Only these exact stored types pass. Firestore's mapper also turns a stored timestamp
        // into a java.util.Date field, while this stub sends a Date target to the bean branch,
        // which rejects the timestamp as not a map.
        if (c == Timestamp.class || c == DocumentReference.class) {
            return expect(o, c, path);
        }
        if (c.isPrimitive() || c == Short.class || c == Byte.class || c == Character.class) {
            throw deserializeError(path, "Deserializing values to " + c.getSimpleName() + " is not supported");
        }
        if (c.isArray()) {
            throw deserializeError(path, "Converting to Arrays is not supported, please use Lists instead");
        }
        if (c.isEnum()) {
            String name = (String) expect(o, String.class, path);
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return constant;
                }
            }
            throw deserializeError(path, "Could not find enum value of " + c.getName() + " for value \"" + name + "\"");
        }
        if (Collection.class.isAssignableFrom(c) || Map.class.isAssignableFrom(c)) {
            if (!c.isInstance(copy(o))) {
                throw deserializeError(path, "Failed to convert value of type " + o.getClass().getName() + " to " + c.getName());
            }
            return copy(o);
        }
        return toBean(expectMap(o, path), c, path);
    }

    private static Object toBean(Map<?, ?> map, Class<?> c, String path) {
        Object bean;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw deserializeError(path, "Class " + c.getName() + " does not define a no-argument constructor. "
                    + "If you are using ProGuard, make sure these constructors are not stripped");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + c.getName(), e);
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String key = (String) e.getKey();
            String fieldPath = child(path, key);
            try {
                Method setter = setter(c, key);
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0], fieldPath));
                    continue;
                }
                Field field = field(c, key);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType(), fieldPath));
                    continue;
                }
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not deserialize object. Failed to set " + fieldPath, ex);
            }
            Log.w(TAG, "No setter/field for " + key + " found on class " + c.getName());
        }
        return bean;
    }

    private static Method setter(Class<?> c, String property) {
        for (Method method : c.getMethods()) {
            String name = method.getName();
            if (!Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1 && !method.isBridge()
                    && name.startsWith("set") && name.length() > 3 && propertyName(name.substring(3)).equals(property)) {
                return method;
            }
        }
        return null;
    }

    private static Field field(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field field : k.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && field.getName().equals(name)) {
                    return field;
                }
            }
        }
        return null;
    }

    private static long integral(Object o, long min, long max, String type, String path) {
        if (o instanceof Long || o instanceof Integer) {
            long value = ((Number) o).longValue();
            if (value >= min && value <= max) {
                return value;
            }
        } else if (o instanceof Double) {
            double value = (Double) o;
            if (value >= min && value <= max) {
                return (long) value;
            }
        } else {
            throw deserializeError(path, "Failed to convert a value of type " + o.getClass().getName() + " to " + type);
        }
        throw deserializeError(path, "Numeric value out of " + type + " range: " + o);
    }

    private static Object expect(Object o, Class<?> c, String path) {
        if (!c.isInstance(o)) {
            throw deserializeError(path, "Failed to convert value of type " + o.getClass().getName() + " to " + c.getSimpleName());
        }
        return o;
    }

    private static Map<?, ?> expectMap(Object o, String path) {
        if (!(o instanceof Map)) {
            throw deserializeError(path, "Expected a Map while deserializing, but got a " + o.getClass());
        }
        return (Map<?, ?>) o;
    }

    private static RuntimeException deserializeError(String path, String reason) {
        return new RuntimeException("Could not deserialize object. " + reason
                + (path.isEmpty() ? "" : " (found in field '" + path + "')"));
    }

    private static String child(String path, String name) {
        return path.isEmpty() ? name : path + "." + name;
    }

    /** A deep copy of a stored value, so that callers never hold the store's own maps and lists. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put((String) e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object element : (List<?>) value) {
                out.add(copy(element));
            }
            return out;
        }
        return value;
    }
}
