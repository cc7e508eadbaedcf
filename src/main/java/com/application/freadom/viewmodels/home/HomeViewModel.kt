package com.application.freadom.viewmodels.home

import android.app.Application
import com.application.freadom.viewmodels.BaseViewModel

/**
 * Home feed, activities, quizzes and assessments of the selected child.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
}
