/*
 * Abstract binding that finds one RecyclerView and one TextView under root by id in its
 * constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.sw.chatgpt.R;

public abstract class FragmentCreateBinding extends NoVariableBinding {
  public final RecyclerView rvCreateContent;
  public final TextView tvCreateMy;

  protected FragmentCreateBinding(DataBindingComponent component, View root) {
    super(component, root);
    // The lookups run only once; the fields are final and are null if an id is absent.
    rvCreateContent = root.findViewById(R.id.rv_create_content);
    tvCreateMy = root.findViewById(R.id.tv_create_my);
  }
}
