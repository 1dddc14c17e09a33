package com.mellevo.acecamp.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SearchTitleText extends FrameLayout {

    public SearchTitleText(Context context) {
        super(context);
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
