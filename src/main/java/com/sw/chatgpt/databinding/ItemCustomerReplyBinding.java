package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomerReplyBinding extends ViewDataBinding {
  protected ItemCustomerReplyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
