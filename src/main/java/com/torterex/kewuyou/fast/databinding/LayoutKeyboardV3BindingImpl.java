/*
 * Binding class holding no state; its constructor hands the binding component and root view to
 * ViewDataBinding.
 */
package com.torterex.kewuyou.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutKeyboardV3BindingImpl extends ViewDataBinding {
    public LayoutKeyboardV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
