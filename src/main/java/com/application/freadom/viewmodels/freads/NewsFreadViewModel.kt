package com.application.freadom.viewmodels.freads

import android.app.Application
import com.application.freadom.viewmodels.BaseViewModel

/**
 * View model of the news fread screens; the shared requests (file upload...) come from
 * BaseViewModel.
 */
class NewsFreadViewModel(application: Application) : BaseViewModel(application)
