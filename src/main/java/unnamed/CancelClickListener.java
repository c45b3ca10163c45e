/*
 * Click handler for the exit dialog's Cancel button. It reuses ExitClickListener.onClick, which
 * dismisses the dialog and looks up the listener, and only overrides tell.
 */
package unnamed;

import com.galdano.adx.service.dialog.BackpressDialog;
import com.galdano.adx.service.dialog.DialogClickListener;

/** Cancel button: closes the dialog like Exit does, but tells the listener's onCancel. */
public class CancelClickListener extends ExitClickListener {
    public CancelClickListener(BackpressDialog dialog) {
        super(dialog);
    }

    @Override
    protected void tell(DialogClickListener listener) {
        listener.onCancel();
    }
}
