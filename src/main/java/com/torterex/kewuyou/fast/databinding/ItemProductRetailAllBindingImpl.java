/*
 * Binding class that adds nothing; its constructor forwards the binding component and root view to
 * ViewDataBinding unchanged.
 */
package com.torterex.kewuyou.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProductRetailAllBindingImpl extends ViewDataBinding {
    public ItemProductRetailAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
