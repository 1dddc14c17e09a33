// Stand-in for EasyFloat (not served): where a float window shows.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, ALL_TIME
}
