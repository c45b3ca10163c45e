/* Stand-in for the data binding runtime's component of binding adapters; this app has none. */
package androidx.databinding;

public interface DataBindingComponent {
}
