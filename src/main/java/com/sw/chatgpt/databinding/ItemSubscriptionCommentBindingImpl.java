/*
 * Concrete ItemSubscriptionCommentBinding; the four lookups happen inside its parent constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemSubscriptionCommentBindingImpl extends ItemSubscriptionCommentBinding {
  public ItemSubscriptionCommentBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
