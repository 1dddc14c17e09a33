/*
 * Exposes one public constant: a static array of fifteen integer identifiers, kept in the listed
 * order.
 */
package app.banner.ui;

public final class BannerAttrs {
  public static final int[] attrs = {
    2130968696,
    2130968697,
    2130968698,
    2130968699,
    2130968700,
    2130968701,
    2130968702,
    2130968703,
    2130968704,
    2130968705,
    2130968706,
    2130968707,
    2130968708,
    2130968709,
    2130968710
  };
}
