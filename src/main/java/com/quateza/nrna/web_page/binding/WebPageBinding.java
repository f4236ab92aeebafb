/*
 * Binds the web page layout's views by ID into typed fields. bind looks up the included toolbar,
 * the progress bar and the web view in turn, wrapping the toolbar view in its own ToolbarBinding.
 * The first view not found ends the search, and its ID becomes a resource name in the
 * NullPointerException message. The root view is cast to ConstraintLayout and returned by getRoot.
 */
package com.quateza.nrna.web_page.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.web_page.R;

public final class WebPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarBinding toolbar;

  public final ProgressBar progressBar;

  public final WebView webView;

  private WebPageBinding(ConstraintLayout rootView, ToolbarBinding toolbar,
      ProgressBar progressBar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public static WebPageBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // below.
    missingId: {
      View includeWebPageToolbar;
      id = R.id.includeWebPageToolbar;
      includeWebPageToolbar = rootView.findViewById(id);
      if (includeWebPageToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(includeWebPageToolbar);

      id = R.id.pbWebView;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new WebPageBinding((ConstraintLayout) rootView, binding_toolbar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
