/*
 * Concrete ActivityChatBinding that only forwards its constructor arguments; all lookups happen in
 * the parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityChatBindingImpl extends ActivityChatBinding {
  public ActivityChatBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
