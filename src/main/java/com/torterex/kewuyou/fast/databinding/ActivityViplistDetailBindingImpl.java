/*
 * Binding class with no fields or logic; its constructor hands the component and root view to
 * ViewDataBinding.
 */
package com.torterex.kewuyou.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityViplistDetailBindingImpl extends ViewDataBinding {
    public ActivityViplistDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
