package com.application.freadom.viewmodels.story

import android.app.Application
import com.application.freadom.viewmodels.BaseViewModel

/**
 * Stories, story progress, ratings, likes, collections and recommendations of the selected child.
 */
class StoryViewModel(application: Application) : BaseViewModel(application) {
}
