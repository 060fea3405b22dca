/*
 * Binding for the chat layout. The constructor looks up each view once by id and keeps it in a
 * public final field; the toolbar include gets its own binding. Screens reach the views directly
 * through these fields.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.sw.chatgpt.R;

public abstract class ActivityChatBinding extends NoVariableBinding {
  public final ConstraintLayout clRoot;
  public final IncludeToolbarBinding toolbar;
  public final NestedScrollView svMain;
  public final RecyclerView rvChatMain;
  public final ImageView ivChatEditChange;
  /**
   * Typed as FrameLayout, so the view with this id must be one, or the generic findViewById cast
   * fails on assignment.
   */
  public final FrameLayout ivChatBgEditSpeech;
  public final EditText etChatInfo;
  public final TextView tvChatInfo;
  public final ImageView ivChatSend;

  /**
   * The fields are final, so all lookups happen here once; a missing id leaves its field null, and
   * the error shows on first use.
   */
  protected ActivityChatBinding(DataBindingComponent component, View root) {
    super(component, root);
    clRoot = root.findViewById(R.id.cl_root);
    // IncludeToolbarBinding.bind wraps the included toolbar's root, which must be present under
    // R.id.toolbar.
    toolbar = IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar));
    svMain = root.findViewById(R.id.sv_main);
    rvChatMain = root.findViewById(R.id.rv_chat_main);
    ivChatEditChange = root.findViewById(R.id.iv_chat_edit_change);
    ivChatBgEditSpeech = root.findViewById(R.id.iv_chat_bg_edit_speech);
    etChatInfo = root.findViewById(R.id.et_chat_info);
    tvChatInfo = root.findViewById(R.id.tv_chat_info);
    ivChatSend = root.findViewById(R.id.iv_chat_send);
  }
}
