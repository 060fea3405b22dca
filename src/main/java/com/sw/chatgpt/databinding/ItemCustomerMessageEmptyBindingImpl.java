/*
 * Concrete ItemCustomerMessageEmptyBinding whose constructor just forwards both arguments to the
 * abstract parent class.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCustomerMessageEmptyBindingImpl extends ItemCustomerMessageEmptyBinding {
  public ItemCustomerMessageEmptyBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
