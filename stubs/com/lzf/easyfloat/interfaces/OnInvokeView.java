// Stand-in for EasyFloat (not served): lets the app fill the float view once it is inflated.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
