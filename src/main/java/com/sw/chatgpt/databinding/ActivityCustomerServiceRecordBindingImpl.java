package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCustomerServiceRecordBindingImpl extends ActivityCustomerServiceRecordBinding {
  public ActivityCustomerServiceRecordBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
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
