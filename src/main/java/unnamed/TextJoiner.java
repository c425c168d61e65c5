/*
 * Joins an iterable's elements with the stored separator, writing each through String.valueOf;
 * null elements become "null" and an empty iterable gives an empty string.
 */
package unnamed;

import java.util.StringJoiner;

public final class TextJoiner {
    public String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    public String join(Iterable parts) {
        StringJoiner text = new StringJoiner(this.separator);
        for(Object part : parts) {
            text.add(String.valueOf(part));
        }

        return text.toString();
    }
}
