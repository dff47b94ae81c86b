// Stand-in for the androidx data binding runtime (not served): a mapper from layouts to their
// bindings; one that knows no layouts maps none.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Concrete here, returning null, 0 and null, where the androidx class is abstract.
 */
public class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
