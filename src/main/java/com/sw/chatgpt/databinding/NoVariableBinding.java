package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the binding classes: these layouts declare no variables, so there is nothing to bind. */
public abstract class NoVariableBinding extends ViewDataBinding {
  protected NoVariableBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
