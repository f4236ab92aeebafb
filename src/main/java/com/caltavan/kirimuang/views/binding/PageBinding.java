/*
 * Declares the typed view references shared by a page layout's data binding: title, subtitle and
 * value texts, an icon and a progress bar. A subclass hands each one over after locating it in the
 * inflated tree.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PageBinding extends ViewDataBinding {

  /**
   * Only the five view references are stored, and the guidelines are accepted without being kept.
   * bindingComponent, root and localFieldCount pass unchanged to ViewDataBinding.
   */
  protected PageBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView titleText, Guideline guidelineStart, Guideline guidelineMiddle,
      Guideline guidelineEnd, Guideline guidelineBottom, AppCompatImageView iconView,
      ProgressBar progressBar, AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public final AppCompatImageView iconView;

  public final ProgressBar progressBar;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;
}
