package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sw.chatgpt.R;

public abstract class ItemChatHeadBinding extends ViewDataBinding {
  public final LinearLayout llChatHeadWords;

  protected ItemChatHeadBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    llChatHeadWords = root.findViewById(R.id.ll_chat_head_words);
  }
}
