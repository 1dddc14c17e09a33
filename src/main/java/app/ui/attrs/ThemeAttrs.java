/*
 * Exposes one public constant: a static array of seven integer identifiers, in listed order.
 */
package app.ui.attrs;

public final class ThemeAttrs {
  public static final int[] styleableIds = {
    2130969588,
    2130969589,
    2130969590,
    2130969591,
    2130969592,
    2130969593,
    2130969594
  };
}
