/*
 * Binding class with no fields or logic; the constructor hands the binding component and root view
 * to ViewDataBinding.
 */
package com.torterex.kewuyou.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAlertPswCardBindingImpl extends ViewDataBinding {
    public DialogAlertPswCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
