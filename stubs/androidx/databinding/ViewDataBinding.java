// Stand-in for the androidx data binding runtime (not served): a binding over a layout's root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * Drops the component, which the androidx class keeps.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
