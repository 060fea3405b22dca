/*
 * Concrete ActivityCreateShowBinding; it adds nothing and passes both constructor arguments to the
 * parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCreateShowBindingImpl extends ActivityCreateShowBinding {
  public ActivityCreateShowBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
