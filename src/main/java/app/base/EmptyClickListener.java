/*
 * Dialog click handler that does nothing; because it holds no state, the one shared INSTANCE
 * serves every button.
 */
package app.base;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
