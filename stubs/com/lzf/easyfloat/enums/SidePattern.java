// Stand-in for EasyFloat (not served): where a float window settles after a drag.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT, RESULT_SIDE
}
