/*
 * A ViewGroup that shows a row of avatar images loaded from URLs, optionally followed by a "more"
 * icon and a count label, and lays them out overlapping. Each child after the first starts spacing
 * pixels before the previous one's right margin edge, and a child moves to a new row when it would
 * not fit. refreshImages rebuilds the children from urls and count. onMeasure sizes the group and
 * onLayout places the children, both using the same wrapping rule. rows and rowHeights are
 * refilled on each layout pass.
 */
package com.mellevo.acecamp.widget;

import app.image.ImageViewLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.roundimage.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PriseLayout extends ViewGroup {

    public Context context;
    public List<String> urls = new ArrayList<>();
    /**
     * The more icon and count label appear only when this is above 3. It is independent of
     * urls.size() and is read only by refreshImages, so set it before calling setUrls or
     * setOneUrls.
     */
    public int count = 0;
    /**
     * Selects the small layout variants for every inflated child; it only affects children created
     * by the next refreshImages call.
     */
    public boolean smallStyle = false;
    /**
     * Pixels by which each child overlaps the one before it, used in both measuring and layout; a
     * negative value would leave gaps instead.
     */
    public int spacing = 25;

    public PriseLayout(Context context) {
        super(context);
        this.context = context;
    }

    public PriseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setFlag(boolean flag){
        this.smallStyle = flag;
    }

    /**
     * The value is used directly as a pixel count. No relayout is requested here, so it takes
     * effect on the next measure and layout pass.
     */
    public void setSpWidth(int sp){
        this.spacing = sp;
    }

    /**
     * Appends to the current list and then rebuilds every child, so three calls in a row inflate
     * 1, 2 and 3 avatars, six in all.
     */
    public void setOneUrls(String url){
        urls.add(url);
        refreshImages();
    }

    /**
     * Keeps the caller's list itself, so a later setOneUrls adds to that same list.
     */
    public void setUrls(List<String> urls){
        this.urls = urls;
        refreshImages();
    }

    public final void refreshImages(){
        // All children are removed first, so each call rebuilds the avatars, the more icon and the
        // count label from scratch.
        removeAllViews();

        for (int i=0; i<urls.size(); i++){
            // Inflated with this group as root but attachToRoot false, so the child gets its
            // params from generateLayoutParams below; onMeasure and onLayout cast those params to
            // MarginLayoutParams.
            CircleImageView img = (CircleImageView) LayoutInflater.from(context).inflate(smallStyle?R.layout.item_praise_small:R.layout.item_praise, this, false);
            ImageViewLoader.load(urls.get(i), img, R.mipmap.ic_header_company);
            addView(img);
        }

        // With count 5 and three URLs, the children are three avatars, the more icon and a label
        // reading "5"; with count 3, only the avatars appear.
        if (count>3){
            ImageView viewMore = (ImageView) LayoutInflater.from(context).inflate(smallStyle?R.layout.item_praise_small_more:R.layout.item_praise_more, this, false);
            viewMore.setImageResource(R.mipmap.ic_avader_more);
            addView(viewMore);
            TextView numView = (TextView) LayoutInflater.from(context).inflate(smallStyle?R.layout.item_topic_num_small:R.layout.item_topic_num, this, false);
            numView.setText(String.valueOf(count));
            addView(numView);
        }
    }

    /**
     * Returning MarginLayoutParams keeps the margins that children declare in XML; the measuring
     * and layout code needs this type for its casts.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared at the start of every layout pass, so these lists hold only the grouping from
        // the latest pass.
        rows.clear();
        rowHeights.clear();
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<>();
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingRight() - getPaddingLeft()) {
                rowHeights.add(lineHeight);
                rows.add(lineViews);
                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineViews = new ArrayList<>();
            }
            // Each child adds its width and margins less spacing. With 60-pixel children, no
            // margins and spacing 25, the row width grows by 35 per child; against an inner width
            // of 200, children one to five fit and the sixth wraps, because 60 + 175 = 235 > 200.
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin - spacing;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // The last row is never closed inside the loop, so it is added here; with no children this
        // adds one empty row of height 0.
        rowHeights.add(lineHeight);
        rows.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = rows.get(i);
            lineHeight = rowHeights.get(i);

            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children are skipped when placed, but the row-building loop above still
                // counted them, so they can still cause a wrap.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());

                // Uses the same advance as the row-building loop, so placement matches the
                // wrapping.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - spacing;
            }
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super.onMeasure is provisional; setMeasuredDimension at the end replaces
        // it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Holds the measure mode, which is compared with EXACTLY below; width holds the size.
        int widthSize = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int measureWidth = 0;
        int measureHeight = 0;

        for (int i = 0; i < childCount; ++i) {
            View childView = getChildAt(i);
            // measureChild subtracts this group's padding, but not the child's margins, from the
            // space offered to the child.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int viewMeasureWidth = childView.getMeasuredWidth() + lp.leftMargin+lp.rightMargin;
            int viewMeasureHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            if (i == 0) {
                measureWidth += viewMeasureWidth;
            } else {
                // Each further child adds its width less spacing pixels, as in onLayout.
                measureWidth += viewMeasureWidth - spacing;
            }
            // The height of the tallest child. The rows wrapped as in onLayout are added up
            // below.
            measureHeight = Math.max(measureHeight, viewMeasureHeight);
        }

        // With an EXACTLY width the parent's size is used, and the wrapping below runs against it;
        // in other modes the summed single-row width from the loop above is kept.
        if (widthSize == MeasureSpec.EXACTLY) {
            measureWidth = width;
        }

        // Rows are wrapped the same way as in onLayout, against the width reported here.
        int lineWidth = 0;
        int lineHeight = 0;
        int rowsHeight = 0;
        for (int i = 0; i < childCount; ++i) {
            View childView = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > measureWidth - getPaddingRight() - getPaddingLeft()) {
                rowsHeight += lineHeight;
                lineWidth = 0;
                lineHeight = childHeight;
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin - spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Adds the last row, which is still open, as onLayout does after its loop.
        rowsHeight += lineHeight;
        measureHeight = Math.max(measureHeight, rowsHeight);

        // An EXACTLY height overrides the computed one.
        if (heightSize == MeasureSpec.EXACTLY) {
            measureHeight = height;
        }

        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * Filled by onLayout: each inner list holds one row's children in order, and rowHeights holds
     * that row's height at the same index.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
}
