/*
 * Joins list elements into one string, and supplies two helpers that always throw.
 */
package collections;

import Z7.c_2;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionJoinKt {
    // Bits of mask: 1 default separator, 2 empty prefix, 4 empty postfix, 0x20 no transform.
    public static String joinToString(List list, String separator, c_2 transform, int mask) {
        // Bits 8 and 0x10 are not read. Example: mask 0x27 on the list "a", 'b', 3 gives prefix
        // "", separator ", ", postfix "" and no transform, producing a, b, 3. Mask 0 keeps the
        // given separator and transform and wraps the result in "[\n\t" and "\n]".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        if ((mask & 4) == 0) {
            postfix = "\n]";
        }
        if ((mask & 0x20) != 0) {
            transform = null;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            // isText starts true, so a null element takes the CharSequence branch, where
            // StringBuilder appends the text null.
            boolean isText = true;
            // count reaches 2 on the second element, so the separator goes only between elements.
            // An empty list yields just prefix plus postfix.
            if (++count > 1) {
                buffer.append((CharSequence) separator);
            }
            if (transform != null) {
                // The transform's result is cast to CharSequence, so it must return text or null.
                buffer.append((CharSequence) transform.invoke(element));
            } else {
                if (element != null) {
                    isText = element instanceof CharSequence;
                }
                if (isText) {
                    buffer.append((CharSequence) element);
                } else if (element instanceof Character) {
                    buffer.append(((Character) element).charValue());
                } else {
                    buffer.append((CharSequence) element.toString());
                }
            }
        }
        buffer.append((CharSequence) postfix);
        return buffer.toString();
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
