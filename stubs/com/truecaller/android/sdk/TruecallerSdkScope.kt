// Stand-in for the Truecaller Android SDK's TruecallerSdkScope, written for this project: holds the
// context and callback the stand-in TruecallerSDK uses, and the display options the app sets.
package com.truecaller.android.sdk

import android.content.Context

/**
 * Builder keeps each option in an insertion-ordered map under its method's name, a repeated call
 * replacing the value; build passes that map itself, uncopied, into the scope.
 */
class TruecallerSdkScope private constructor(
    val context: Context,
    val callback: ITrueCallback,
    val options: Map<String, Any>
) {
    class Builder(private val context: Context, private val callback: ITrueCallback) {
        private val options = LinkedHashMap<String, Any>()

        fun consentMode(value: Int) = apply { options["consentMode"] = value }
        fun buttonColor(value: Int) = apply { options["buttonColor"] = value }
        fun buttonTextColor(value: Int) = apply { options["buttonTextColor"] = value }
        fun loginTextPrefix(value: Int) = apply { options["loginTextPrefix"] = value }
        fun loginTextSuffix(value: Int) = apply { options["loginTextSuffix"] = value }
        fun ctaTextPrefix(value: Int) = apply { options["ctaTextPrefix"] = value }
        fun buttonShapeOptions(value: Int) = apply { options["buttonShapeOptions"] = value }
        fun termsOfServiceUrl(value: String) = apply { options["termsOfServiceUrl"] = value }
        fun footerType(value: Int) = apply { options["footerType"] = value }
        fun consentTitleOption(value: Int) = apply { options["consentTitleOption"] = value }
        fun sdkOptions(value: Int) = apply { options["sdkOptions"] = value }

        fun build() = TruecallerSdkScope(context, callback, options)
    }
}
