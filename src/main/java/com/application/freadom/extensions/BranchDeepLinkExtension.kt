package com.application.freadom.extensions

import android.content.Context
import android.content.Intent
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.modals.ActivityDeepLinkData
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

/*
 * Branch deep links that share a story, an activity or the fluency test. When Branch's link service
 * cannot be reached, Branch hands back its long link together with the error; that link is shared.
 */

/**
 * Makes a Branch link that opens the activities detail path ("activities/detail") with this
 * activity's type and id, and offers it in the share sheet.
 */
fun ActivityDeepLinkData.activityDeepLink(context: Context) {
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
    val linkProperties = LinkProperties()
        .setFeature("sharing")
        .addControlParameter("\$deeplink_path", "activities/detail")
    branchObject.generateShortUrl(context, linkProperties) { url, _ ->
        if (url != null) {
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
    branchObject.generateShortUrl(context, linkProperties) { url, _ ->
        if (url != null) {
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
    val title = getString(R.string.speaking_olympiad)
    val branchObject = BranchUniversalObject()
        .setCanonicalIdentifier("cm_fluency")
        .setTitle(title)
    val linkProperties = LinkProperties()
        .setFeature("sharing")
        .addControlParameter("\$deeplink_path", "home")
    branchObject.generateShortUrl(this, linkProperties) { url, _ ->
        if (url != null) {
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$title $url")
            startActivity(Intent.createChooser(share, title))
        }
    }
}
