/*
 * Function object that calls nextStep(true) on the given fragment when invoked.
 */
package com.priribex.client.ui.activity.realname.enterprise

internal class NextStepAction(private val fragment: EnterpriseFragment) : () -> Unit {
    override fun invoke() {
        fragment.nextStep(true)
    }

}
