/*
 * Thin wrappers over commons-lang3 StringUtils that keep its null handling: a null string gives -1
 * from lastIndexOf and null from substring.
 */
package cc.edt.iceutils2.string;

import org.apache.commons.lang3.StringUtils;

public final class IceStringUtils {

    private IceStringUtils() {
    }

    public static int lastIndexOf(String str, String searchStr) {
        return StringUtils.lastIndexOf(str, searchStr);
    }

    public static String substring(String str, int start, int end) {
        return StringUtils.substring(str, start, end);
    }
}
