/*
 * The only event, ChangeTab, carries the wanted tab as an Int.
 */
package com.application.freadom.fragments.mainhomeflow

/**
 * EventBus event of the home feed: a feed row asks the home header to show another tab.
 */
sealed class TabChange {
    data class ChangeTab(val tab: Int) : TabChange()
}
