package com.units;

/**
 * The one value a function returns when it has nothing to return.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
