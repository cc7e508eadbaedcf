/*
 * Shows one child profile in a switch-child list: name, grade name, avatar and a verified dot. The
 * row is highlighted when the child's id equals the one stored under the selectedChildId
 * preference. Tapping the row sends a SwitchChildType.SwitchChild carrying that user to the
 * SwitchChildListener.
 */
package com.application.freadom.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.SwitchChildListener
import com.application.freadom.fragments.SwitchChildType
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs

import de.hdodenhof.circleimageview.CircleImageView

class UserHolder(
    view: View,
    val listener: SwitchChildListener
) : RecyclerView.ViewHolder(view) {
    /**
     * Views are found once when the holder is made, and every later bind reuses them for whichever
     * user it shows.
     */
    private val llChild: LinearLayout = itemView.findViewById(R.id.ll_child_profile)
    private val tvChildName: TextView = itemView.findViewById(R.id.tvChildName)
    private val ivChildImage: CircleImageView = itemView.findViewById(R.id.ivChildImage)
    private val tvChildLevel: TextView = itemView.findViewById(R.id.tvChildLevel)
    private val ivVerifyUser: ImageView = itemView.findViewById(R.id.ivVerifyUser)

    fun bindViews(position: Int, user: User) {
        // The click listener is set again on each bind, so it always carries the user most
        // recently bound to this row.
        llChild.setOnClickListener {
            listener.onItemClicked(SwitchChildType.SwitchChild(user))
        }

        // Both branches set the background because holders are recycled; without the null branch,
        // a row once highlighted would keep the purple background for a different child.
        if (user.id == Prefs.getPrefsString("selectedChildId")) {
            llChild.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.background_purple_round_edges
            )
        } else
            llChild.background = null

        tvChildName.text = user.name
        tvChildLevel.text = user.grade.gradeName

        // The avatar is only loaded when image is non-null.
        user.image?.let {
            ImageUtils.loadImageWithAnimation(
                itemView.context, it,
                R.drawable.ic_child_switch_placeholder,
                R.anim.imagefadein_animation, ivChildImage
            )
        }

        // A child counts as verified when subscribed or linked to a school or an invite code
        var isSubscribed = user.subscriptionStatus == "active"
        // isNullOrEmpty treats null and an empty string alike, so either field counts only when it
        // holds text.
        val hasSchoolOrInviteCodeLinked =
            !user.school.isNullOrEmpty() || !user.inviteCode.isNullOrEmpty()
        // One of the two dots is set on every bind, so a recycled row never keeps the previous
        // child's status.
        if (isSubscribed || hasSchoolOrInviteCodeLinked) {
            ivVerifyUser.setImageResource(R.drawable.ic_green_dot)
        } else {
            ivVerifyUser.setImageResource(R.drawable.ic_grey_dot)
        }
    }
}
