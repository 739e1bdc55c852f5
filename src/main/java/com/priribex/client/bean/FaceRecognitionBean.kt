/*
 * Serializable holder of a success flag, false by default, and an error string that starts empty
 * rather than null.
 */
package com.priribex.client.bean

import java.io.Serializable

class FaceRecognitionBean: Serializable {
    var isSuccess: Boolean = false
    var errorString: String? = ""
}
