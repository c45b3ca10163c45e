/*
 * Click handler for the exit dialog's Exit button, and the base class for the Cancel button's
 * handler.
 */
package unnamed;

import android.view.View;

import com.galdano.adx.service.dialog.BackpressDialog;
import com.galdano.adx.service.dialog.DialogClickListener;

/** Exit button: closes the dialog and tells the listener, when one is set. */
public class ExitClickListener implements View.OnClickListener {
    private final BackpressDialog dialog;

    public ExitClickListener(BackpressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so the listener's callback runs with the dialog already
        // closed.
        dialog.dialog.dismiss();
        DialogClickListener listener = BackpressDialog.getClickListener(dialog);
        if (listener != null) {
            tell(listener);
        }
    }

    /**
     * Subclasses override this to pick the callback; it is only reached with a non-null listener.
     */
    protected void tell(DialogClickListener listener) {
        listener.onExit();
    }
}
