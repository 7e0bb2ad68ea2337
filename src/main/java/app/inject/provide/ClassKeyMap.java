package app.inject.provide;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A map whose keys are classes, stored by class name: a class is found when its name is a key.
 */
public final class ClassKeyMap extends AbstractMap<Class<?>, Object> {
    private final Map<String, Object> byName;

    public ClassKeyMap(Map<String, Object> byName) {
        this.byName = byName;
    }

    @Override
    public boolean containsKey(Object key) {
        return key instanceof Class && byName.containsKey(((Class<?>) key).getName());
    }

    @Override
    public Object get(Object key) {
        return key instanceof Class ? byName.get(((Class<?>) key).getName()) : null;
    }

    @Override
    public Set<Map.Entry<Class<?>, Object>> entrySet() {
        Set<Map.Entry<Class<?>, Object>> entries = new HashSet<>();
        for (Map.Entry<String, Object> entry : byName.entrySet()) {
            try {
                entries.add(new SimpleImmutableEntry<>(Class.forName(entry.getKey()), entry.getValue()));
            } catch (ClassNotFoundException e) {
                // A name with no class behind it has no entry.
            }
        }
        return entries;
    }
}
