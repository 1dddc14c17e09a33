/*
 * Serializable type with no fields or behaviour of its own.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class RecommendEvent implements Serializable {
}
