/*
 * Stand-in for the data binding runtime (the build does not run the data binding compiler). It
 * inflates a layout and asks the app's own DataBinderMapperImpl for the layout's binding.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(activity, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(inflater.getContext(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Context context, View root, int layoutId) {
        try {
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
            // Unlike the library, which uses a mapper merged into its own package at build time,
            // this looks up DataBinderMapperImpl by reflection under the app's package name.
            return (T) mapper.getDataBinder(null, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binder mapper for " + context.getPackageName(), e);
        }
    }
}
