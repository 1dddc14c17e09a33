/*
 * Holds fixed int arrays as public constants. Nine are written out as attrGroupA through
 * attrGroupI, and the last four names reuse groups B to E instead of copying them.
 */
package app;

public final class AttrIds {
    public static final int[] attrGroupA = {2130969284, 2130969285};

    public static final int[] attrGroupB = {2130969162};

    public static final int[] attrGroupC = {2130969163};

    public static final int[] attrGroupD = {2130969167};

    public static final int[] attrGroupE = {2130969091, 2130969092, 2130969280, 2130969281};

    public static final int[] attrGroupF = {2130968926, 2130968957, 2130969093, 2130969282, 2130969505};

    public static final int[] attrGroupG = {2130968982, 2130969197, 2130969431, 2130969432};

    public static final int[] attrGroupH = {2130968661, 2130968665, 2130968666, 2130968667, 2130968834,
            2130968835, 2130968836, 2130968916, 2130968987, 2130969310, 2130969585};

    public static final int[] attrGroupI = {2130968983, 2130969014, 2130969015, 2130969016, 2130969017,
            2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969098,
            2130969165, 2130969166, 2130969175, 2130969177, 2130969306, 2130969337, 2130969622};

    /**
     * Each alias below points at the same array object as its group, so writing an element through
     * either name shows through both. Only the references are final, not the elements.
     */
    public static final int[] maxFlowLayout = attrGroupB;

    public static final int[] maxHeightRecyclerView = attrGroupC;

    public static final int[] maxHeightScrollView = attrGroupD;

    public static final int[] searchEditTextAttrs = attrGroupE;
}
