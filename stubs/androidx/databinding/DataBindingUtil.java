// Stand-in for the androidx data-binding runtime (not served here): inflates a layout and hands
// back its binding. The bindings come from the app's mapper, <package>.DataBinderMapperImpl, which
// is found by the package name of the inflating context, and from the mappers it names.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();
    private static final Set<String> sLoaded = new HashSet<>();
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the first child the inflater added is bound. For a <merge> layout that adds several
        // children, the library passes all of them to the View[] form of getDataBinder.
        if (useChildren) {
            // The inflated root is the child the inflater added last.
            return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        // An existing binding of the root is returned as it is. The library's package-private bind
        // asks the mapper every time.
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        // Mappers are found by the root context's package name, whereas the library uses one
        // generated merged mapper.
        loadMapper(root.getContext().getPackageName());
        synchronized (sMappers) {
            for (DataBinderMapper mapper : sMappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
                if (binding != null) {
                    return (T) binding;
                }
            }
        }
        return null;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    private static void loadMapper(String packageName) {
        synchronized (sMappers) {
            if (!sLoaded.add(packageName)) {
                return;
            }
            try {
                Class<?> type = Class.forName(packageName + ".DataBinderMapperImpl");
                addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // this package has no bound layouts
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the data binding mapper of " + packageName, e);
            }
        }
    }

    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper added : sMappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }
}
