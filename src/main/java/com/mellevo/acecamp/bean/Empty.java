/*
 * Carries no data; any two instances hold identical, empty state.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Empty implements Serializable {

    public Empty() {
    }
}// 占位
