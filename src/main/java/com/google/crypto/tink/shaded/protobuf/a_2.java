package com.google.crypto.tink.shaded.protobuf;

import java.util.Map;

/**
 * Small shared helpers that a shrinker merged under one compiled name: a not-null check of an
 * enum kept as its number (0 stands for null), two map entries put in one call, and the parts of
 * a toString appended in order.
 */
public final class a_2 {
    private a_2() {}

    /** Throws as for a null parameter when the enum number is 0 (null). */
    public static void u(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** Puts firstKey -> firstValue, then secondKey -> secondValue. */
    @SuppressWarnings("unchecked")
    public static void p(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /** A builder holding first, value, second, value2 and third in order. */
    public static StringBuilder i(String first, Object value, String second, Object value2, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value).append(second).append(value2).append(third);
        return builder;
    }

    /** Appends value, label, value2 and label2 in order. */
    public static void t(StringBuilder builder, Object value, String label, Object value2, String label2) {
        builder.append(value).append(label).append(value2).append(label2);
    }
}
