/*
 * Keeps an on/off flag and an untyped map of option values, and compares instances by both fields.
 * Equality also requires the same concrete class, so instances of two different subclasses with
 * identical fields are unequal.
 */
package app.query;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class QueryOptions {
    public Map values;
    public boolean enabled;

    public Map getValues() {
        return values;
    }

    // Joins the set's elements with commas; an absent or empty set gives "".
    public String join(Set s) {
        if (s == null || s.isEmpty())
            return "";
        StringBuilder sb = new StringBuilder();
        Iterator iterator = s.iterator();
        // The emptiness check above makes the first next() valid; a comma is appended only when
        // another element follows, so {a, b} yields "a,b".
        while (true) {
            sb.append(iterator.next());
            if (!iterator.hasNext()) {
                return sb.toString();
            }
            sb.append(',');
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QueryOptions queryOptions = (QueryOptions) object;
        if (this.enabled != queryOptions.isEnabled()) {
            return false;
        }
        if (this.values != null) {
            if (!this.values.equals(queryOptions.getValues())) {
                return false;
            }
        } else {
            if (queryOptions.getValues() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Enabled gives 31, disabled 0, plus the map's hash or 0 when null, matching the fields
        // equals compares.
        int hashCode = (this.enabled ? 1 : 0) * 31;
        return hashCode + (this.values != null ? this.values.hashCode() : 0);
    }
}
