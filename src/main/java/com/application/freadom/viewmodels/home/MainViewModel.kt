package com.application.freadom.viewmodels.home

import android.app.Application
import com.application.freadom.viewmodels.BaseViewModel

/**
 * State shared by the home tabs: the parent, the selected child and the child list.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
}
