// Stand-in for Wynntils' hidden config value, kept in memory.
package com.wynntils.core.persisted.config;

public class HiddenConfig<T> {
    private final T value;

    public HiddenConfig(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /* Wynntils saves a touched config to disk; the stand-in keeps it in memory */
    public void touched() {
    }
}
