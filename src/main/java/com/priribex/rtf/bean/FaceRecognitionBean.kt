/*
 * Serializable outcome holder: a false-by-default flag and a nullable error string.
 */
package com.priribex.rtf.bean

import java.io.Serializable

class FaceRecognitionBean: Serializable {
    var isSuccess = false
    var errorString: String? = ""
}
