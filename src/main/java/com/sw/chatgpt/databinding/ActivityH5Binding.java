/*
 * Abstract binding that finds the WebView under root once, in its constructor, so later callers
 * reuse that final reference instead of searching again.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ActivityH5Binding extends NoVariableBinding {
  public final WebView webView;

  protected ActivityH5Binding(DataBindingComponent component, View root) {
    super(component, root);
    webView = root.findViewById(R.id.web_view);
  }
}
