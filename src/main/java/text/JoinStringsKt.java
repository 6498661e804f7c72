/*
 * String helpers. joinToString concatenates list items between a prefix and a postfix, putting a
 * separator between them and converting each item through an optional function. The two throw
 * helpers raise NoSuchElementException or UnsupportedOperationException with the given message.
 */
package text;

import functions.Function1;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class JoinStringsKt {

    // Bits of mask select the defaults for omitted arguments.
    public static String joinToString(List list, String str, String prefix, String postfix, Function1 function1, int mask) {
        // Bit 1 forces ", " as the separator, bit 2 an empty prefix, bit 4 an empty postfix, and
        // bit 32 no transform; no other bits are checked.
        if ((mask & 1) != 0) {
            str = ", ";
        }
        String separator = str;
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            function1 = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            boolean isText = true;
            // count is incremented before the test, so the separator goes before every item except
            // the first. Example: [a, b] with the defaults gives "a, b".
            if (++count > 1) {
                sb.append(separator);
            }
            if (function1 != null) {
                sb.append((CharSequence) function1.invoke(item));
            } else {
                // A null item keeps isText true and is appended as a null CharSequence, which
                // StringBuilder writes as "null".
                if (item != null) {
                    isText = item instanceof CharSequence;
                }
                if (isText) {
                    sb.append((CharSequence) item);
                } else if (item instanceof Character) {
                    sb.append(((Character) item).charValue());
                } else {
                    // Anything else that is neither text nor a Character is appended through
                    // toString.
                    sb.append((CharSequence) item.toString());
                }
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    /**
     * Declared to return Void but always throws, so it never returns normally.
     */
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
