/*
 * Version-check result fields, each defaulting to an empty string or false.
 */
package com.xt.reader.qz.models

class CheckVersionResponse{
    var url = ""
    var hasUpdate = false
    var isForce = false
    var isIgnorable = false
    var versionName = ""
    var versionCode = ""
    var updateContent = ""
}
