/*
 * Binding for the my-creations list screen. The constructor finds the toolbar include, the list
 * and the bottom bar with its select-all and delete views, each once by id.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.sw.chatgpt.R;

public abstract class ActivityCreateMyBinding extends NoVariableBinding {
  public final IncludeToolbarBinding toolbar;
  public final RecyclerView rvCreateMy;
  public final ConstraintLayout clBottomEdit;
  public final TextView tvSelectAll;
  public final TextView tvDelete;

  protected ActivityCreateMyBinding(DataBindingComponent component, View root) {
    super(component, root);
    // The toolbar include is wrapped in its own binding, so its views are reached through this
    // field.
    toolbar = IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar));
    rvCreateMy = root.findViewById(R.id.rv_create_my);
    clBottomEdit = root.findViewById(R.id.cl_bottom_edit);
    tvSelectAll = root.findViewById(R.id.tv_select_all);
    tvDelete = root.findViewById(R.id.tv_delete);
  }
}
