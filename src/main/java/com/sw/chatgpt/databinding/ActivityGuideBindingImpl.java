/*
 * Concrete ActivityGuideBinding whose constructor simply passes component and root up the chain.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
  public ActivityGuideBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
