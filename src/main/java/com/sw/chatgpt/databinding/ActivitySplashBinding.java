/*
 * Abstract binding without view fields, relying wholly on NoVariableBinding for its no-op binding
 * logic.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivitySplashBinding extends NoVariableBinding {
  protected ActivitySplashBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
