/*
 * Two parameterless callbacks the layout calls; the implementer decides what each one opens.
 */
package com.application.freadom.fragments.buzz

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by BuzzFragment).
 */
interface BuzzHandler {
    fun onActivityCallBack()
    fun onNewsCallBack()
}
