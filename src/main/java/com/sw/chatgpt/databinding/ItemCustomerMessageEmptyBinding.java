package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomerMessageEmptyBinding extends ViewDataBinding {
  protected ItemCustomerMessageEmptyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
