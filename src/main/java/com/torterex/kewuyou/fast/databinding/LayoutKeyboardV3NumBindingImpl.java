/*
 * Data binding class that adds nothing; the constructor forwards the binding component and root
 * view to ViewDataBinding.
 */
package com.torterex.kewuyou.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutKeyboardV3NumBindingImpl extends ViewDataBinding {
    public LayoutKeyboardV3NumBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
