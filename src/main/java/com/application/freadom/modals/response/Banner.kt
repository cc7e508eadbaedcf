/*
 * Gson model for one banner, with each field bound to a JSON key through its SerializedName
 * annotation.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

class Banner {
    @SerializedName("is_active")
    var isActive: Boolean = false

    @SerializedName("is_parent")
    var isParent: Boolean = false

    @SerializedName("name")
    var name: String? = null

    /**
     * If the key is absent, bannerIcon keeps 0 while bannerType stays null.
     */
    @SerializedName("banner_icon")
    var bannerIcon: Int = 0

    @SerializedName("banner_type")
    var bannerType: Int? = null

}
