// Stand-in for Wynntils' managers: the feature manager holds one instance per feature class.
package com.wynntils.core.components;

import com.wynntils.features.map.MainMapFeature;

import java.util.Map;

public class Managers {
    public static class Feature {
        private static final Map<Class<?>, Object> FEATURES = Map.of(MainMapFeature.class, new MainMapFeature());

        public static <T> T getFeatureInstance(Class<T> type) {
            return type.cast(FEATURES.get(type));
        }
    }
}
