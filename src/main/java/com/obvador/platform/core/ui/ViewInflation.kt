package com.obvador.platform.core.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Inflates into [parent] the data binding layout that [id] (a layout or a theme attribute naming
 * one) stands for.
 */
fun inflate(parent: ViewGroup, id: Int): ViewDataBinding = BindingInflater.inflate(parent, id)
