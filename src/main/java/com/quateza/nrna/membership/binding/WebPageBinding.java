/*
 * Wraps the root ConstraintLayout of a web-page screen and exposes its toolbar binding, progress
 * bar and WebView. The static bind method looks up three children by resource id in order and
 * stores all of them. The first missing one is named in a NullPointerException.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quateza.nrna.membership.R;
import com.caltavan.kirimuang.views.binding.ToolbarBinding;

public final class WebPageBinding implements ViewBinding {

  @NonNull

  public final ToolbarBinding toolbar;

  @NonNull

  public final ProgressBar webPageProgress;

  @NonNull

  public final WebView webView;

  @NonNull
  private final ConstraintLayout rootView;

  private WebPageBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull ToolbarBinding toolbar,

      @NonNull ProgressBar webPageProgress,

      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webPageProgress = webPageProgress;
    this.webView = webView;

  }

  @NonNull
  public static WebPageBinding bind(@NonNull View view) {

    int id;

    missingId: {
      id = R.id.includeWebPageToolbar;
      View includeWebPageToolbar = view.findViewById(id);
      if (includeWebPageToolbar == null) {
        break missingId;
      }
      // The toolbar comes from the include at R.id.includeWebPageToolbar, not R.id.includeToolbar
      // as in the other screens.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeWebPageToolbar);

      id = R.id.pbWebView;
      ProgressBar pbWebView = (ProgressBar) view.findViewById(id);
      if (pbWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) view.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((ConstraintLayout) view, toolbar, pbWebView, webView);
    }
    // Example: with no webView in the layout, id remains R.id.webView, so its full resource name
    // ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
