/*
 * Subclasses FileProvider unchanged, adding no behavior of its own.
 */
package com.mellevo.acecamp.receiver;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
