package com.caltavan.uikit.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activity base; BaseActivity adds the injection on top.
 */
abstract class BaseUiActivity : AppCompatActivity()
