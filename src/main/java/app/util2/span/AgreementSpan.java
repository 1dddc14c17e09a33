package app.util2.span;

import android.text.style.ClickableSpan;

/**
 * One piece of a text to mark for AppHelper.buildHighlightedText: its size (-1 keeps it), colour,
 * optional click, and whether the last occurrence is meant rather than the next one.
 */
public class AgreementSpan {
    public String text;
    public int textSize;
    public int color;
    public ClickableSpan clickSpan;
    public boolean underline;
    public boolean matchLast;
    public int highlightColor;
    public int highlightSize;

    public AgreementSpan(String text, int textSize, int color, boolean matchLast) {
        this(text, textSize, color, null, false, matchLast);
    }

    public AgreementSpan(String text, int textSize, int color, ClickableSpan clickSpan, boolean underline, boolean matchLast) {
        this.text = text;
        this.textSize = textSize;
        this.color = color;
        this.clickSpan = clickSpan;
        this.underline = underline;
        this.matchLast = matchLast;
    }
}
