/*
 * Each function describes the content in a BranchUniversalObject, sets the sharing feature and
 * in-app path in LinkProperties, starts the Branch session and only then asks for the short URL.
 * When a URL comes back, it opens the system share sheet with a title, a space and the URL. The
 * error argument is never read, so a null URL shares nothing and shows no message.
 */
package com.application.freadom.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.modals.ActivityDeepLinkData
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

/*
 * Branch deep links that share a story, an activity or the fluency test. When Branch's link service
 * cannot be reached, Branch hands back its long link together with the error; that link is shared.
 */

/**
 * Branch answers link requests in turn, after the screens' Branch events, and those wait for a Branch session: with
 * none (its service was out of reach) a link would wait until Branch next tries one, when a screen resumes. Branch
 * tries here, before the link is asked for, as it does on a resume: the link is answered now, and once, short when
 * the session starts, Branch's long link when it fails. With a session already started this does nothing.
 */
private fun startBranchSession(context: Context) {
    // A context that is not an Activity reaches the builder as null.
    Branch.sessionBuilder(context as? Activity).init()
}

/**
 * Makes a Branch link that opens the activities detail path ("activities/detail") with this
 * activity's type and id, and offers it in the share sheet.
 */
fun ActivityDeepLinkData.activityDeepLink(context: Context) {
    // The canonical identifier is "activity/" plus the id, for example "activity/42". A missing
    // name, description, image or metadata id is sent as an empty string.
    val branchObject = BranchUniversalObject()
        .setCanonicalIdentifier("activity/" + activityId)
        .setTitle(activityName ?: "")
        .setContentDescription(activityDescription ?: "")
        .setContentImageUrl(activityImage ?: "")
        .setContentMetadata(
            ContentMetadata()
                .addCustomMetadata("activity_type", activityType.toString())
                .addCustomMetadata("activity_id", activityId ?: "")
        )
    // The backslash keeps Kotlin from reading $deeplink_path as a string template, so Branch
    // receives the literal key.
    val linkProperties = LinkProperties()
        .setFeature("sharing")
        .addControlParameter("\$deeplink_path", "activities/detail")
    startBranchSession(context)
    branchObject.generateShortUrl(context, linkProperties) { url, _ ->
        if (url != null) {
            // A missing activity name leaves the text starting with a space and gives the chooser
            // a null title.
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, (activityName ?: "") + " " + url)
            context.startActivity(Intent.createChooser(share, activityName))
        }
    }
}

/**
 * Makes a Branch link that opens the story path ("stories") with the story's type and id, as the
 * home reads them, and offers it in the share sheet.
 */
fun prepareDeepLink(storyDetail: StoryDetail, context: Context) {
    // Same shape as activityDeepLink, with the id under "story_id" and the type under
    // "content_type", falling back to an empty string.
    val branchObject = BranchUniversalObject()
        .setCanonicalIdentifier("story/" + storyDetail.storyId)
        .setTitle(storyDetail.storyName ?: "")
        .setContentDescription(storyDetail.description ?: "")
        .setContentImageUrl(storyDetail.image ?: "")
        .setContentMetadata(
            ContentMetadata()
                .addCustomMetadata("content_type", storyDetail.storyType ?: "")
                .addCustomMetadata("story_id", storyDetail.storyId)
        )
    val linkProperties = LinkProperties()
        .setFeature("sharing")
        .addControlParameter("\$deeplink_path", "stories")
    startBranchSession(context)
    branchObject.generateShortUrl(context, linkProperties) { url, _ ->
        if (url != null) {
            // As with activities, a missing story name leaves the share text starting with a
            // space.
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, (storyDetail.storyName ?: "") + " " + url)
            context.startActivity(Intent.createChooser(share, storyDetail.storyName))
        }
    }
}

/**
 * Makes a Branch link that opens the home ("home"), where the fluency test is reached, and offers it in the share
 * sheet.
 */
fun Context.cmFluencyDeepLink() {
    // One resource string serves as the link title, the share text prefix and the chooser title.
    val title = getString(R.string.speaking_olympiad)
    // The fixed canonical identifier makes every fluency share describe the same content.
    val branchObject = BranchUniversalObject()
        .setCanonicalIdentifier("cm_fluency")
        .setTitle(title)
    val linkProperties = LinkProperties()
        .setFeature("sharing")
        .addControlParameter("\$deeplink_path", "home")
    startBranchSession(this)
    // The receiver supplies the context for both the Branch request and startActivity.
    branchObject.generateShortUrl(this, linkProperties) { url, _ ->
        if (url != null) {
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$title $url")
            startActivity(Intent.createChooser(share, title))
        }
    }
}
