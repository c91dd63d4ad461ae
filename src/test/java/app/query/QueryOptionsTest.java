/*
 * Checks QueryOptions.join and the equals and hashCode contract, using subclasses that assign the
 * enabled flag and values map directly so each case can set them freely.
 */
package app.query;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import org.junit.Test;

public class QueryOptionsTest {
    static class Options extends QueryOptions {
        Options(boolean enabled, Map values) {
            this.enabled = enabled;
            this.values = values;
        }
    }

    /**
     * Same state as Options but a different class, used to show that equals requires the exact
     * class rather than any subtype.
     */
    static class OtherOptions extends Options {
        OtherOptions(boolean enabled, Map values) {
            super(enabled, values);
        }
    }

    /**
     * Each call builds a fresh map, so equal Options never share one and equality must compare map
     * contents.
     */
    static Map map(String value) {
        Map map = new HashMap();
        map.put("k", value);
        return map;
    }

    @Test
    public void joinPutsCommasOnlyBetweenElements() {
        Options options = new Options(true, null);
        assertEquals("", options.join(null));
        assertEquals("", options.join(new HashSet()));
        assertEquals("a", options.join(new HashSet(Arrays.asList("a"))));
        // LinkedHashSet fixes iteration order so the expected string is deterministic; HashSet
        // appears only with at most one element, where order cannot matter.
        assertEquals("a,b,c", options.join(new LinkedHashSet(Arrays.asList("a", "b", "c"))));
    }

    @Test
    public void equalsComparesClassFlagAndValues() {
        Options options = new Options(true, map("v"));
        Options same = new Options(true, map("v"));
        assertTrue(options.equals(same) && same.equals(options));
        assertEquals(options.hashCode(), same.hashCode());
        assertNotEquals(options, new Options(false, map("v")));
        assertNotEquals(options, new Options(true, map("w")));
        // A null values map is unequal to a non-null one in both directions, yet two null maps
        // compare equal.
        assertNotEquals(options, new Options(true, null));
        assertNotEquals(new Options(true, null), options);
        assertEquals(new Options(true, null), new Options(true, null));
        assertFalse(options.equals(null));
        assertNotEquals(options, new OtherOptions(true, map("v")));
        assertEquals(31, new Options(true, null).hashCode());
    }
}
