/* Stand-in for the data binding runtime's base of every generated binding. */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Applies the variables that were set since the last call to the views. */
    public void executePendingBindings() {
        // Unlike the library, this runs executeBindings on every call without first checking for
        // pending changes.
        executeBindings();
    }

    protected void executeBindings() {
    }
}
