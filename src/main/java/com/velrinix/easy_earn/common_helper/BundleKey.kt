/*
 * Fixed key names, so code storing and reading a value agrees.
 */
package com.velrinix.easy_earn.common_helper

enum class BundleKey {
    MobileNumber,
    OfferId,
    AvailableAmount,
    CategoryId,
    NotificationType,
}
