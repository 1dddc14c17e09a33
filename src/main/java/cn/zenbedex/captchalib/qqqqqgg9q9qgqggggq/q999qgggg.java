/*
 * Holds process-wide static settings: five strings seeded from constants of the class q999qgggg in
 * package gggg9q9ggqqg9, and three ints starting at 4000, 1 and 6000. Callers read them through
 * static getters and change them through a few static setters. Getter names do not match field
 * names one to one; for example gg99qqg9g9() returns the field qqqqqgg9q9qgqggggq, and
 * qqqqqgg9q9qgqggggq() returns the field gggg9q9ggqqg9. Because every member is static, a change
 * made by any setter is seen by every later reader.
 */
package cn.zenbedex.captchalib.qqqqqgg9q9qgqggggq;

public class q999qgggg {

    private static int q999qgggg_3 = 4000;
    private static String gg99qqg9g9 = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.qq9qgqqqq9gq99qg;
    private static String qqqqqgg9q9qgqggggq = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.qg9q9q9g9q9g9qgq;
    private static String gggg9q9ggqqg9 = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.g99q9gggg9;
    private static String gq9q99q9q9qgg9gg9gqq = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.q999qgggg;
    private static String q999qg9q9g99q999 = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.q99qqqgqgqg9gqqgqg9q;
    private static int q9qg9gq9 = 1;
    private static int gqq999g9qqqq9gggqqg = 6000;

    public static String gg99qqg9g9() {
        return qqqqqgg9q9qgqggggq;
    }

    public static String gggg9q9ggqqg9() {
        return q999qg9q9g99q999;
    }

    public static String gq9q99q9q9qgg9gg9gqq() {
        return gq9q99q9q9qgg9gg9gqq;
    }

    public static int gqq999g9qqqq9gggqqg() {
        return gqq999g9qqqq9gggqqg;
    }

    public static int q999qg9q9g99q999() {
        return q999qgggg_3;
    }

    // Switches the string settings to the alternate set of constants
    public static void q999qgggg(boolean useAlternate) {
        // Only true changes anything; false leaves all five strings as they are, and no method
        // here puts the original constants back.
        if (useAlternate) {
            gg99qqg9g9 = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.q9gqq999q9q9;
            qqqqqgg9q9qgqggggq = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.q9q9ggqq;
            gq9q99q9q9qgg9gg9gqq = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.gg99qqg9g9;
            q999qg9q9g99q999 = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.q9qgqgqgq;
            gggg9q9ggqqg9 = cn.zenbedex.captchalib.gggg9q9ggqqg9.q999qgggg.qgg9qg99gg;
        }
    }

    public static int q9qg9gq9() {
        return q9qg9gq9;
    }

    public static String qqqqqgg9q9qgqggggq() {
        return gggg9q9ggqqg9;
    }

    public static void qqqqqqgq99gqq9q9qqg9() {
        // Lowers the value returned by gqq999g9qqqq9gggqqg() from its initial 6000 to 2000;
        // calling it again changes nothing further.
        gqq999g9qqqq9gggqqg = 2000;
    }

    public static void gg99qqg9g9(int value) {
        q999qgggg.q9qg9gq9 = value;
    }

    /**
     * This is the only reader of the field gg99qqg9g9, which q999qgggg(true) replaces with the
     * alternate constant.
     */
    public static String q999qgggg() {
        return gg99qqg9g9;
    }

    public static void q999qgggg(int value) {
        q999qgggg.q999qgggg_3 = value;
    }
}
