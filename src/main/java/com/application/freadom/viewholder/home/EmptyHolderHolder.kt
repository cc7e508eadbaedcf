package com.application.freadom.viewholder.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Feed row for a section or banner type this version does not show: an empty, zero-height view.
 */
class EmptyHolderHolder(view: View) : RecyclerView.ViewHolder(view)
