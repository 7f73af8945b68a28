/*
 * A static facade over Apache Commons Lang that compares and tests equality of objects field by
 * field through reflection, and picks or checks values for null. Each method delegates directly to
 * CompareToBuilder, EqualsBuilder or ObjectUtils and holds no state.
 */
package cc.edt.iceutils2.builder;

import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.builder.CompareToBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * Build和比较轮子， 对于apache common的Builder工具封装
 *
 */
public final class IceBuilderUtils {

    /**
     * The private constructor keeps this utility class from being instantiated.
     */
    private IceBuilderUtils() {

    }

    /**
     * reflection compare, use for compareTo method
     */
    public static int compare(Object target, Object source) {
        // Fields are compared in declaration order, and static and transient fields are skipped.
        return CompareToBuilder.reflectionCompare(target, source);
    }

    public static int compare(Object target, Object source, String[] exclude) {
        return CompareToBuilder.reflectionCompare(target, source, exclude);
    }

    public static int compare(Object target, Object source, Collection<String> exclude) {
        return CompareToBuilder.reflectionCompare(target, source, exclude);
    }

    /**
     * reflection equals
     */
    public static boolean equals(Object target, Object source) {
        // Passing false leaves transient fields out of the comparison.
        return EqualsBuilder.reflectionEquals(target, source, false);
    }

    /**
     * Fields named in exclude are skipped.
     */
    public static boolean equals(Object target, Object source, String... exclude) {
        return EqualsBuilder.reflectionEquals(target, source, exclude);
    }

    public static <T> T defaultIfNull(T object, T defaultValue) {
        return ObjectUtils.defaultIfNull(object, defaultValue);
    }

    @SafeVarargs
    public static <T> T firstNonNull(T... values) {
        // Returns null when every value is null.
        return ObjectUtils.firstNonNull(values);
    }

    public static boolean anyNotNull(Object... values) {
        return ObjectUtils.anyNotNull(values);
    }

    /**
     * An empty argument list yields true.
     */
    public static boolean allNotNull(Object... values) {
        return ObjectUtils.allNotNull(values);
    }

}
