package com.application.freadom.viewmodels.analytics

import android.app.Application
import com.application.freadom.viewmodels.BaseViewModel

/**
 * Skill analytics and notification settings of the selected child.
 */
class AnalyticsViewModel(application: Application) : BaseViewModel(application) {
}
