/*
 * Binding class with no fields of its own; the constructor forwards the component and root view to
 * ViewDataBinding.
 */
package com.torterex.kewuyou.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNewRetailBindingImpl extends ViewDataBinding {
    public ActivityNewRetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
