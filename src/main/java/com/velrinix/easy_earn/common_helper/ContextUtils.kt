package com.velrinix.easy_earn.common_helper

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * A context whose resources resolve in a chosen locale; activities wrap their base context with it
 * in attachBaseContext.
 */
class ContextUtils(base: Context) : ContextWrapper(base) {
    companion object {
        fun updateLocale(context: Context, localeToSwitchTo: Locale): ContextWrapper {
            val configuration = Configuration(context.resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocales(LocaleList(localeToSwitchTo))
            } else {
                configuration.setLocale(localeToSwitchTo)
            }
            return ContextUtils(context.createConfigurationContext(configuration))
        }
    }
}
