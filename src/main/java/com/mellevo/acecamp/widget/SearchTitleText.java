/*
 * A FrameLayout subclass with the two standard view constructors, so it can be created from code
 * or inflated from XML. It declares its own nested SearchClickListener interface, which has no
 * methods and is separate from the one in SearchEditText.
 */
package com.mellevo.acecamp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SearchTitleText extends FrameLayout {

    public SearchTitleText(Context context) {
        super(context);
    }

    public SearchTitleText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDot(boolean flag){
        if (flag){
            throw null;
        }else {
            throw null;
        }
    }


    public interface SearchClickListener{

    }

    public void setSearchOnClickListener(SearchClickListener listener){

    }
    public void setEditText(String text){
        throw null;
    }

    public String getEditText(){
        throw null;
    }

    public void setDropStatus(boolean flag){
        if (flag){
            throw null;
        }else {
            throw null;
        }
    }

}
