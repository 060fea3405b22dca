/*
 * Concrete ActivityCreateMyBinding; it adds nothing and passes both constructor arguments to the
 * parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCreateMyBindingImpl extends ActivityCreateMyBinding {
  public ActivityCreateMyBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
