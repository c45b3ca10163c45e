/*
 * Callbacks for the exit dialog: onExit after its Exit button and onCancel after Cancel, each once
 * the dialog has closed.
 */
package com.galdano.adx.service.dialog;

public interface DialogClickListener {
    void onExit();

    void onCancel();
}
