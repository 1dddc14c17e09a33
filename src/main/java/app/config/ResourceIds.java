/*
 * Holds a fixed, publicly shared array of six integer resource identifiers.
 */
package app.config;

public final class ResourceIds {
    public static final int[] ids = {
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335
    };
}
