package com.reflect;

/**
 * Names one property that a class delegates.
 */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
