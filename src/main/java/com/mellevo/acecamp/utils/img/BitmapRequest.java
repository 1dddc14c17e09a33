/*
 * Class with a single constructor that takes a Context and ignores it.
 */
package com.mellevo.acecamp.utils.img;

import android.content.Context;

public class BitmapRequest {

    /**
     * 構造函數 一定要傳Context
     */
    public BitmapRequest(Context context) {
        super();
    }
}
