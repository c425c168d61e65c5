/*
 * Maps every list element through a function into a new ArrayList of equal size, keeping order and
 * any null results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Transforms {
    public static List transform(Function function, List values) {
        ArrayList result = new ArrayList(values.size());
        for(Object value : values) {
            result.add(function.apply(value));
        }

        return result;
    }
}
