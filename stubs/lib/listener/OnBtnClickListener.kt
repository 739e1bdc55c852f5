/*
 * Stand-in for UpdateAppUtils' button listener (listener.OnBtnClickListener), which no registry
 * serves. Returning true keeps the dialog open.
 */
package listener

interface OnBtnClickListener {
    fun onClick(): Boolean
}
