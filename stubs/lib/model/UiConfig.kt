/*
 * Stand-in for UpdateAppUtils' dialog look (model.UiConfig), which no registry serves. The stand-in
 * has one plain dialog, so the type is only kept.
 */
package model

class UiConfig {
    var uiType: String = "SIMPLE"
}
