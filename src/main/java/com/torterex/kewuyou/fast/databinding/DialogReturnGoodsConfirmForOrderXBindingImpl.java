/*
 * Binding class with no fields or logic of its own; its constructor only hands the component and
 * root view to ViewDataBinding.
 */
package com.torterex.kewuyou.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogReturnGoodsConfirmForOrderXBindingImpl extends ViewDataBinding {
    public DialogReturnGoodsConfirmForOrderXBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
