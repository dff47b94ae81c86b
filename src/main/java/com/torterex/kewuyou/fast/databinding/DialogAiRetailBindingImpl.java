/*
 * Data binding class that adds nothing; the constructor forwards the binding component and root
 * view to ViewDataBinding.
 */
package com.torterex.kewuyou.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAiRetailBindingImpl extends ViewDataBinding {
    public DialogAiRetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
