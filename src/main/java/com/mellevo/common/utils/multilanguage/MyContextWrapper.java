/*
 * Wraps a context and passes all calls to it, adding no behavior of its own.
 */
package com.mellevo.common.utils.multilanguage;

import android.content.Context;
import android.content.ContextWrapper;

public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }


}
