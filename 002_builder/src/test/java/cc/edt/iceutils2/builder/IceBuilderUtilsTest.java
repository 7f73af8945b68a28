/*
 * Pins down the expected behaviour of IceBuilderUtils' field-based compare and equals and of its
 * null helpers. Person has no accessors, equals or compareTo, so every result depends on the
 * utilities reading its private fields. Excluded field names, given as varargs, an array or a
 * list, must drop that field from the comparison.
 */
package cc.edt.iceutils2.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class IceBuilderUtilsTest {

    private static class Person {
        private final String name;
        private final int age;

        Person(String name, int age) {
            this.name = name;
            this.age = age;
        }
    }

    @Test
    public void compareOrdersByFieldValuesAndIgnoresExcludedFields() {
        Person young = new Person("Li", 20);
        Person old = new Person("Li", 30);
        // The names tie, so age decides: 20 against 30 must give a negative result, and the
        // reverse order a positive one.
        assertTrue(IceBuilderUtils.compare(young, old) < 0);
        assertTrue(IceBuilderUtils.compare(old, young) > 0);
        assertEquals(0, IceBuilderUtils.compare(young, old, new String[] {"age"}));
        assertEquals(0, IceBuilderUtils.compare(young, old, Collections.singletonList("age")));
    }

    @Test
    public void equalsComparesFieldsButExcludedOnes() {
        assertTrue(IceBuilderUtils.equals(new Person("Li", 20), new Person("Li", 20)));
        assertFalse(IceBuilderUtils.equals(new Person("Li", 20), new Person("Li", 30)));
        assertTrue(IceBuilderUtils.equals(new Person("Li", 20), new Person("Li", 30), "age"));
        // Excluding age leaves only the name, and "Li" differs from "Wang", so the objects stay
        // unequal.
        assertFalse(IceBuilderUtils.equals(new Person("Li", 20), new Person("Wang", 30), "age"));
    }

    @Test
    public void nullHelpers() {
        assertEquals("b", IceBuilderUtils.defaultIfNull(null, "b"));
        assertEquals("a", IceBuilderUtils.defaultIfNull("a", "b"));
        // The first non-null argument wins, even when later arguments are also non-null.
        assertEquals("b", IceBuilderUtils.firstNonNull(null, "b", "c"));
        assertTrue(IceBuilderUtils.anyNotNull(null, 1));
        assertFalse(IceBuilderUtils.anyNotNull(null, null));
        assertTrue(IceBuilderUtils.allNotNull(1, 2));
        assertFalse(IceBuilderUtils.allNotNull(1, null));
    }
}
