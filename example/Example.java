/*
 * Parses key=value command-line arguments into QueryOptions values, then prints the sorted keys
 * and whether equals and hashCode agree for an identical copy and for one with the flag off.
 */
import app.query.QueryOptions;
import java.util.HashMap;
import java.util.TreeSet;

public class Example {
    static class Options extends QueryOptions {
        Options(String[] args, boolean enabled) {
            values = new HashMap();
            for (String arg : args) {
                // Limit 2 keeps later equals signs in the value, so "a=b=c" stores key "a" with
                // "b=c"; an argument without one maps to an empty string, and a repeated key keeps
                // its last value.
                String[] pair = arg.split("=", 2);
                values.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
            this.enabled = enabled;
        }
    }

    public static void main(String[] args) {
        Options options = new Options(args, true);
        Options same = new Options(args, true);
        System.out.println("keys: " + options.join(new TreeSet(options.getValues().keySet())));
        System.out.println("same equals: " + options.equals(same));
        System.out.println("same hashCode: " + (options.hashCode() == same.hashCode()));
        System.out.println("disabled equals: " + options.equals(new Options(args, false)));
    }
}
