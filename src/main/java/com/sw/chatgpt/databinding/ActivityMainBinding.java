/*
 * Abstract binding that finds three TextViews by id under root, once, in its constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ActivityMainBinding extends NoVariableBinding {
  public final TextView tvMainChat;
  public final TextView tvMainAssistant;
  public final TextView tvMainCreate;

  protected ActivityMainBinding(DataBindingComponent component, View root) {
    super(component, root);
    // Each lookup returns null when root holds no view with that id, and the field then stays
    // null.
    tvMainChat = root.findViewById(R.id.tv_main_chat);
    tvMainAssistant = root.findViewById(R.id.tv_main_assistant);
    tvMainCreate = root.findViewById(R.id.tv_main_create);
  }
}
