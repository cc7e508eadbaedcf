package com.application.freadom.activities

/**
 * EventBus event asking the home feed to load again.
 */
class AllFeedCallBack(val shouldRefresh: Boolean)
